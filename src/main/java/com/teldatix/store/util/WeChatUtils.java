/*
 * Wraps the UMeng share SDK for WeChat: it checks whether WeChat is installed, runs a WeChat
 * authorization that returns the access token and openid, and then removes that authorization.
 * Both flows show the given activity's loading indicator when the SDK starts, hide it on complete,
 * error or cancel, and then report through an optional WeChatCallback. Every login outcome ends
 * with wechatUnbind and no callback, so the login caller hears only the login result. The same
 * instance from getInstance is reused.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.teldatix.store.view.base.activity.BaseActivity;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

public class WeChatUtils {

    private static WeChatUtils weChatUtils;

    public static WeChatUtils getInstance() {
        // Created lazily on the first call; later calls return the same object.
        if (weChatUtils == null) {
            weChatUtils = new WeChatUtils();
        }
        return weChatUtils;
    }

    private WeChatUtils() {
    }

    private BaseActivity activity;

    public boolean isWeixinAvilible(Context context) {
        // Scans the installed packages and returns true at the first one whose name equals
        // WeChat's package name; a null list or no match returns false.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 微信授权登录
     */
    public void wechatLogin(BaseActivity activity, WeChatCallback weChatCallback) {
        this.activity = activity;
        // authorization, get user information, then remove the authorization.
        UMShareAPI.get(activity).getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                activity.showLoading("");
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                activity.hideLoadingNotDelay();
                // A null map is reported as an error, because there is no token or openid to pass
                // on.
                if (data != null) {
                    String unionId = data.get("unionid");
                    String access_token = data.get("access_token");
                    String openId = data.get("openid");
                    LogUtils.i("WeChatUtils", "openId = " + openId);
                    // Only access_token and openid reach the callback; either is null if the map
                    // lacks that key.
                    if (weChatCallback != null)
                        weChatCallback.onComplete(access_token, openId);

                } else {
                    if (weChatCallback != null)
                        weChatCallback.onError();
                }
                // The authorization is removed after the result has been reported. The error and
                // cancel paths below do the same, so no path leaves WeChat authorized.
                wechatUnbind(activity, null);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                ToastUtils.showShort("失败: " + t.getMessage());
                activity.hideLoadingNotDelay();
                if (weChatCallback != null)
                    weChatCallback.onError();
                wechatUnbind(activity, null);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                activity.hideLoadingNotDelay();
                if (weChatCallback != null)
                    weChatCallback.onCancel();
                wechatUnbind(activity, null);
            }
        });
    }

    public void wechatUnbind(BaseActivity activity, WeChatCallback weChatCallback) {
        this.activity = activity;
        UMShareAPI.get(activity).release();
        // On success the callback gets onComplete with a null token and openid, because removal
        // returns no credentials. With a null callback, as wechatLogin passes, the listener only
        // handles the loading indicator and the toasts.
        UMShareAPI.get(activity).deleteOauth(activity, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                activity.showLoading("");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                activity.hideLoadingNotDelay();
                if (weChatCallback != null)
                    weChatCallback.onComplete(null, null);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtils.showShort("失败: " + throwable.getMessage());
                activity.hideLoadingNotDelay();
                if (weChatCallback != null)
                    weChatCallback.onError();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtils.showShort("取消解绑");
                activity.hideLoadingNotDelay();
                if (weChatCallback != null)
                    weChatCallback.onCancel();
            }
        });
    }

    //微信授权回调处理
    public interface WeChatCallback {
        /**
         * 授权完成的回调
         *
         * @param access_token 授权码
         * @param openId       openId
         */
        void onComplete(String access_token, String openId);

        /**
         * 授权失败的回调
         */
        void onError();

        /**
         * 授权取消的回调
         */
        void onCancel();


    }
}
