/*
 * Startup screen that checks runtime permissions, loads user, system and advertisement data, and
 * then sends the user to the next screen. On API 23 and up, startup waits for the permission flow:
 * PermissionUtil's grant callback with code 100, or onRequestPermissionsResult with every
 * permission granted, calls initSplashData. Older versions call initSplashData at once. The
 * advertisement callbacks decide the next step: success asks for a launcher ad count, and both the
 * count and a failure lead to initState. initState waits 1.5 s, then picks the ad screen, the
 * workbench or MainActivity from the ad count and the stored user state.
 */
package com.teldatix.store.view.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.teldatix.store.R;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AdvertisementOriginType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.PermissionUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.advertisement.activity.AdSplashActivity;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.presenter.SplashPresenter;
import com.teldatix.store.view.home.view.SplashView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jaeger.library.StatusBarUtil;

import javax.inject.Inject;

@CreatePresenter(presenter = {SplashPresenter.class, SysPresenter.class})
public class SplashActivity extends BaseActivity
        implements ActivityCompat.OnRequestPermissionsResultCallback,SplashView {
    
    @PresenterVariable
    SplashPresenter splashPresenter;
    @PresenterVariable
    SysPresenter sysPresenter;
    @Inject
    UserManager userManager;

    // Keeps the most recent permission result array passed to onRequestPermissionsResult.
    int[] grantResults;
    // Starts at 0 and changes only in loadAdvertiseCount, so if loading the ads fails, routing is
    // based on the login state alone.
    private int adSplashCount = 0;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onActivityCreated() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        ScreenUtils.setFullScreen(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request result comes back through mPermissionGrant or
            // onRequestPermissionsResult, which are what continue the startup.
            PermissionUtil.requestMultiPermissions(this,mPermissionGrant);
        }else{
            initSplashData();
        }
    }

    // Codes 0 to 8 only show a toast, and any other code is ignored. Code 100 is the only one that
    // goes on to load the splash data.
    private PermissionUtil.PermissionGrant mPermissionGrant = new PermissionUtil.PermissionGrant() {
        @Override
        public void onPermissionGranted(Context mContext,int requestCode) {
                switch (requestCode) {
                    case 0:
                        ToastUtils.showShort("Result Permission Grant CODE_RECORD_AUDIO");
                        break;
                    case 1:
                        ToastUtils.showShort("Result Permission Grant CODE_GET_ACCOUNTS");
                        break;
                    case 2:
                        ToastUtils.showShort("Result Permission Grant CODE_READ_PHONE_STATE");
                        break;
                    case 3:
                        ToastUtils.showShort("Result Permission Grant CODE_CALL_PHONE");
                        break;
                    case 4:
                        ToastUtils.showShort("Result Permission Grant CODE_CAMERA");
                        break;
                    case 5:
                        ToastUtils.showShort("Result Permission Grant CODE_ACCESS_FINE_LOCATION");
                        break;
                    case 6:
                        ToastUtils.showShort("Result Permission Grant CODE_ACCESS_COARSE_LOCATION");
                        break;
                    case 7:
                        ToastUtils.showShort("Result Permission Grant CODE_READ_EXTERNAL_STORAGE");
                        break;
                    case 8:
                        ToastUtils.showShort("Result Permission Grant CODE_WRITE_EXTERNAL_STORAGE");
                        break;
                    case 100:
                        initSplashData();
                        break;
                }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The array is stored before the checks below, so the field also holds results that are
        // then discarded as empty.
        this.grantResults = grantResults;
        // An interrupted request delivers empty arrays; the real result follows.
        if (grantResults != null && grantResults.length == 0) {
            return;
        }
        //调用系统请求权限的回调方法
        if (grantResults != null && !verifyPermissions(grantResults)) {
            showMissingPermissionDialog();
        } else {
            initSplashData();
        }
    }

    // Either button dismisses the dialog and finishes the activity. The positive one first opens
    // this app's system details page, identified by a package URI built from getPackageName().
    private void showMissingPermissionDialog(){
        DialogUtils.getInstance().shouwAddCustomerSuccess(this, "提示", "有权限被禁止!请在设置中打开权限",
                "去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtils.getInstance().dissMissDialog();
                        finish();
                    }
                });
    }

    private void initState(){
        // Example: with adSplashCount 3, AdSplashActivity opens. With 0, a non-empty token, a shop
        // count of 2 and a normal status, WorkbenchActivity opens. With 0, a non-empty token, a
        // shop count of 2 and an abnormal status, the user is logged out before MainActivity
        // opens. With 0 and no token or no shops, MainActivity opens.
        MAIN_THREAD.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any non-zero count, including a negative one, goes to the ad screen and skips
                // every user check.
                if(adSplashCount == 0){
                    if(!StringUtils.isEmpty(userManager.getUserToken())){
                        if(userManager.getUserShopCount() > 0){
                            if(userManager.isUserNormalStatus()){
                                goToHomePageActivity();
                            }else{
                                userManager.logout();
                                goToMainActivity();
                            }
                        }else{
                            goToMainActivity();
                        }
                    }else{
                        goToMainActivity();
                    }
                }else{
                    goToAdSplashActivity();
                }
            }
        },1500);
    }

    // Only the advertisement list result drives navigation, through the loadAdvertise callbacks.
    // The user and config loads are started here but nothing in this class waits for them.
    private void initSplashData() {
        splashPresenter.loadUserData();
        sysPresenter.loadSysConfigList();
        splashPresenter.loadAdvertieList();
    }

    // Returns false for null and true for an empty array, because no entry fails the loop.
    // onRequestPermissionsResult returns before calling this with an empty array.
    private boolean verifyPermissions(int[] grantResults) {
        if (grantResults != null) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    // Each navigation helper finishes this activity after starting the next one, so Back does not
    // return to the splash screen.
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void  goToAdSplashActivity(){
        startActivity(new Intent(this,AdSplashActivity.class));
        finish();
    }

    private void goToHomePageActivity() {
        startActivity(new Intent(this, WorkbenchActivity.class));
        finish();
    }

    @Override
    public void loadAdvertiseSuccess() {
        // Starts a second request for the launcher ad count, whose result arrives in
        // loadAdvertiseCount.
        splashPresenter.getAdvertiseSplashCount(AdvertisementOriginType.ADVERTISEMENT_ORIGIN_TYPE_LAUCHER.getType());
    }

    @Override
    public void loadAdvertiseFail() {
        // On failure the count stays at 0, so initState routes by the login state.
        initState();
    }

    @Override
    public void loadAdvertiseCount(int count) {
        // The count must be stored before initState runs, because the delayed runnable reads it
        // 1.5 s later.
        adSplashCount = count;
        initState();
    }
}
