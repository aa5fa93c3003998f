/*
 * Abstract activity base that inflates a layout supplied by a subclass, registers the activity
 * with AppManager, binds views and then calls the subclass hooks in a fixed order. It owns one
 * loading dialog, which showLoading and hideLoading create and clear through the mPbLoading field.
 * It reports page and session events to MobclickAgent on resume and pause. It sets up an
 * AndPermission request with listeners for success, failure and rationale. Push messages are shown
 * as a confirm dialog posted on the shared main-thread handler.
 */
package com.teldatix.store.view.base.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cc.cloudist.acplibrary.ACProgressFlower;

import com.teldatix.store.R;
import com.teldatix.store.config.AppManager;
import com.teldatix.store.mvpd.base.BaseMvpActivity;
import com.teldatix.store.mvpd.presenter.BasePresenter;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.LogUtils;
import com.teldatix.store.util.OrderDialogUtils;
import com.teldatix.store.util.push.PushMessageUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;
import java.util.Map;

/**
 * 含有权限管理的activity
 */

public abstract class BaseActivity<P extends BasePresenter> extends BaseMvpActivity<P> {
    /**
     * Request code passed to AndPermission; only results carrying this code have their granted or
     * denied lists logged in permissionListener.
     */
    private static final int REQUEST_CODE_PERMISSION = 100;
    /**
     * Request code given to the settings dialog that appears when a permission is always denied.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * Static handler on the main looper, shared by every subclass, so runnables posted to it run
     * on the UI thread whatever thread posts them.
     */
    @SuppressLint("HandlerLeak")
    public static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    /**
     * Layout resource that onCreate inflates before any views are bound.
     */
    protected abstract int getLayouResId();
    /**
     * Subclass hook that runs after ButterKnife binding, so bound view fields are already set when
     * it is called.
     */
    protected abstract void onActivityCreated();

    /**
     * Single loading dialog; null means none exists, which is how showLoading avoids stacking a
     * second dialog.
     */
    private ACProgressFlower mPbLoading;
    /**
     * Subclasses set this to true when their fragments report page views; onResume and onPause
     * then skip page start and end but still report resume and pause.
     */
    protected boolean isActivityContainFragment = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind or no views are found;
        // onActivityCreated runs before initListener so listeners can use the state it sets up.
        setContentView(getLayouResId());
        AppManager.getInstance().addActivity(this);
        ButterKnife.bind(this);
        onActivityCreated();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before destroy so its window does not outlive the activity, and
        // the field is cleared so later hideLoading calls do nothing.
        if (mPbLoading != null && mPbLoading.isShowing()) {
            mPbLoading.dismiss();
        }
        mPbLoading = null;
        DialogUtils.getInstance().dissMissDialog(this);
        super.onDestroy();
        // Pairs with the addActivity call in onCreate.
        AppManager.getInstance().finishActivity(this);
    }

    protected void initListener() {

    }

    /**
     * 设置透明状态栏
     */
    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Only the translucent-status bit is set or cleared and other window flags are kept; the
        // change applies once setAttributes writes the params back.
        if (on) {
            winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        win.setAttributes(winParams);
    }


    /**
     * 获取BaseActivity
     */
    protected BaseActivity getActivity() {
        return this;
    }

    /**
     * display progress.
     */
    public void showLoading(String... msg) {
        // Only the first call creates and shows a dialog, and later calls are ignored until
        // hideLoading clears the field, so a new label is not applied. For example, showLoading()
        // uses the default label and showLoading("A", "B") uses "A".
        if (mPbLoading == null) {
            String label;
            if (msg != null && msg.length > 0) {
                label = msg[0];
            } else {
                label = "正在加载";
            }
            mPbLoading = new ACProgressFlower.Builder(this)
                    .direction(100)
                    .themeColor(Color.WHITE)
                    .text(label)
                    .petalThickness(6)
                    .bgAlpha(0.8f)
                    .textMarginTop(10)
                    .fadeColor(Color.DKGRAY).build();
            mPbLoading.show();
        }
    }

    /**
     * hide progress.
     */
    public void hideLoading() {
        // Nothing happens while the activity is finishing, and onDestroy dismisses the dialog
        // then. If the dialog exists but is not showing, the field is kept and showLoading will
        // not create a new one.
        if (mPbLoading != null && !isFinishing() && mPbLoading.isShowing()) {
            mPbLoading.dismiss();
            mPbLoading = null;
        }
    }

    /**
     * hideProgress
     */
    public void hideLoadingNotDelay() {
        // Same checks and effect as hideLoading.
        if (mPbLoading != null && !isFinishing() && mPbLoading.isShowing()) {
            mPbLoading.dismiss();
            mPbLoading = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired by the class's simple name, so each subclass is reported
        // as its own page.
        if(!isActivityContainFragment){
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(!isActivityContainFragment){
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
        MobclickAgent.onPause(this);
    }

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // 权限申请成功回调。
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION: {
                    LogUtils.s("申请成功的权限:"+grantPermissions.toString());
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION: {
                    LogUtils.s("申请失败的权限:"+deniedPermissions.toString());
                    break;
                }
                default:
                    break;
            }

            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(BaseActivity.this, deniedPermissions)) {
                // 用自定义的提示语。
                AndPermission.defaultSettingDialog(BaseActivity.this, REQUEST_CODE_SETTING)
                        .setTitle("权限申请失败")
                        .setMessage("定位丶相机丶录音是必要权限,请您到设置页面手动授权，否则可能导致部分功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };

    /**
     * Rationale支持，这里自定义对话框。
     */
    private RationaleListener rationaleListener = new RationaleListener() {
        @Override
        public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
            // Shows the library's rationale dialog; the Rationale object passed in decides whether
            // the request goes on.
            AndPermission.rationaleDialog(BaseActivity.this, rationale).show();
        }
    };


    /**
     * Requests location, camera, audio, storage-read and phone-state permissions under
     * REQUEST_CODE_PERMISSION; results go to permissionListener and rationale prompts go to
     * rationaleListener.
     */
    private void requestPermission() {
        // 申请权限。
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致以后无法申请权限。
                .callback(permissionListener)
                .rationale(rationaleListener).start();
    }

    //显示推送消息对话框
    public void showPushMessageDialog(final Map<String, String> hashMap) {
        // A null map shows nothing.
        if (hashMap != null) {
            // The dialog is posted 300 ms later on the main handler, so callers may be on any
            // thread. The map's "text" entry is the message body, and the whole map goes to
            // PushMessageUtils when the user confirms.
            MAIN_THREAD.postDelayed(new Runnable() {
                @Override
                public void run() {
                    OrderDialogUtils.showConfirmDialog(BaseActivity.this,
                            getString(R.string.push_msg_title),
                            hashMap.get("text"),
                            R.string.push_msg_confirm,
                            R.string.push_msg_cancel,
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    PushMessageUtils.go2Acitivty(BaseActivity.this, hashMap);
                                }
                            });
                }
            }, 300);
        }
    }
}
