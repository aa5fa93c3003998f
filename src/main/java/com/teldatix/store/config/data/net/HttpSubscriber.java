/*
 * Abstract RxJava Subscriber that request callers extend with onNext. onStart checks connectivity,
 * which shows a toast when offline, and onCompleted only logs. onError turns network exceptions
 * into fixed messages and handles ApiException codes and their message flag. Any other error shows
 * its own message. A toast appears only when a non-empty message results.
 */
package com.teldatix.store.config.data.net;

import android.app.Activity;
import android.content.Intent;

import com.teldatix.store.config.AppManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.requset.RequestUtils;
import com.teldatix.store.view.home.activity.MainActivity;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Subscriber;

/**
 * 自定义Subscriber
 */

public abstract class HttpSubscriber<T> extends Subscriber<T> {

    /**
     * 判断网络是否连接
     *
     * @return boolean
     */
    protected boolean hasNetWork() {
        // The toast is a side effect, so every caller of hasNetWork warns the user when there is
        // no connection.
        boolean connected = NetworkUtils.isConnected();
        if (!connected) {
            ToastUtils.showShort("请连接网络或稍后重试...");
        }
        return connected;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!hasNetWork()) {
        }
    }

    @Override
    public void onCompleted() {
        LogUtils.i("HttpHelper Subscriber On Completed");
    }

    @Override
    public void onError(Throwable e) {
        // Starts empty, so an ApiException whose isShowMsg is false leaves it blank and no toast
        // appears.
        String eMessage = "";
        LogUtils.e("HttpHelper Subscriber On Error: " + e.toString());
        e.printStackTrace();
        if (e instanceof UnknownHostException) {
            eMessage = "找不到可用网络,请检查网络";
        } else if (e instanceof SocketTimeoutException) {
            eMessage = "网络超时,请检查网络";
        } else if (e instanceof ConnectException) {
            eMessage = "连接服务器异常";
        } else if (e instanceof ApiException) {
            int errorCode = ((ApiException) e).getCode();
            LogUtils.e("HttpHelper Subscriber On Error Code : " + errorCode);
            // A token verify failure logs the user out, opens MainActivity and finishes every
            // tracked activity.
            if (errorCode == RequestUtils.CODE_TOKEN_VERIFY_FAIL) {
                UserManager.getInstance().logout();
                Activity currentActivity = AppManager.getInstance().currentActivity();
                currentActivity.startActivity(new Intent(currentActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                AppManager.getInstance().finishAllActivity();
            }
            // This check runs after the token-failure branch as well, so a logout can still show
            // the server's message.
            if (((ApiException) e).isShowMsg()) {
                eMessage = e.getMessage();
            }
        } else {
            // Any other Throwable shows its own getMessage text.
            eMessage = e.getMessage();
        }
        if (!StringUtil.isEmpty(eMessage)) {
            ToastUtils.showShort(eMessage);
        }
    }
}
