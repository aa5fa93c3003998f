/*
 * Finds two parallel notice rows in a FragmentNotice, each made of a RelativeLayout with a content
 * TextView and an unread TextView. The first row uses the rl_system_notice, txt_system_content and
 * txt_system_unread ids, the second the matching order ids. All six views are stored in fields of
 * the same names. unbind() nulls all six and the target, and throws if called again.
 */
package com.teldatix.store.view.message.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

/**
 * Binds the two notice rows of FragmentNotice by id and clears them again in unbind.
 */
public class FragmentNotice_ViewBinding<T extends FragmentNotice> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentNotice_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw IllegalStateException naming the
    // quoted field; the rows are bound system first, then order.
    target.rl_system_notice = Utils.findRequiredViewAsType(source, R.id.rl_system_notice, "field 'rl_system_notice'", RelativeLayout.class);
    target.txt_system_content = Utils.findRequiredViewAsType(source, R.id.txt_system_content, "field 'txt_system_content'", TextView.class);
    target.txt_system_unread = Utils.findRequiredViewAsType(source, R.id.txt_system_unread, "field 'txt_system_unread'", TextView.class);
    target.rl_order_notice = Utils.findRequiredViewAsType(source, R.id.rl_order_notice, "field 'rl_order_notice'", RelativeLayout.class);
    target.txt_order_content = Utils.findRequiredViewAsType(source, R.id.txt_order_content, "field 'txt_order_content'", TextView.class);
    target.txt_order_unread = Utils.findRequiredViewAsType(source, R.id.txt_order_unread, "field 'txt_order_unread'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind() nulls target, so every later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_system_notice = null;
    target.txt_system_content = null;
    target.txt_system_unread = null;
    target.rl_order_notice = null;
    target.txt_order_content = null;
    target.txt_order_unread = null;

    this.target = null;
  }
}
