/*
 * Shows one staff member's details. The StaffInfo passed in the intent under "StaffInfo.key" fills
 * the header at once, and MerchantStaffPresenter.getInfo then fetches the full record. That record
 * arrives in getStaffInfoSuccess and is stored in staffInfoResult. Two pager pages, an order list
 * and a profile page, are refreshed from it. The message, phone and designer buttons all read
 * staffInfoResult, so until the fetch returns they either show a toast or do nothing. With no
 * StaffInfo in the intent, no pages are built and no request is made.
 */
package com.teldatix.store.view.staff.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.SimpleViewpagerIndicator;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.adapter.MainFragmentPagerAdapter;
import com.teldatix.store.view.rongcloud.utils.RongIMMamager;
import com.teldatix.store.view.staff.bean.StaffInfo;
import com.teldatix.store.view.staff.bean.StaffInfoResult;
import com.teldatix.store.view.staff.fragment.FragmentMyUserOrder;
import com.teldatix.store.view.staff.fragment.FragmentStaffInfo;
import com.teldatix.store.view.staff.presenter.MerchantStaffPresenter;
import com.teldatix.store.view.staff.view.StaffInfoView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {MerchantStaffPresenter.class,SysPresenter.class})
public class StaffInfoActivity extends BaseActivity implements StaffInfoView {
    @Inject
    UserManager userManager;

    @BindView(R.id.image_back)
    ImageView imageView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.txt_designer)
    TextView txt_designer;
    @BindView(R.id.txt_position)
    TextView txt_position;
    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.img_user)
    ImageView img_user;
    @BindView(R.id.indicator)
    SimpleViewpagerIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.img_message)
    ImageView img_message;
    @BindView(R.id.img_tel)
    ImageView img_tel;
    @BindView(R.id.ll_right)LinearLayout ll_right;

    // staffItemInfo is the summary from the intent and supplies the id for requests and the
    // header. staffInfoResult is null until the detail request succeeds, and every button handler
    // checks it before use.
    StaffInfo staffItemInfo;
    StaffInfoResult staffInfoResult;                    //获取的用户详细信息

    @PresenterVariable
    MerchantStaffPresenter merchantStaffPresenter;
    @PresenterVariable
    SysPresenter sysPresenter;

    // Kept as fields because getStaffInfoSuccess pushes fetched data into these same instances
    // after the pager has been built.
    FragmentMyUserOrder fragmentMyUserOrder;
    FragmentStaffInfo fragmentStaffInfo;

    MainFragmentPagerAdapter pagerAdapter;
    ArrayList<Fragment> listFragment = new ArrayList<>();

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_staff_info;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("店员详情");
        isActivityContainFragment = true;
        staffItemInfo = (StaffInfo) getIntent().getSerializableExtra("StaffInfo.key");
        fragmentMyUserOrder = new FragmentMyUserOrder();
        fragmentStaffInfo = new FragmentStaffInfo();
        // Without a StaffInfo the pager stays empty and getInfo is never called, so
        // staffInfoResult stays null and the buttons only toast or ignore clicks.
        if (staffItemInfo != null) {
            Bundle bundle = new Bundle();
            // The same staff id, as a string, goes both into the profile fragment's arguments and
            // into getInfo below.
            bundle.putString("staff_id",String.valueOf(staffItemInfo.getId()));
            fragmentStaffInfo.setArguments(bundle);
            listFragment.add(fragmentMyUserOrder);
            listFragment.add(fragmentStaffInfo);
            // The order list fragment gets no arguments here; it receives its merchant and staff
            // ids later through refreshDate in getStaffInfoSuccess.
            pagerAdapter = new MainFragmentPagerAdapter(getSupportFragmentManager(), listFragment, new String[]{"他跟进的订单", "店员资料"});
            viewPager.setAdapter(pagerAdapter);
            indicator.setExpand(true);
            indicator.setViewPager(viewPager);
            // Hides the message and call buttons when the listed staff member is the logged-in
            // user, so users cannot message or dial themselves.
            if(staffItemInfo.getUserId() == userManager.getUser().getId()){
                ll_right.setVisibility(View.GONE);
            }
            txt_position.setText(staffItemInfo.getPositionTypeName());
            txt_name.setText(staffItemInfo.getNickname());
            // A null or empty avatar falls back to the placeholder; getStaffInfoSuccess may later
            // replace it with the fetched avatar.
            if (!TextUtils.isEmpty(staffItemInfo.getAvatar())) {
                GlideUitls.load(this, staffItemInfo.getAvatar(), img_user);
            } else {
                img_user.setImageResource(R.mipmap.placeholder_user_medium);
            }
            merchantStaffPresenter.getInfo(String.valueOf(staffItemInfo.getId()));  //获取店员详情
        }

    }


    @Override
    protected void initListener() {
        // Passes the staff id to loadAgreementByModuleAndType and opens whatever URL comes back in
        // the callback. Clicks made before the detail record arrives are ignored.
        RxView.clicks(txt_designer).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(staffInfoResult != null){
                    sysPresenter.loadAgreementByModuleAndType("customer", "inner.designer", String.valueOf(staffItemInfo.getId()), new SysPresenter.SysCallback() {
                        @Override
                        public void getUrl(String url) {
                            SkipHelpUtils.go2Agreement(getActivity(), url);
                        }
                    });
                }
            }
        });

        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });

        RxView.clicks(img_message).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(staffInfoResult != null){
                    // Starts a chat with the user id, nickname and avatar from the fetched record;
                    // the id becomes a string by concatenation with an empty string.
                    RongIMMamager.startConversation(StaffInfoActivity.this,""+staffInfoResult.getMerchantStaffExt().getUserId(),staffInfoResult.getMerchantStaffExt().getNickname(),staffInfoResult.getMerchantStaffExt().getAvatar());
                }else{
                    ToastUtils.showShort("店员IM信息为空，无法与其进行在线沟通");
                }

            }
        });

        RxView.clicks(img_tel).throttleFirst(1,TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(staffInfoResult != null){
                    // ACTION_DIAL only opens the dialer with the number filled in, and the user
                    // still places the call, so no call permission is needed.
                    Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + staffInfoResult.getMerchantStaffExt().getPhone()) );//打开拨号界面
                    startActivity(dialIntent);
                }else{
                    ToastUtils.showShort("店员信息是空的");
                }
            }
        });
    }


    @Override
    public void getStaffInfoSuccess(StaffInfoResult staffInfoResult) {
        // Stored before the null checks, so a null result also resets staffInfoResult and sends
        // the buttons back to their toast branches.
        this.staffInfoResult = staffInfoResult;
        if(staffInfoResult != null&&staffInfoResult.getMerchantStaffExt() != null){
            if(!TextUtils.isEmpty(staffInfoResult.getMerchantStaffExt().getAvatar())){
                GlideUitls.load(this, staffInfoResult.getMerchantStaffExt().getAvatar(), img_user);
            }
            // The designer link is shown only when the fetched role id equals 2, and is hidden for
            // every other value.
            if(staffInfoResult.getMerchantStaffExt().getRoleId() == 2){
                txt_designer.setVisibility(View.VISIBLE);
            }else{
                txt_designer.setVisibility(View.GONE);
            }
            // Gives the order list the merchant id and the staff record id as strings, and gives
            // the profile page the whole result.
            fragmentMyUserOrder.refreshDate(String.valueOf(staffInfoResult.getMerchantStaffExt().getMerchantId()),String.valueOf(staffInfoResult.getMerchantStaffExt().getId())); //刷新订单
            fragmentStaffInfo.refreshDate(staffInfoResult); //刷新员工信息
        }

    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's progress on and off signals to the base activity's loading
        // indicator.
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

}
