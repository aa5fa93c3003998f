/*
 * Finds seven views of a FragmentPendingPayment by id: two text views, a ProgressBar, a total and
 * a date text, a RecyclerView and a TwinklingRefreshLayout. Each one is stored in its field.
 * unbind() nulls each one and then the stored target. It therefore has to follow construction and
 * can succeed only once.
 */
package com.teldatix.store.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds FragmentPendingPayment's views by id into its fields; unbind() clears them again.
 */
public class FragmentPendingPayment_ViewBinding<T extends FragmentPendingPayment> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentPendingPayment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw IllegalStateException that
    // names the quoted field; later fields are then left unset.
    target.txt_offline = Utils.findRequiredViewAsType(source, R.id.txt_offline, "field 'txt_offline'", TextView.class);
    // The field txt_Online is bound to the id text_Online.
    target.txt_Online = Utils.findRequiredViewAsType(source, R.id.text_Online, "field 'txt_Online'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_totalMoney, "field 'txtTotalMoney'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    // The field recyclerView is bound to the id receiv_recyclerview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.receiv_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached with null on any unbind() after the first, because the end of this method clears
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txt_offline = null;
    target.txt_Online = null;
    target.progressBar = null;
    target.txtTotalMoney = null;
    target.txtDate = null;
    target.recyclerView = null;
    target.twinklingRefreshLayout = null;

    // Clearing the stored target as the last step ensures the null check above fires on the next
    // call.
    this.target = null;
  }
}
