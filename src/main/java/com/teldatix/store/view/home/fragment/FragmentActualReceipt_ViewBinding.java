/*
 * Finds ten views of a FragmentActualReceipt by id: a TwinklingRefreshLayout, an empty view, an
 * EmptyRecyclerView, text and image views, and a ProgressBar. Each one goes into the matching
 * field of the fragment. unbind() nulls those fields and forgets the target, so it works once per
 * binding and throws on a repeat.
 */
package com.teldatix.store.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.EmptyRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds FragmentActualReceipt's views by id into its fields; unbind() clears them again.
 */
public class FragmentActualReceipt_ViewBinding<T extends FragmentActualReceipt> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentActualReceipt_ViewBinding(T target, View source) {
    this.target = target;

    // Each typed lookup throws IllegalStateException, quoting the field name, if the id is missing
    // under source or the found view is not of the requested class.
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
    // This lookup takes no class, so any View with id empty_view is accepted and no cast can fail;
    // a missing id still throws.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    // The field recyclerView is bound to the id receiv_recyclerview.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.receiv_recyclerview, "field 'recyclerView'", EmptyRecyclerView.class);
    // The field txt_Online is bound to the id text_Online.
    target.txt_Online = Utils.findRequiredViewAsType(source, R.id.text_Online, "field 'txt_Online'", TextView.class);
    target.txt_offline = Utils.findRequiredViewAsType(source, R.id.txt_offline, "field 'txt_offline'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.txtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_totalMoney, "field 'txtTotalMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the order they were bound, and every bound field is cleared.
    target.twinklingRefreshLayout = null;
    target.emptyView = null;
    target.recyclerView = null;
    target.txt_Online = null;
    target.txt_offline = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.txtDate = null;
    target.progressBar = null;
    target.txtTotalMoney = null;

    // With target null, a repeated unbind() throws instead of silently doing nothing.
    this.target = null;
  }
}
