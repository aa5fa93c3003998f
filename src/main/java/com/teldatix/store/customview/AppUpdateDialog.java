/*
 * A full-screen dialog that shows a new app version's details and lets the user start, skip or
 * install the update. The constructor calls init, which fills in the version texts, derives the
 * local APK path and picks a layout state from the update mode. Clicks are forwarded to an
 * AppUpdateClickListener, which decides what happens next. downloadFile switches to the progress
 * state, downloads the APK to that same path, installs it when done and then exits the app. The
 * checkboxes write the user's choices to PreferencesHelper.
 */
package com.teldatix.store.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.config.data.PreferencesHelper;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.appupdate.AppUpdateUtils;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.IOException;

public class AppUpdateDialog extends Dialog {

    private ProgressBar pb_downloading;
    private TextView tv_new_version_tip;
    private TextView tv_cur_progress;
    private TextView tv_cur_speed;
    private ImageView imgv_close;
    private TextView tv_newest_version_name;
    private TextView tv_newest_version_size;
    private TextView tv_newest_version_release_notes;
    private TextView tv_force_update_tip;
    private TextView tv_update;
    private RelativeLayout rl_download_progrss;
    private RelativeLayout ll_app_update;
    private LinearLayout ll_has_file_install;
    private TextView tv_has_file_install;
    private CheckBox cb_check_del_file_after_install;
    private CheckBox cb_check_has_wifi_download;

    /**
     * Local APK location used by init, downloadFile, the install click and the
     * delete-after-install preference; it stays null when AppUpdateUtils.createApkFilePath throws.
     */
    private String apkFilePath = null;
    /**
     * Set by init from the update mode: true for mode 0, false for modes 1 and 2, and left false
     * for any other mode. It is passed to clickUpdate.
     */
    private boolean isForceDownload;
    private Context context;
    private AppVersionResult.SoftwareApp softwareApp;
    private AppUpdateClickListener appUpdateClickListener;

    public AppUpdateDialog(@NonNull Context context, AppVersionResult.SoftwareApp softwareApp, @Nullable AppUpdateClickListener appUpdateClickListener) {
        super(context, R.style.AppUpdateDialog);
        this.context = context;
        this.softwareApp = softwareApp;
        this.appUpdateClickListener = appUpdateClickListener;
        // The dialog starts non-cancelable, and init relaxes this only for optional updates, so
        // with a forced or unrecognized mode the back key cannot close it.
        setCancelable(false);
        init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        applyCompat();
        super.onCreate(savedInstanceState);
    }

    private void applyCompat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    public void init() {

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null);
        setContentView(view);
        initView(view);
        // With a null softwareApp no texts, listeners or layout state are set; the dialog stays
        // non-cancelable and no button is wired.
        if (softwareApp != null) {
            AppVersionResult.SoftwareApp softwareApp = this.softwareApp;
            tv_newest_version_name.setText("最新版本: " + softwareApp.getVersion());
            tv_newest_version_size.setText("新版本大小: " + softwareApp.getAppSize() + "M");
            tv_newest_version_release_notes.setText(softwareApp.getReleaseNotes());
            tv_update.setOnClickListener(new clickListener());
            imgv_close.setOnClickListener(new clickListener());
            tv_has_file_install.setOnClickListener(new clickListener());
            cb_check_del_file_after_install.setOnCheckedChangeListener(new checkListener());
            cb_check_has_wifi_download.setOnCheckedChangeListener(new checkListener());
            try {
                // If this throws, apkFilePath stays null, so the optional-update branch below
                // treats the file as absent and offers a download instead.
                apkFilePath = AppUpdateUtils.createApkFilePath(softwareApp);
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Modes 1 and 2 are optional updates. If an APK already exists at apkFilePath, direct
            // install is offered; otherwise, on mobile data the wifi-download checkbox is added,
            // and on wifi only the close icon and update button appear.
            if (softwareApp.getUpdateMode() == 1 || softwareApp.getUpdateMode() == 2) {
                if (apkFilePath != null && FileUtils.isFileExists(apkFilePath)) {
                    showUpdateImmediately();
                } else if (!NetworkUtils.isWifiConnected()) {
                    showMobileUpdateNotForce();
                } else {
                    showWifiUpdateNotForce();
                }
                setCanceledOnTouchOutside(true);
                setCancelable(true);
                isForceDownload = false;
            } else if (softwareApp.getUpdateMode() == 0) {
                showUpdateForce();
                setCanceledOnTouchOutside(false);
                setCancelable(false);
                isForceDownload = true;
            }
        }
        Window win = getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The window fills the screen while the inner card is set to 80% of the screen width, e.g.
        // 864px on a 1080px-wide screen. The card's existing layout params are edited in place.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        LinearLayout.LayoutParams lpAppUpdate = (LinearLayout.LayoutParams) ll_app_update.getLayoutParams();
        lpAppUpdate.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        win.setAttributes(lp);

        // Fires on every dismissal, whether from the close icon, the back key, an outside touch or
        // a finished download, so clickClose does not only mean the user closed the dialog.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (appUpdateClickListener != null) {
                    appUpdateClickListener.clickClose();
                }
            }
        });
    }

    public void setClicklistener(AppUpdateClickListener clickListenerInterface) {
        this.appUpdateClickListener = clickListenerInterface;
    }

    /**
     * Dismisses only when the dialog is showing and the context is an Activity that is not
     * finishing; with any other context the call does nothing.
     */
    public void safeDismissDialog() {
        if (isShowing()) {
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity == null || activity.isFinishing()) {
                return;
            }
            dismiss();
        }
    }

    /**
     * Prevents calling show a second time on a dialog that is already visible.
     */
    public void safeShowDialog() {
        if (!isShowing()) {
            show();
        }
    }

    public boolean isDialogShow() {
        // Casts context to Activity, so this check requires the dialog to have been created with
        // an Activity context.
        return isShowing() && context != null && !((Activity) context).isFinishing();
    }

    public void downloadFile(AppVersionResult.SoftwareApp softwareApp) {

        // Hides the update button and the forced tip and shows the progress area before the task
        // starts; the error callback shows the update button again.
        showDownloadingForce();
        String apkUrl = softwareApp.getAppDownUrl();
        // The task writes to apkFilePath, the same path that init checked for an existing file and
        // that the install click and delete preference use.
        final BaseDownloadTask task = FileDownloader.getImpl().create(apkUrl)
                .setPath(apkFilePath)
                .setCallbackProgressTimes(300)//进度的回调次数
                .setMinIntervalUpdateSpeed(400)//最小的更新下载速度的频率
                .setWifiRequired(false)

                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // Computed in floating point and then truncated, e.g. 1,536,000 of
                        // 4,096,000 bytes gives 0.375 * 100 = 37.5, shown as 37%.
                        long progress = (long) (soFarBytes * 1.0 / totalBytes * 100);
                        tv_cur_progress.setText(progress + "%");
                        // The speed is shown in KB/s as the task reports it.
                        tv_cur_speed.setText(task.getSpeed() + "KB/s");
                        pb_downloading.setProgress((int) progress);
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        // Install is attempted only when the file is present on disk. The dialog
                        // is then dismissed and the app exits in both cases, even when the file is
                        // missing.
                        boolean fileExist = FileUtils.isFileExists(apkFilePath);
                        if (fileExist) {
                            AppUtils.installApp(apkFilePath);
                        }
                        safeDismissDialog();
                        AppManager.getInstance().appExit(context);

                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        ToastUtils.showShort("下载文件失败");
                        // Showing the update button again gives the user a way to start the
                        // download anew after a failure.
                        tv_update.setVisibility(View.VISIBLE);
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        ToastUtils.showShort("下载文件失败");

                    }
                });
        task.start();
    }

    /**
     * Builds a name of the form v<version>-build_<build>.apk, e.g. version 2.3.0 and build 41 give
     * v2.3.0-build_41.apk.
     */
    private static String createApkFileName(AppVersionResult.SoftwareApp softwareApp) {
        StringBuilder sb = new StringBuilder("v");
        sb.append(softwareApp.getVersion()).append("-build_").append(softwareApp.getBuild()).append(".apk");
        return sb.toString();
    }

    /**
     * 初始化界面控件
     */
    private void initView(View view) {
        tv_newest_version_name = (TextView) view.findViewById(R.id.tv_newest_version_name);
        tv_newest_version_size = (TextView) view.findViewById(R.id.tv_newest_version_size);
        tv_newest_version_release_notes = (TextView) view.findViewById(R.id.tv_newest_version_release_notes);
        tv_force_update_tip = (TextView) view.findViewById(R.id.tv_force_update_tip);
        ll_app_update = (RelativeLayout) view.findViewById(R.id.ll_app_update);
        tv_update = (TextView) view.findViewById(R.id.tv_update);
        imgv_close = (ImageView) view.findViewById(R.id.imgv_close);
        tv_new_version_tip = (TextView) view.findViewById(R.id.tv_new_version_tip);
        tv_force_update_tip = (TextView) view.findViewById(R.id.tv_force_update_tip);
        rl_download_progrss = (RelativeLayout) view.findViewById(R.id.rl_download_progrss);
        pb_downloading = (ProgressBar) view.findViewById(R.id.pb_downloading);
        tv_cur_speed = (TextView) view.findViewById(R.id.tv_cur_speed);
        tv_cur_progress = (TextView) view.findViewById(R.id.tv_cur_progress);
        tv_new_version_tip = (TextView) view.findViewById(R.id.tv_new_version_tip);
        ll_has_file_install = (LinearLayout) view.findViewById(R.id.ll_has_file_install);
        tv_has_file_install = (TextView) view.findViewById(R.id.tv_has_file_install);
        cb_check_del_file_after_install = (CheckBox) view.findViewById(R.id.cb_check_del_file_after_install);
        cb_check_has_wifi_download = (CheckBox) view.findViewById(R.id.cb_check_has_wifi_download);
    }

    /**
     * wifi非强制更新的情况
     */
    private void showWifiUpdateNotForce() {
        imgv_close.setVisibility(View.VISIBLE);
        tv_update.setVisibility(View.VISIBLE);
    }

    /**
     * 移动流量非强制更新的情况
     */
    private void showMobileUpdateNotForce() {
        imgv_close.setVisibility(View.VISIBLE);
        cb_check_has_wifi_download.setVisibility(View.VISIBLE);
        tv_update.setVisibility(View.VISIBLE);
    }

    /**
     * 强制更新的情况
     */
    private void showUpdateForce() {
        tv_force_update_tip.setVisibility(View.VISIBLE);
        tv_update.setVisibility(View.VISIBLE);
    }

    /**
     * 下载中
     */
    private void showDownloadingForce() {
        rl_download_progrss.setVisibility(View.VISIBLE);
        tv_force_update_tip.setVisibility(View.GONE);
        tv_update.setVisibility(View.GONE);
        tv_new_version_tip.setVisibility(View.VISIBLE);
    }


    /**
     * 文件已经下载立即更新的
     */
    private void showUpdateImmediately() {
        ll_has_file_install.setVisibility(View.VISIBLE);
        imgv_close.setVisibility(View.VISIBLE);
    }

    /**
     * One shared click handler dispatches on the view id. Only the close icon acts inside the
     * dialog; install and update are handed to the listener and do nothing when no listener is
     * set.
     */
    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.imgv_close:
                    safeDismissDialog();
                    break;
                case R.id.tv_has_file_install:
                    if (appUpdateClickListener != null) {
                        appUpdateClickListener.clickHasApkInstall(apkFilePath);
                    }
                    break;
                case R.id.tv_update:
                    if (appUpdateClickListener != null) {
                        appUpdateClickListener.clickUpdate(isForceDownload);
                    }
                    break;
            }
        }
    }

    private class checkListener implements CheckBox.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.getId() == R.id.cb_check_del_file_after_install) {
                // Checking the box stores the APK path to delete after install; unchecking stores
                // an empty string to clear it.
                PreferencesHelper.getInstance().setApkInstallIsDelete(isChecked ? apkFilePath : "");
            } else if (buttonView.getId() == R.id.cb_check_has_wifi_download) {
                // Stores the wifi-download checkbox state as a boolean preference.
                PreferencesHelper.getInstance().setApkDownloadInWifi(isChecked);
            }
        }
    }

    /**
     * Callbacks the host implements: clickUpdate receives whether the update is forced,
     * clickHasApkInstall receives the existing APK path, and clickClose runs on every dismissal.
     */
    public interface AppUpdateClickListener {
        void clickUpdate(boolean isForceDownload);

        void clickClose();

        void clickHasApkInstall(String apkFilePath);
    }

}
