package com.teldatix.store.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;

/**
 * Binds FragmentOrderList's views by id into its fields; unbind() clears them again.
 */
public class FragmentOrderList_ViewBinding<T extends FragmentOrderList> implements Unbinder {
  protected T target;

  @UiThread
  public FragmentOrderList_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name is used in that error.
    // The field img_back is bound to the id image_back.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'img_back'", ImageView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    // The field simpleViewpagerIndicator is bound to the id indicator.
    target.simpleViewpagerIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'simpleViewpagerIndicator'", SimpleViewpagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_back = null;
    target.txt_title = null;
    target.txt_right = null;
    target.simpleViewpagerIndicator = null;
    target.viewPager = null;

    this.target = null;
  }
}
