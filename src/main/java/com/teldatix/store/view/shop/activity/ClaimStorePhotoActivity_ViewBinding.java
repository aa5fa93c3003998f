/*
 * Binds the twelve views of ClaimStorePhotoActivity's layout to its fields and clears them again.
 * The constructor looks up each id in the given root view, checks its type and assigns it to the
 * target. unbind nulls those same fields and forgets the target, so it can succeed only once per
 * binding.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;

public class ClaimStorePhotoActivity_ViewBinding<T extends ClaimStorePhotoActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  @UiThread
  public ClaimStorePhotoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from source or the
    // view has a different class. The layout must therefore contain all twelve ids with matching
    // view types.
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // The back button id image_back is bound to the field named imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageView'", ImageView.class);
    target.img_beimian = Utils.findRequiredViewAsType(source, R.id.img_beimian, "field 'img_beimian'", ImageView.class);
    target.img_zhengmian = Utils.findRequiredViewAsType(source, R.id.img_zhengmian, "field 'img_zhengmian'", ImageView.class);
    target.edit_Invitation = Utils.findRequiredViewAsType(source, R.id.edit_Invitation, "field 'edit_Invitation'", EditText.class);
    target.rl_sfz_fm = Utils.findRequiredViewAsType(source, R.id.rl_sfz_fm, "field 'rl_sfz_fm'", RelativeLayout.class);
    target.rl_sfz_zm = Utils.findRequiredViewAsType(source, R.id.rl_sfz_zm, "field 'rl_sfz_zm'", RelativeLayout.class);
    target.txt_fm_state = Utils.findRequiredViewAsType(source, R.id.txt_fm_state, "field 'txt_fm_state'", TextView.class);
    target.txt_zm_state = Utils.findRequiredViewAsType(source, R.id.txt_zm_state, "field 'txt_zm_state'", TextView.class);
    target.img_photo1 = Utils.findRequiredViewAsType(source, R.id.img_photo1, "field 'img_photo1'", ImageView.class);
    target.img_photo2 = Utils.findRequiredViewAsType(source, R.id.img_photo2, "field 'img_photo2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btn_commit = null;
    target.txt_title = null;
    target.imageView = null;
    target.img_beimian = null;
    target.img_zhengmian = null;
    target.edit_Invitation = null;
    target.rl_sfz_fm = null;
    target.rl_sfz_zm = null;
    target.txt_fm_state = null;
    target.txt_zm_state = null;
    target.img_photo1 = null;
    target.img_photo2 = null;

    this.target = null;
  }
}
