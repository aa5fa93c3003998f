/*
 * Sets six fields of the activity from source and clears them in unbind. Among them are an edit
 * field, a list and a pull-to-refresh layout from the tkrefreshlayout library. The field names
 * here keep the underscores of their ids. Each lookup throws on a missing id or a view of another
 * class, and unbind throws if the bindings were already cleared.
 */
package com.teldatix.store.view.shop.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Binds ChooseBankActivity's views by id into its fields; unbind() clears them again.
 */
public class ChooseBankActivity_ViewBinding<T extends ChooseBankActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseBankActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.image_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'image_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    // Typed as EditText, so the view under edit_brand must be an EditText or a subclass of it.
    target.edit_brand = Utils.findRequiredViewAsType(source, R.id.edit_brand, "field 'edit_brand'", EditText.class);
    target.img_del = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'img_del'", ImageView.class);
    target.recycle_brand = Utils.findRequiredViewAsType(source, R.id.recycle_brand, "field 'recycle_brand'", RecyclerView.class);
    // The layout must hold a TwinklingRefreshLayout under this id; a plain layout there would make
    // the lookup throw.
    target.twinklingRefreshLayout = Utils.findRequiredViewAsType(source, R.id.twinklingRefreshLayout, "field 'twinklingRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image_back = null;
    target.txt_title = null;
    target.edit_brand = null;
    target.img_del = null;
    target.recycle_brand = null;
    target.twinklingRefreshLayout = null;

    this.target = null;
  }
}
