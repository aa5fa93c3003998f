/*
 * Binds views from a layout into the fields of a ShopAuthenticationCommitActivity target, and
 * later clears them. The constructor looks up sixteen views by id in the given source view, casts
 * each to its declared type, and assigns it to the matching field. unbind sets the same sixteen
 * fields to null and then drops the target. Because the target reference is cleared, unbind can
 * succeed only once per binding.
 */
package com.teldatix.store.view.user.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.TimeButton;
import com.teldatix.store.customview.XEditText;
import com.sunfusheng.glideimageview.ShapeImageView;

public class ShopAuthenticationCommitActivity_ViewBinding<T extends ShopAuthenticationCommitActivity>
        implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null means the bindings were already
   * cleared.
   */
  protected T target;

  /**
   * Must run on the UI thread. Each lookup is required, so a missing id or a view of another class
   * fails at once. The description string names the field in that error.
   */
  @UiThread
  public ShopAuthenticationCommitActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.textRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'textRight'",
            TextView.class);
    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'",
            ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'",
            TextView.class);
    target.edit_tel =
            Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'edit_tel'", EditText.class);
    target.edit_code = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'edit_code'",
            EditText.class);
    // The view under tv_get_code must be the custom TimeButton class, not a plain button, or the
    // cast fails.
    target.tv_get_code =
            Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'",
                    TimeButton.class);
    target.edit_username = Utils.findRequiredViewAsType(source, R.id.edit_username,
            "field 'edit_username'", EditText.class);
    // The card number field must be an XEditText. A plain EditText in the layout would fail the
    // type check.
    target.edit_cardnumber =
            Utils.findRequiredViewAsType(source, R.id.edit_cardnumber, "field 'edit_cardnumber'",
                    XEditText.class);
    target.ll_bankName =
            Utils.findRequiredViewAsType(source, R.id.ll_bankName, "field 'll_bankName'",
                    LinearLayout.class);
    target.ll_branch_bank =
            Utils.findRequiredViewAsType(source, R.id.ll_branch_bank, "field 'll_branch_bank'",
                    LinearLayout.class);
    target.txt_bankName =
            Utils.findRequiredViewAsType(source, R.id.txt_bankName, "field 'txt_bankName'",
                    TextView.class);
    target.txt_branch_bank =
            Utils.findRequiredViewAsType(source, R.id.txt_branch_bank, "field 'txt_branch_bank'",
                    TextView.class);
    target.img_photo3 =
            Utils.findRequiredViewAsType(source, R.id.img_photo3, "field 'img_photo3'",
                    ImageView.class);
    // The company certificate image is bound as a ShapeImageView from the glide image view
    // library.
    target.img_companyzs =
            Utils.findRequiredViewAsType(source, R.id.img_companyzs, "field 'img_companyzs'",
                    ShapeImageView.class);
    target.ll_companyzs =
            Utils.findRequiredViewAsType(source, R.id.ll_companyzs, "field 'll_companyzs'",
                    RelativeLayout.class);
    target.txt_upload =
            Utils.findRequiredViewAsType(source, R.id.txt_upload, "field 'txt_upload'",
                    TextView.class);
  }

  /**
   * Subclasses that override unbind must call super, so these sixteen fields are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target is gone, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textRight = null;
    target.image_back = null;
    target.txt_title = null;
    target.edit_tel = null;
    target.edit_code = null;
    target.tv_get_code = null;
    target.edit_username = null;
    target.edit_cardnumber = null;
    target.ll_bankName = null;
    target.ll_branch_bank = null;
    target.txt_bankName = null;
    target.txt_branch_bank = null;
    target.img_photo3 = null;
    target.img_companyzs = null;
    target.ll_companyzs = null;
    target.txt_upload = null;

    // Dropping the reference releases the activity and makes any later unbind call fail the check
    // above.
    this.target = null;
  }
}
