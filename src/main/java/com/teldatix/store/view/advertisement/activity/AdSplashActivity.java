/*
 * Shows the launch advertisement, then sends the user on to either the workbench or the main
 * screen. When there is no token, or the user already has shops, the ad loads at once. Otherwise
 * the activity first asks AuditApplyPresenter for the store audit result and loads the ad only
 * once that result arrives, so applyStatus is known before any navigation. AdSplashPresenter hands
 * the ad back through loadAdvertise, which shows a splash view or navigates straight away. Every
 * exit path ends in go2WhoseActivity or the browser screen, and both use applyStatus.
 */
package com.teldatix.store.view.advertisement.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.SplashViewLayout;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AdvertisementContentType;
import com.teldatix.store.type.AuditApplyStatus;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.home.presenter.AdSplashPresenter;
import com.teldatix.store.view.home.view.AdSplashView;
import com.teldatix.store.view.shop.bean.StoreAuditResult;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;
import com.teldatix.store.view.shop.presenter.AuditApplyPresenter;
import com.teldatix.store.view.shop.view.AuditApplyView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaeger.library.StatusBarUtil;

import javax.inject.Inject;

/**
 * 描述：广告页
 */
@CreatePresenter(presenter = {AdSplashPresenter.class,AuditApplyPresenter.class})
public class AdSplashActivity extends BaseActivity<AdSplashPresenter> implements AdSplashView,AuditApplyView {

    @BindView(R.id.rl_ad_splash)
    RelativeLayout rl_ad_splash;
    @Inject
    UserManager userManager;//用户管理


    @PresenterVariable
    AuditApplyPresenter auditApplyPresenter;

    // Starts as not committed, so a user who skips the audit lookup (no token, or at least one
    // shop) always ends up on the main screen.
    int applyStatus = AuditApplyStatus.AUDIT_APPLY_STATUS_NOT_COMMIT.getStatus();

    @Override
    protected int getLayouResId() {
        return R.layout.activity_ad_splash;
    }

    @Override
    protected void onActivityCreated() {
        //沉浸状态栏
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        //全屏
        ScreenUtils.setFullScreen(this);
        //加载广告
        if (StringUtils.isEmpty(userManager.getUserToken())) {
            loadAdSplashData();
        } else {
            // A logged-in user with no shops waits for the audit result first, because that status
            // decides where the splash leads; getAuditResultSuccess then loads the ad.
            if (userManager.getUserShopCount() > 0) {
                loadAdSplashData();
            } else {
                auditApplyPresenter.getAuditResult();
            }
        }
    }

    @Override
    protected void injectDagger(ActivityComponent component) {
        component.inject(this);
    }

    /**
     * 加载广告数据
     */
    private void loadAdSplashData() {
            getPresenter().getAdvertiseSplash();
    }

    /**
     * 显示启动广告
     */
    private void showAdSplashView(Advertise advertise) {
        SplashViewLayout.showSplashView(this,3,rl_ad_splash, advertise, new SplashViewLayout.OnSplashViewActionListener() {
            @Override
            public void onSplashImageClick(SplashViewLayout splashViewLayout) {
                // A tap leaves the splash only for a link or full-text ad with a non-empty
                // external URL. Any other tap is ignored and the splash carries on until it
                // dismisses. On a valid tap the timer is stopped, the ad and applyStatus travel in
                // the intent, and this activity finishes.
                if (advertise != null && !StringUtil.isEmpty(advertise.getExternalUrl()) && (advertise.getContentType() == AdvertisementContentType.CONTENT_TYPE_LINK.getType()
                        || advertise.getContentType() == AdvertisementContentType.CONTENT_TYPE_FULL_TEXT.getType())) {
                    if(splashViewLayout != null){
                        splashViewLayout.stopTimer();
                    }
                    Intent intent = new Intent(AdSplashActivity.this, AdvertisementBrowserActivity.class);
                    intent.putExtra(Advertise.KEY, advertise);
                    intent.putExtra("apply_status",applyStatus);
                    startActivity(intent);
                    finish();
                }
            }
            @Override
            public void onSplashViewDismiss(boolean initiativeDismiss) {
                // Dismissal leads to the same navigation whatever the value of initiativeDismiss.
                go2WhoseActivity(getActivity(),applyStatus);
            }
        });
    }

    @Override
    public void loadAdvertise(Advertise advertise) {
        if (advertise != null) {
            showAdSplashView(advertise);
        } else {
            // When the presenter returns no ad, the splash view is never shown and navigation
            // happens at once.
            go2WhoseActivity(this,applyStatus);
        }
    }

    // Only a status equal to the passed audit status opens the workbench; any other value,
    // including the starting not-committed status, opens the main screen.
    public void go2WhoseActivity(Activity activity,int auditStatus){
        if(auditStatus==AuditApplyStatus.AUDIT_APPLY_STATUS_PASSED.getStatus()){
            SkipHelpUtils.goToWorkBenchActivity(activity);
        } else{
            SkipHelpUtils.goToMainActivity(activity);
        }
    }

    // This screen does not use the record list, so the callback is left empty.
    @Override
    public void listApplyRecordSuccess(StoreInfoListResult storeInfoListResult) {

    }

    @Override
    public void getAuditResultSuccess(StoreAuditResult storeAuditResult) {
        // Only a non-null audit result records the status. The ad loads either way, so a null
        // result goes on as not committed.
        if(storeAuditResult!=null){
            applyStatus=storeAuditResult.getStatus();
        }
        loadAdSplashData();
    }
}
