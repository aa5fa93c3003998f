/*
 * Entry screen that shows an intro banner and, depending on whether a user token is stored, either
 * the login/register panel or the "entering" panel. checkShopList runs on every resume and
 * whenever the event bus delivers the matching tag. Once a token exists and the user has at least
 * one shop, it opens the workbench screen and finishes this one. Buttons open login, registration,
 * or a chain of two agreement lookups through SysPresenter. Two Back presses within two seconds
 * stop the download service, post a close event and exit the app.
 */
package com.teldatix.store.view.home.activity;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.CloseServiceEvent;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.service.DownloadingService;
import com.teldatix.store.util.BannerView;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.bean.BeanBanner;
import com.teldatix.store.view.home.presenter.MainPresenter;
import com.teldatix.store.view.home.presenter.SplashPresenter;
import com.teldatix.store.view.home.view.SplashView;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

@CreatePresenter(presenter = {SysPresenter.class,SplashPresenter.class})
public class MainActivity extends BaseActivity<MainPresenter> implements ActivityCompat.OnRequestPermissionsResultCallback,SplashView{


    @BindView(R.id.ll_login)
    LinearLayout ll_login;
    @BindView(R.id.ll_entering)
    LinearLayout ll_entering;
    @BindView(R.id.btn_login)
    TextView btn_login;
    @BindView(R.id.btn_register)
    TextView btn_register;
    @BindView(R.id.txt_tip)
    TextView txt_tip;
    @BindView(R.id.btn_main)
    TextView btn_main;
    @BindView(R.id.btn_change)
    TextView btn_change;

    @BindView(R.id.bannerview)
    BannerView bannerview;
    @PresenterVariable
    SysPresenter sysPresenter;
    @PresenterVariable
    SplashPresenter splashPresenter;


    // Passed to startActivityForResult when opening registration.
    private final static int REQUEST_CODE_CHECK_SHOP_LIST=4112;
    @Inject
    UserManager userManager;
    // Intro images, shown in this order; onActivityCreated wraps each one in a BeanBanner.
    int[] images = {R.mipmap.intropage_full_1, R.mipmap.intropage_full_2, R.mipmap.intropage_full_3, R.mipmap.intropage_full_4};

    List<BeanBanner> listBanner = new ArrayList<>();

    @Inject
    EventPosterHelper eventBus;


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_main;
    }



    // Re-checks the login and shop state each time the screen returns to the foreground, so
    // returning from login or registration can move straight on to the workbench.
    @Override
    public void onResume() {
        super.onResume();
        checkShopList();
    }



    // Registers with the event bus here and unregisters in onDestroy, so MessageTag events reach
    // onEventMainThread only while the activity exists.
    @Override
    protected void onActivityCreated() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        eventBus.register(this);
        // Builds one banner entry per image resource with an empty id; four images give four
        // pages.
        for (int i = 0; i < images.length; i++) {
            BeanBanner bean = new BeanBanner();
            bean.setId("");
            bean.setBannerSrouce(images[i]);
            listBanner.add(bean);
        }
        bannerview.setList(listBanner);
        bannerview.setOnBannerItemClickListener(new BannerView.OnBannerItemClickListener() {
            @Override
            public void onClick(int position) {
            }
        });
    }

    @Override
    protected void initListener() {
        // throttleFirst keeps only the first tap in each one-second window, so a quick double tap
        // opens one screen, not two.
        RxView.clicks(btn_login).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("IS_SHOW_BACK_BUTTON", true));
            }
        });
        RxView.clicks(btn_change).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class).putExtra("IS_SHOW_BACK_BUTTON", true));
            }
        });


        RxView.clicks(btn_register).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                startActivityForResult(new Intent(MainActivity.this, RegisterActivity.class),REQUEST_CODE_CHECK_SHOP_LIST);
            }
        });
        RxView.clicks(btn_main).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Two lookups in sequence: first the "user"/"agreement.merchant" URL is fetched
                // and shown in the protocol dialog. Only the dialog's click handler then fetches
                // the "merchant"/"apply" URL and opens it as an agreement page.
                sysPresenter.loadAgreementByModuleAndType("user","agreement.merchant", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        DialogUtils.getInstance().showProcotolDialog(MainActivity.this, url, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sysPresenter.loadAgreementByModuleAndType("merchant","apply", new SysPresenter.SysCallback() {
                                    @Override
                                    public void getUrl(String url) {
                                        SkipHelpUtils.go2Agreement(MainActivity.this,url);
                                    }
                                });

                            }
                        });
                    }
                });
            }
        });



    }


    // Dispatches on the event's tag string; tagStr must be non-null because equals is called on
    // it.
    public void onEventMainThread(MessageTag event) {
        if (event.tagStr.equals("EVENT_CLOSE_MAIN_ACTIVITY")) {
            finish();
        }else if(event.tagStr.equals("EVENT_CHECK_SHOP_LIST")){
            checkShopList();
        }else if(event.tagStr.equals("EVENT_REFRESH_NATIVE_STATE")){
        }
    }


    // A non-empty token means the user is logged in, so the entering panel replaces the login
    // panel. If the stored shop count is above zero, the user goes on to the workbench and this
    // activity is finished. With a token but zero shops, the screen stays and shows the entering
    // panel.
    private void checkShopList(){
        if (!StringUtils.isEmpty(userManager.getUserToken())) {
            ll_login.setVisibility(View.GONE);
            ll_entering.setVisibility(View.VISIBLE);
            if(userManager.getUserShopCount()>0) {
                SkipHelpUtils.goToWorkBenchActivity(MainActivity.this);
                finish();
            }
        } else {
            ll_login.setVisibility(View.VISIBLE);
            ll_entering.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        eventBus.unRegister(this);
    }

    // Static, so it is shared by every instance of this activity and survives while the class
    // stays loaded.
    private static long lastClickTime = 0;

    // Returns true when the previous call was less than 2000 ms ago, and records the current time
    // on every call. Example: last=0 and now=10000 gives 10000, so false. A second call at 11500
    // gives 1500, so true. A third call at 14000 gives 2500, so false again.
    public static boolean isDoubleClick() {
        long now = System.currentTimeMillis();
        long timeD = now - lastClickTime;
        lastClickTime = now;
        if (timeD > 0 && timeD < 2000) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int code = event.getKeyCode();
        // 4 is Android's Back key code; other keys are not acted on here.
        if (4 == code) {
            if (isDoubleClick()) {
                // The download service is stopped only if it is running. The close event is then
                // posted so listeners can react before AppManager exits the app.
                if (ServiceUtils.isServiceRunning(DownloadingService.class)) {
                    Intent bindIntent = new Intent(MainActivity.this, DownloadingService.class);
                    stopService(bindIntent);
                }
                eventBus.postEventSafely(new CloseServiceEvent());
                AppManager.getInstance().appExit(MainActivity.this);
            } else {
                ToastUtils.showShort("再按一次退出");
            }
        }
        return false;
    }

    // SplashView callback; it goes to the workbench the same way checkShopList does when a shop
    // exists.
    @Override
    public void complete() {
        SkipHelpUtils.goToWorkBenchActivity(MainActivity.this);
        finish();
    }

    @Override
    public void loadAdvertiseSuccess() {

    }

    @Override
    public void loadAdvertiseCount(int count) {

    }

    @Override
    public void loadAdvertiseFail() {

    }
}
