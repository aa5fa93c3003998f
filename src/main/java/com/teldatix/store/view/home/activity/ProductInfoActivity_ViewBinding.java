/*
 * Binds nine views of ProductInfoActivity in one pass at construction, among them an app bar, a
 * banner, a tag cloud and a nested-scrolling web view. It then holds the activity until unbind
 * nulls the same nine fields and itself. Any missing id or wrong view class aborts construction
 * with an exception naming the field, and a second unbind throws.
 */
package com.teldatix.store.view.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.teldatix.store.customview.NestedScrollWebView;
import com.bigkoo.convenientbanner.ConvenientBanner;
import me.next.tagview.TagCloudView;

/**
 * Binds ProductInfoActivity's views by id into its fields; unbind() clears them again.
 */
public class ProductInfoActivity_ViewBinding<T extends ProductInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ProductInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field names here mix camel case and underscores: txtName comes from txt_name, while
    // txt_title keeps its id spelling. The quoted string is always the field's name, not the id.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.imgv_back = Utils.findRequiredViewAsType(source, R.id.imgv_back, "field 'imgv_back'", ImageView.class);
    target.imgv_more = Utils.findRequiredViewAsType(source, R.id.imgv_more, "field 'imgv_more'", ImageView.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    // The field nestedScrollWebView is bound to the id webview.
    target.nestedScrollWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'nestedScrollWebView'", NestedScrollWebView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.tagCloudView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_view, "field 'tagCloudView'", TagCloudView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in binding order. Any field set in the constructor but left out here
    // would keep the activity holding that view after unbind.
    target.txtName = null;
    target.txtPrice = null;
    target.imgv_back = null;
    target.imgv_more = null;
    target.convenientBanner = null;
    target.nestedScrollWebView = null;
    target.txt_title = null;
    target.appBar = null;
    target.tagCloudView = null;

    this.target = null;
  }
}
