/*
 * Binds the activity's view fields to views found by id under the given root; each lookup throws
 * if the id is missing or the view has a different type. unbind sets the same fields and the
 * stored target to null, and calling it a second time throws IllegalStateException. Because unbind
 * clears mapview, code that checks mapview for null, such as the location listener, stops acting
 * on the map after unbinding.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.baidu.mapapi.map.MapView;

public class EditStoreBusinessAddressActivity_ViewBinding<T extends EditStoreBusinessAddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditStoreBusinessAddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.rlArea = Utils.findRequiredViewAsType(source, R.id.rl_area, "field 'rlArea'", RelativeLayout.class);
    target.ivAddressClear = Utils.findRequiredViewAsType(source, R.id.iv_address_clear, "field 'ivAddressClear'", ImageView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target here means unbind already ran, because the last step of unbind clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtTitle = null;
    target.comeback = null;
    target.txtRight = null;
    target.mapview = null;
    target.rlArea = null;
    target.ivAddressClear = null;
    target.rlAddress = null;
    target.etArea = null;
    target.etAddress = null;

    // Clearing target is what lets the check above detect a repeated unbind.
    this.target = null;
  }
}
