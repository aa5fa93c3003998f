/*
 * Connects EditHouseTypeActivity's annotated view fields to the views of its inflated layout, and
 * releases them again. The constructor looks up each view by id under the given root and casts it
 * to the field's type. unbind nulls every field so the activity no longer holds views. A binding
 * instance is single-use: once unbound it cannot be unbound again.
 */
package com.teldatix.store.view.order.activity;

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

public class EditHouseTypeActivity_ViewBinding<T extends EditHouseTypeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EditHouseTypeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type, so the layout and these fields must change together.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txtRight'", TextView.class);
    target.editHousing = Utils.findRequiredViewAsType(source, R.id.edit_housing, "field 'editHousing'", EditText.class);
    target.txtHuxing = Utils.findRequiredViewAsType(source, R.id.txt_huxing, "field 'txtHuxing'", TextView.class);
    target.rlHuxing = Utils.findRequiredViewAsType(source, R.id.rl_huxing, "field 'rlHuxing'", RelativeLayout.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.edit_area, "field 'editArea'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because target was cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageBack = null;
    target.txtTitle = null;
    target.txtRight = null;
    target.editHousing = null;
    target.txtHuxing = null;
    target.rlHuxing = null;
    target.editArea = null;

    this.target = null;
  }
}
