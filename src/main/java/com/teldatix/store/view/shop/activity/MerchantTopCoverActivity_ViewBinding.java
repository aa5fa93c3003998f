/*
 * Copies eleven views out of source into fields of the given MerchantTopCoverActivity when it is
 * constructed, and unbind() sets the same eleven fields back to null. The constructor runs on the
 * UI thread and needs a source that already holds every id, and unbind() may run only once. The
 * fields set in the constructor and the fields cleared in unbind must be kept in step, or a view
 * stays referenced after unbind.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * Binds MerchantTopCoverActivity's views by id into its fields; unbind() clears them again.
 */
public class MerchantTopCoverActivity_ViewBinding<T extends MerchantTopCoverActivity> implements Unbinder {
  /**
   * Holds a non-null value from construction until unbind(), and that null is how a second unbind
   * is detected.
   */
  protected T target;

  @UiThread
  public MerchantTopCoverActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    // The cast is to the library's ConvenientBanner, so the layout must use that class or a
    // subclass at this id.
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.txtReplace = Utils.findRequiredViewAsType(source, R.id.txt_replace, "field 'txtReplace'", TextView.class);
    target.txtDelete = Utils.findRequiredViewAsType(source, R.id.txt_delete, "field 'txtDelete'", TextView.class);
    target.txtCancel = Utils.findRequiredViewAsType(source, R.id.txt_cancel, "field 'txtCancel'", TextView.class);
    target.llytBottom = Utils.findRequiredViewAsType(source, R.id.llyt_bottom, "field 'llytBottom'", LinearLayout.class);
    target.txtEmpty = Utils.findRequiredViewAsType(source, R.id.txt_empty, "field 'txtEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy ensures that the fields below are cleared through the same reference that was
    // checked for null.
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the activity's references to the views even if the activity object
    // outlives its layout.
    target.imageBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.rcList = null;
    target.btnUpload = null;
    target.convenientBanner = null;
    target.txtReplace = null;
    target.txtDelete = null;
    target.txtCancel = null;
    target.llytBottom = null;
    target.txtEmpty = null;

    this.target = null;
  }
}
