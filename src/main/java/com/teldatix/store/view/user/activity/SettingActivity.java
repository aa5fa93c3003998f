/*
 * Settings screen whose rows open agreement pages or other screens, show a rating dialog, check
 * for an app update, or log out. initListener routes the clickable rows to one onClick switch.
 * Agreement rows ask SysPresenter for a URL by module and type and open it in the callback, the
 * update row calls SoftwarePresenter, and logout goes through a confirm dialog to
 * SettingPresenter. Results come back through checkAppConsumerUpdateSuccess/Fail, showProgressUI
 * and userLoginOutSuccess. The static AppStatic.isHavaUpdateAppVersion flag is shared state: the
 * update callbacks set it, and onActivityCreated reads it to choose how the version row looks.
 */
package com.teldatix.store.view.user.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.AppStatic;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.customview.AppUpdateDialog;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.Utils;
import com.teldatix.store.util.appupdate.AppMarketUtils;
import com.teldatix.store.util.appupdate.AppUpdateUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.SoftwarePresenter;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.base.view.SoftwareView;
import com.teldatix.store.view.home.activity.MainActivity;
import com.teldatix.store.view.shop.activity.CreateStoreActivity;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.teldatix.store.view.user.presenter.SettingPresenter;
import com.teldatix.store.view.user.view.SettingView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

import javax.inject.Inject;

@CreatePresenter(presenter = {
        SoftwarePresenter.class,
        SysPresenter.class,
        SettingPresenter.class
})
public class SettingActivity extends BaseActivity implements View.OnClickListener, SoftwareView, SettingView {

    @Inject
    PreferencesHelper preferencesHelper;

    @Inject
    AppManager appManager;

    @PresenterVariable
    SoftwarePresenter softwarePresenter;

    @PresenterVariable
    SysPresenter sysPresenter;

    @PresenterVariable
    SettingPresenter settingPresenter;

    @Inject
    EventPosterHelper eventBus;

    @BindView(R.id.txt_title)
    public TextView txt_title;

    @BindView(R.id.image_back)
    public ImageView image_back;
    //退出登录
    @BindView(R.id.tv_exit)
    public TextView tv_exit;
    //店铺设置
    @BindView(R.id.ll_shopset)
    public LinearLayout ll_shopset;

    //入驻管家
    @BindView(R.id.ll_openshop)
    public LinearLayout ll_openshop;
    //关于我们
    @BindView(R.id.ll_aboutus)
    public LinearLayout ll_aboutus;
    //用户协议
    @BindView(R.id.ll_user_protocol)
    public LinearLayout ll_user_protocol;
    //商家协议
    @BindView(R.id.ll_merchant_protocol)
    public LinearLayout ll_merchant_protocol;
    //隐私协议
    @BindView(R.id.ll_privacy_protocol)
    public LinearLayout ll_privacy_protocol;
    //帮助中心
    @BindView(R.id.ll_helpcenter)
    public LinearLayout ll_helpcenter;
    //意见反馈
    @BindView(R.id.ll_feedback)
    public LinearLayout ll_feedback;
    //给个好评
    @BindView(R.id.ll_score)
    public LinearLayout ll_score;
    //检查更新
    @BindView(R.id.ll_checkupdate)
    public LinearLayout ll_checkupdate;
    //检查更新文字
    @BindView(R.id.tv_check_version_title)
    public TextView tv_check_version_title;
    //检查更新版本文字
    @BindView(R.id.tv_check_version)
    public TextView tv_check_version;

    @BindView(R.id.tv_appversion)
    public TextView tv_appversion;


    // Kept in a field so the dialog's own click callbacks can dismiss or drive the same dialog. It
    // stays null until a newer build has been found.
    private AppUpdateDialog appUpdateDialog = null;


    @Override
    protected int getLayouResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        txt_title.setText("设置");
        // The flag is read only here, at creation. A later update check on this screen changes the
        // flag but not these views, so the new state shows only when the screen is created again.
        if (AppStatic.isHavaUpdateAppVersion) {
            tv_check_version_title.setText("发现新版");
            // Html.fromHtml draws the installed version name in red inside "(v...)". For version
            // name 1.2.0, the row reads (v1.2.0) with 1.2.0 in red.
            tv_check_version.setText(Html.fromHtml("(v<font color=\"#FF0000\">" + AppUtils.getAppVersionName() + "</font>)"));
            tv_appversion.setText("立即更新");
            tv_appversion.setBackgroundResource(R.drawable.corer25_blue3399ff);
            tv_appversion.setTextColor(getResources().getColor(R.color.blue3399ff));

        } else {
            // Same text without markup, for example "(v1.2.0)".
            tv_check_version.setText("(v" + AppUtils.getAppVersionName() + ")");

        }

    }


    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initListener() {
        // Every listener is this activity, so the action for each row is chosen by view id in
        // onClick.
        image_back.setOnClickListener(this);
        ll_shopset.setOnClickListener(this);
        ll_openshop.setOnClickListener(this);
        ll_aboutus.setOnClickListener(this);
        ll_user_protocol.setOnClickListener(this);
        ll_privacy_protocol.setOnClickListener(this);
        ll_helpcenter.setOnClickListener(this);
        ll_feedback.setOnClickListener(this);
        ll_score.setOnClickListener(this);
        ll_checkupdate.setOnClickListener(this);
        tv_exit.setOnClickListener(this);
        ll_merchant_protocol.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Agreement rows do not navigate at once. The URL arrives later through SysCallback, and
        // only then is the agreement page opened with that URL.
        switch (v.getId()) {
            case R.id.image_back:
                //返回
                finish();
                break;
            case R.id.ll_shopset:
                //店铺介绍
                sysPresenter.loadAgreementByModuleAndType("merchant", "apply", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(getActivity(), url);
                    }
                });
                break;
            case R.id.ll_openshop:
                //入驻管家
                startActivity(new Intent(this, CreateStoreActivity.class));
                break;
            case R.id.ll_aboutus:
                //关于我们
                sysPresenter.loadAgreementByModuleAndType("common", "aboutUs", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(SettingActivity.this, url);
                    }
                });

                break;
            case R.id.ll_user_protocol:
                //用户协议
                sysPresenter.loadAgreementByModuleAndType("user", "agreement", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(SettingActivity.this, url);
                    }
                });

                break;
            case R.id.ll_merchant_protocol:
                //商家协议
                sysPresenter.loadAgreementByModuleAndType("user", "agreement.merchant", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(SettingActivity.this, url);
                    }
                });

                break;
            case R.id.ll_privacy_protocol:
                //隐私协议
                sysPresenter.loadAgreementByModuleAndType("common", "privacy", new SysPresenter.SysCallback() {
                    @Override
                    public void getUrl(String url) {
                        SkipHelpUtils.go2Agreement(SettingActivity.this, url);
                    }
                });

                break;
            case R.id.ll_feedback:
                //意见反馈
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.ll_score:
                //给个好评
                DialogUtils.getInstance().showAppScore(this);
                break;
            case R.id.ll_checkupdate:
                //检查更新
                softwarePresenter.checkAppConsumerUpdate();
                break;
            case R.id.tv_exit:
                // Logout needs confirmation. The dialog is dismissed first, and then the presenter
                // is asked to log out.
                DialogUtils.getInstance().showCheckDialog(this, "提示", "您确定退出登录吗？", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //退出登录
                        DialogUtils.getInstance().dissMissDialog();
                        settingPresenter.userLoginOut();
                    }
                });

                break;

        }

    }


    @Override
    public void checkAppConsumerUpdateSuccess(final AppVersionResult appVersionResult) {
        // The update decision compares integer build codes, not version names. With installed code
        // 10, a server build of 12 opens the update dialog, while a build of 10 or lower shows
        // nothing.
        int currentCode = Utils.getVersionCode(this);
        // A null result, or a result without app info, counts as already up to date: the flag is
        // cleared and the up-to-date toast is shown.
        if (appVersionResult == null || appVersionResult.getSoftwareApp() == null) {
            AppStatic.isHavaUpdateAppVersion = false;
            ToastUtils.showShort(R.string.update_title_newest);
            return;
        }
        if (currentCode < appVersionResult.getSoftwareApp().getBuild()) {
            AppStatic.isHavaUpdateAppVersion = true;
            // The dialog is created and shown inside MAIN_THREAD.post, which moves this UI work
            // onto the thread behind that handler, whatever thread delivered the result.
            MAIN_THREAD.post(new Runnable() {
                @Override
                public void run() {
                    appUpdateDialog = new AppUpdateDialog(SettingActivity.this, appVersionResult.getSoftwareApp(), new AppUpdateDialog.AppUpdateClickListener() {
                        @Override
                        public void clickUpdate(boolean isForceDownload) {
                            if (appUpdateDialog == null) {
                                return;
                            }

                            // For a non-forced update, an app market is tried first. When
                            // getAvailableMarket reports "unknow", a background download service
                            // starts instead. A forced update makes the dialog download the file
                            // itself.
                            if (!isForceDownload) {
                                String marketName = AppUpdateUtils.getAvailableMarket();
                                if (!marketName.equals("unknow")) {
                                    //跳转
                                    AppMarketUtils.launchAppDetail(SettingActivity.this, AppUtils.getAppPackageName(), marketName);
                                } else {
                                    //后台下载
                                    boolean isWifiDownload = preferencesHelper.getApkDownloadInWifi();
                                    if (isWifiDownload) {
                                        ToastUtils.showShort("WiFi环境下为您自动升级客户端");
                                    } else {
                                        ToastUtils.showShort("正在下载更新文件...");
                                    }
                                    SkipHelpUtils.startDownloadService(SettingActivity.this, appVersionResult.getSoftwareApp(), isWifiDownload);
                                    // Only the background-download branch closes the dialog. After
                                    // a jump to the market, the dialog is left as it is.
                                    appUpdateDialog.safeDismissDialog();
                                }


                            } else {
                                appUpdateDialog.downloadFile(appVersionResult.getSoftwareApp());
                            }


                        }

                        @Override
                        public void clickClose() {

                        }

                        //点击安装
                        @Override
                        public void clickHasApkInstall(String downloadAPkPath) {

                            // The dialog is dismissed before installing. An empty path only
                            // dismisses it, and nothing is installed.
                            if (appUpdateDialog != null) {
                                appUpdateDialog.safeDismissDialog();
                            }

                            if (!StringUtils.isEmpty(downloadAPkPath)) {
                                AppUtils.installApp(downloadAPkPath);

                            }

                        }

                    });

                    appUpdateDialog.safeShowDialog();

                }
            });

        }

    }

    @Override
    public void checkAppConsumerUpdateFail() {
        // A failed check is treated the same as having no update: the flag is cleared and the
        // up-to-date toast is shown.
        AppStatic.isHavaUpdateAppVersion = false;
        ToastUtils.showShort(R.string.update_title_newest);

    }





    @Override
    public void showProgressUI(boolean isShow) {
        // Presenters drive the loading overlay through this single switch, which shows it with a
        // wait message or hides it.
        if (isShow) {
            showLoading("请稍后...");
        } else {
            hideLoading();
        }

    }

    @Override
    public void userLoginOutSuccess(BaseResult result) {

        // After 500 ms, MainActivity starts with NEW_TASK | CLEAR_TASK, which removes every
        // activity in the task, this one included. The user lands on a fresh main screen without a
        // finish() call here.
        MAIN_THREAD.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(SettingActivity.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }, 500);

    }


}
