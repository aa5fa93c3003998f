/*
 * Binds a ShopAuthenticationActivity to its layout. The constructor finds thirty-five required
 * views by id under source and stores each in an activity field. Unbind nulls those same fields in
 * the same order before dropping the activity. The views are TextView, ImageView, EditText,
 * ShapeImageView and RelativeLayout instances, and each must match its declared class. A missing
 * id or mismatched type fails in the constructor, and unbind may be called only once.
 */
package com.teldatix.store.view.user.activity;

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
import com.sunfusheng.glideimageview.ShapeImageView;

public class ShopAuthenticationActivity_ViewBinding<T extends ShopAuthenticationActivity> implements Unbinder {
  /**
   * Held until unbind, then null; that null is the already-cleared marker.
   */
  protected T target;

  @UiThread
  public ShopAuthenticationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The view id is txt_right while the field is textRight. The quoted description uses the field
    // name, so an error points at the Java field, not the layout id.
    target.textRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'textRight'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    // Each lookup checks both presence and class: if edit_companyName in the layout were not an
    // EditText, binding would fail here instead of at a later cast.
    target.edit_companyName = Utils.findRequiredViewAsType(source, R.id.edit_companyName, "field 'edit_companyName'", EditText.class);
    target.edit_qiyedaima = Utils.findRequiredViewAsType(source, R.id.edit_qiyedaima, "field 'edit_qiyedaima'", EditText.class);
    target.edit_farenName = Utils.findRequiredViewAsType(source, R.id.edit_farenName, "field 'edit_farenName'", EditText.class);
    target.edit_shenfen = Utils.findRequiredViewAsType(source, R.id.edit_shenfen, "field 'edit_shenfen'", EditText.class);
    target.img_photo1 = Utils.findRequiredViewAsType(source, R.id.img_photo1, "field 'img_photo1'", ImageView.class);
    target.img_photo2 = Utils.findRequiredViewAsType(source, R.id.img_photo2, "field 'img_photo2'", ImageView.class);
    target.img_photo3 = Utils.findRequiredViewAsType(source, R.id.img_photo3, "field 'img_photo3'", ImageView.class);
    target.img_photo4 = Utils.findRequiredViewAsType(source, R.id.img_photo4, "field 'img_photo4'", ImageView.class);
    target.img_photo5 = Utils.findRequiredViewAsType(source, R.id.img_photo5, "field 'img_photo5'", ImageView.class);
    // These five views must be ShapeImageView instances in the layout; a plain ImageView under the
    // same id fails the type check.
    target.img_mentou = Utils.findRequiredViewAsType(source, R.id.img_mentou, "field 'img_mentou'", ShapeImageView.class);
    target.img_shouquanshu = Utils.findRequiredViewAsType(source, R.id.img_shouquanshu, "field 'img_shouquanshu'", ShapeImageView.class);
    target.img_zhizhao = Utils.findRequiredViewAsType(source, R.id.img_zhizhao, "field 'img_zhizhao'", ShapeImageView.class);
    target.img_smfzm = Utils.findRequiredViewAsType(source, R.id.img_smfzm, "field 'img_smfzm'", ShapeImageView.class);
    target.img_sfzfm = Utils.findRequiredViewAsType(source, R.id.img_sfzfm, "field 'img_sfzfm'", ShapeImageView.class);
    // Each RelativeLayout is its own lookup, so its id must exist even if it wraps one of the
    // images above.
    target.rl_mentou = Utils.findRequiredViewAsType(source, R.id.rl_mentou, "field 'rl_mentou'", RelativeLayout.class);
    target.rl_shouquanshu = Utils.findRequiredViewAsType(source, R.id.rl_shouquanshu, "field 'rl_shouquanshu'", RelativeLayout.class);
    target.rl_zhizhao = Utils.findRequiredViewAsType(source, R.id.rl_zhizhao, "field 'rl_zhizhao'", RelativeLayout.class);
    target.rl_sfz_zm = Utils.findRequiredViewAsType(source, R.id.rl_sfz_zm, "field 'rl_sfz_zm'", RelativeLayout.class);
    target.rl_sfz_fm = Utils.findRequiredViewAsType(source, R.id.rl_sfz_fm, "field 'rl_sfz_fm'", RelativeLayout.class);
    target.txt_mentou = Utils.findRequiredViewAsType(source, R.id.txt_mentou, "field 'txt_mentou'", TextView.class);
    target.txt_shouquan = Utils.findRequiredViewAsType(source, R.id.txt_shouquan, "field 'txt_shouquan'", TextView.class);
    target.txt_zz = Utils.findRequiredViewAsType(source, R.id.txt_zz, "field 'txt_zz'", TextView.class);
    target.txt_zm = Utils.findRequiredViewAsType(source, R.id.txt_zm, "field 'txt_zm'", TextView.class);
    target.txt_fm = Utils.findRequiredViewAsType(source, R.id.txt_fm, "field 'txt_fm'", TextView.class);
    target.txt_mentou_state = Utils.findRequiredViewAsType(source, R.id.txt_mentou_state, "field 'txt_mentou_state'", TextView.class);
    target.txt_shouquan_state = Utils.findRequiredViewAsType(source, R.id.txt_shouquan_state, "field 'txt_shouquan_state'", TextView.class);
    target.txt_zm_state = Utils.findRequiredViewAsType(source, R.id.txt_zm_state, "field 'txt_zm_state'", TextView.class);
    target.txt_fm_state = Utils.findRequiredViewAsType(source, R.id.txt_fm_state, "field 'txt_fm_state'", TextView.class);
    target.relayout_unpass = Utils.findRequiredViewAsType(source, R.id.relayout_unpass, "field 'relayout_unpass'", RelativeLayout.class);
    target.txt_unpasstip = Utils.findRequiredViewAsType(source, R.id.txt_unpasstip, "field 'txt_unpasstip'", TextView.class);
    target.img_unpass = Utils.findRequiredViewAsType(source, R.id.img_unpass, "field 'img_unpass'", ImageView.class);
    // Last lookup. If any earlier one throws, the fields already assigned stay set on the target,
    // and this binding never reaches the caller.
    target.img_arrow = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'img_arrow'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing with a null target on the first assignment
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // These are the same thirty-five fields as the constructor, so no field keeps a view after the
    // layout is gone.
    target.textRight = null;
    target.txt_title = null;
    target.image_back = null;
    target.edit_companyName = null;
    target.edit_qiyedaima = null;
    target.edit_farenName = null;
    target.edit_shenfen = null;
    target.img_photo1 = null;
    target.img_photo2 = null;
    target.img_photo3 = null;
    target.img_photo4 = null;
    target.img_photo5 = null;
    target.img_mentou = null;
    target.img_shouquanshu = null;
    target.img_zhizhao = null;
    target.img_smfzm = null;
    target.img_sfzfm = null;
    target.rl_mentou = null;
    target.rl_shouquanshu = null;
    target.rl_zhizhao = null;
    target.rl_sfz_zm = null;
    target.rl_sfz_fm = null;
    target.txt_mentou = null;
    target.txt_shouquan = null;
    target.txt_zz = null;
    target.txt_zm = null;
    target.txt_fm = null;
    target.txt_mentou_state = null;
    target.txt_shouquan_state = null;
    target.txt_zm_state = null;
    target.txt_fm_state = null;
    target.relayout_unpass = null;
    target.txt_unpasstip = null;
    target.img_unpass = null;
    target.img_arrow = null;

    // Nulled after the fields, so from here on the guard above rejects every call.
    this.target = null;
  }
}
