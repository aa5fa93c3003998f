/*
 * Attaches the message tab radio group and its three buttons from an inflated view onto a
 * FragmentMessage's fields, and detaches them again in unbind.
 */
package com.teldatix.store.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.util.DiyRadioButton;

public class FragmentMessage_ViewBinding<T extends FragmentMessage> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentMessage_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view is not of the
    // requested class, so a layout missing any of these four ids fails here rather than later.
    target.rg_message_tab = Utils.findRequiredViewAsType(source, R.id.rg_message_tab, "field 'rg_message_tab'", RadioGroup.class);
    target.rb_booking = Utils.findRequiredViewAsType(source, R.id.rb_booking, "field 'rb_booking'", DiyRadioButton.class);
    target.rb_im = Utils.findRequiredViewAsType(source, R.id.rb_im, "field 'rb_im'", DiyRadioButton.class);
    target.rb_notice = Utils.findRequiredViewAsType(source, R.id.rb_notice, "field 'rb_notice'", DiyRadioButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second unbind call reaches this line and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_message_tab = null;
    target.rb_booking = null;
    target.rb_im = null;
    target.rb_notice = null;

    this.target = null;
  }
}
