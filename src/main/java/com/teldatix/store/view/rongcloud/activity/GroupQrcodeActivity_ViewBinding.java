/*
 * Binds GroupQrcodeActivity's seven view fields to the views with matching ids under the source
 * view, and clears them again on unbind. findRequiredViewAsType throws if an id is missing or the
 * view has a different type, so the layout must contain all seven ids with these types.
 */
package com.teldatix.store.view.rongcloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class GroupQrcodeActivity_ViewBinding<T extends GroupQrcodeActivity> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to mean the bindings are
   * already cleared.
   */
  protected T target;

  @UiThread
  public GroupQrcodeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgvGroupLogo = Utils.findRequiredViewAsType(source, R.id.imgv_group_logo, "field 'imgvGroupLogo'", ImageView.class);
    target.txtGroupName = Utils.findRequiredViewAsType(source, R.id.txt_group_name, "field 'txtGroupName'", TextView.class);
    target.imgvQrcode = Utils.findRequiredViewAsType(source, R.id.imgv_qrcode, "field 'imgvQrcode'", ImageView.class);
    target.txtSave = Utils.findRequiredViewAsType(source, R.id.txt_save, "field 'txtSave'", TextView.class);
    target.llGroupQrcode = Utils.findRequiredViewAsType(source, R.id.ll_group_qrcode, "field 'llGroupQrcode'", LinearLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.comeback = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'comeback'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgvGroupLogo = null;
    target.txtGroupName = null;
    target.imgvQrcode = null;
    target.txtSave = null;
    target.llGroupQrcode = null;
    target.txtTitle = null;
    target.comeback = null;

    // Releasing the activity reference also marks this binding as used up.
    this.target = null;
  }
}
