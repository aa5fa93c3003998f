/*
 * Looks up every widget FragmentWorkbench needs in a source view and stores each in the matching
 * fragment field, then clears them all on unbind. The constructor does all lookups at once and
 * keeps the fragment as target. unbind may run only once, after which the fragment holds none of
 * these views.
 */
package com.teldatix.store.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldatix.store.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

public class FragmentWorkbench_ViewBinding<T extends FragmentWorkbench> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof of a second call.
   */
  protected T target;

  @UiThread
  public FragmentWorkbench_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not of the
    // given class, naming the quoted field in the message, so a layout missing any of these ids
    // fails here rather than later through a null field.
    target.title_layout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'title_layout'", LinearLayout.class);
    target.rl_state = Utils.findRequiredViewAsType(source, R.id.rl_state, "field 'rl_state'", RelativeLayout.class);
    target.layout_authentication = Utils.findRequiredViewAsType(source, R.id.layout_authentication, "field 'layout_authentication'", LinearLayout.class);
    target.relayout_unpass = Utils.findRequiredViewAsType(source, R.id.relayout_unpass, "field 'relayout_unpass'", RelativeLayout.class);
    target.relayout_pass = Utils.findRequiredViewAsType(source, R.id.relayout_pass, "field 'relayout_pass'", RelativeLayout.class);
    target.rl_find_update_app = Utils.findRequiredViewAsType(source, R.id.rl_find_update_app, "field 'rl_find_update_app'", RelativeLayout.class);
    target.rl_target = Utils.findRequiredViewAsType(source, R.id.rl_target, "field 'rl_target'", LinearLayout.class);
    target.img_close_passed = Utils.findRequiredViewAsType(source, R.id.img_close_passed, "field 'img_close_passed'", ImageView.class);
    target.img_close_find_update = Utils.findRequiredViewAsType(source, R.id.img_close_find_update, "field 'img_close_find_update'", ImageView.class);
    target.tv_find_update_immediately_update = Utils.findRequiredViewAsType(source, R.id.tv_find_update_immediately_update, "field 'tv_find_update_immediately_update'", TextView.class);
    target.tv_find_update_title = Utils.findRequiredViewAsType(source, R.id.tv_find_update_title, "field 'tv_find_update_title'", TextView.class);
    target.ll_shishou = Utils.findRequiredViewAsType(source, R.id.ll_shishou, "field 'll_shishou'", LinearLayout.class);
    target.ll_total_yeji = Utils.findRequiredViewAsType(source, R.id.ll_total_yeji, "field 'll_total_yeji'", LinearLayout.class);
    target.home_recyclerview = Utils.findRequiredViewAsType(source, R.id.home_recyclerview, "field 'home_recyclerview'", RecyclerView.class);
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.layout_shop = Utils.findRequiredViewAsType(source, R.id.layout_shop, "field 'layout_shop'", LinearLayout.class);
    target.img_customer = Utils.findRequiredViewAsType(source, R.id.img_customer, "field 'img_customer'", ImageView.class);
    target.txt_authentication = Utils.findRequiredViewAsType(source, R.id.txt_authentication, "field 'txt_authentication'", TextView.class);
    target.ll_set = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'll_set'", LinearLayout.class);
    target.txt_shopname = Utils.findRequiredViewAsType(source, R.id.txt_shopname, "field 'txt_shopname'", TextView.class);
    target.txt_content = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txt_content'", TextView.class);
    // Looked up with no type check, so authn_view only needs to be declared as a View.
    target.authn_view = Utils.findRequiredView(source, R.id.authn_view, "field 'authn_view'");
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.txt_score = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txt_score'", TextView.class);
    target.txt_folow_count = Utils.findRequiredViewAsType(source, R.id.txt_folow_count, "field 'txt_folow_count'", TextView.class);
    target.txt_target_name = Utils.findRequiredViewAsType(source, R.id.txt_target_name, "field 'txt_target_name'", TextView.class);
    // Lookups are by id only, so their order does not matter; adding a widget takes a field in the
    // fragment, a line here and a matching null in unbind.
    target.progressBar_mubiao = Utils.findRequiredViewAsType(source, R.id.progressBar_mubiao, "field 'progressBar_mubiao'", ProgressBar.class);
    target.txt_finish_mubiao = Utils.findRequiredViewAsType(source, R.id.txt_finish_mubiao, "field 'txt_finish_mubiao'", TextView.class);
    target.txt_unfinish_mubiao = Utils.findRequiredViewAsType(source, R.id.txt_unfinish_mubiao, "field 'txt_unfinish_mubiao'", TextView.class);
    target.txt_rate = Utils.findRequiredViewAsType(source, R.id.txt_rate, "field 'txt_rate'", TextView.class);
    target.txt_total_achievement = Utils.findRequiredViewAsType(source, R.id.txt_total_achievement, "field 'txt_total_achievement'", TextView.class);
    target.txt_total_cashreceipts = Utils.findRequiredViewAsType(source, R.id.txt_total_cashreceipts, "field 'txt_total_cashreceipts'", TextView.class);
    target.ll_total_performance = Utils.findRequiredViewAsType(source, R.id.ll_total_performance, "field 'll_total_performance'", LinearLayout.class);
    // ConvenientBanner comes from a banner library, and the class check treats it exactly like the
    // platform widgets.
    target.convenient_banner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenient_banner'", ConvenientBanner.class);
    target.rl_convenient_banner = Utils.findRequiredViewAsType(source, R.id.rl_convenient_banner, "field 'rl_convenient_banner'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Read once into a local so the check and all the clears below work on the same reference.
    T target = this.target;
    // A second unbind throws rather than passing silently, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views be garbage-collected while the fragment object lives on,
    // such as after its view is destroyed; every field set in the constructor belongs in this
    // list.
    target.title_layout = null;
    target.rl_state = null;
    target.layout_authentication = null;
    target.relayout_unpass = null;
    target.relayout_pass = null;
    target.rl_find_update_app = null;
    target.rl_target = null;
    target.img_close_passed = null;
    target.img_close_find_update = null;
    target.tv_find_update_immediately_update = null;
    target.tv_find_update_title = null;
    target.ll_shishou = null;
    target.ll_total_yeji = null;
    target.home_recyclerview = null;
    target.iv_setting = null;
    target.layout_shop = null;
    target.img_customer = null;
    target.txt_authentication = null;
    target.ll_set = null;
    target.txt_shopname = null;
    target.txt_content = null;
    target.authn_view = null;
    target.txt_left = null;
    target.txt_score = null;
    target.txt_folow_count = null;
    target.txt_target_name = null;
    target.progressBar_mubiao = null;
    target.txt_finish_mubiao = null;
    target.txt_unfinish_mubiao = null;
    target.txt_rate = null;
    target.txt_total_achievement = null;
    target.txt_total_cashreceipts = null;
    target.ll_total_performance = null;
    target.convenient_banner = null;
    target.rl_convenient_banner = null;

    // Dropping target releases the fragment and makes any later unbind fail the check above.
    this.target = null;
  }
}
