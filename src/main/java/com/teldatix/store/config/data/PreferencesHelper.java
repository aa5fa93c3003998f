/*
 * Keeps the app's local settings and cached session data in preferences through PreferencesUtils,
 * each value under a fixed string key. getInstance creates one shared helper on its first call,
 * and that helper keeps the application context and a single Gson. Ints, booleans and strings are
 * written as they are. The user, user-shop and store-list objects are stored as JSON strings and
 * parsed back on read. Each object setter turns null into an empty string, and the matching getter
 * returns null for an empty string, so passing null clears the cached object.
 */
package com.teldatix.store.config.data;

import android.content.Context;

import com.teldatix.store.mvpd.dagger.base.DaggerApplication;
import com.teldatix.store.util.PreferencesUtils;
import com.teldatix.store.view.shop.bean.StoreInfoListResult;
import com.teldatix.store.view.shop.bean.UserShopResult;
import com.teldatix.store.view.user.bean.UserResult;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

public class PreferencesHelper {

    /**
     * The one shared helper, created by the first getInstance call and returned by every later
     * call.
     */
    private static PreferencesHelper preferencesHelper;
    private Context context;
    private Gson gson;

    /**
     * Builds the helper on the first call, so whatever DaggerApplication.getApplication() returns
     * at that moment becomes the context used from then on.
     */
    public static PreferencesHelper getInstance() {
        if (preferencesHelper == null) {
            preferencesHelper = new PreferencesHelper();
        }
        return preferencesHelper;
    }

    private PreferencesHelper() {
        // The application object is the Context for every PreferencesUtils call, so the shared
        // helper keeps no reference to an activity.
        this.context = DaggerApplication.getApplication();
        gson = new Gson();
    }

    // 当前商铺
    public void setCurShopPosition(int curShopPosition) {
        // Stores a position index. The getter falls back to 0, so nothing saved and a saved 0 read
        // the same.
        PreferencesUtils.putInt(context, "CACHE_CUR_SHOP_POSITION", curShopPosition);
    }

    public int getCurShopPosition() {
        return PreferencesUtils.getInt(context, "CACHE_CUR_SHOP_POSITION", 0);
    }

    // 当前已登录用户信息
    public void setUserResult(UserResult userResult) {
        // Null is stored as "" rather than skipped, which overwrites any earlier user;
        // getUserResult then sees an empty string and returns null.
        PreferencesUtils.putString(context, "mUserResult", userResult != null ? gson.toJson(userResult) : "");
    }

    public UserResult getUserResult() {
        String userResultJson = PreferencesUtils.getString(context, "mUserResult");
        if (!StringUtils.isEmpty(userResultJson)) {
            // The anonymous TypeToken subclass records UserResult as a reflected Type for Gson. A
            // stored "" never reaches this line because of the isEmpty check above.
            return (UserResult) gson.fromJson(userResultJson, new TypeToken<UserResult>() {
            }.getType());
        } else {
            return null;
        }
    }

    public void setUserShopResult(UserShopResult userShopResult) {
        // Same null-to-empty rule as setUserResult, under its own key, so the user and shop caches
        // are cleared separately.
        PreferencesUtils.putString(context, "mUserShopResult", userShopResult != null ? gson.toJson(userShopResult) : "");
    }

    public UserShopResult getUserShopResult() {
        String userResultJson = PreferencesUtils.getString(context, "mUserShopResult");
        if (!StringUtils.isEmpty(userResultJson)) {
            return (UserShopResult) gson.fromJson(userResultJson, new TypeToken<UserShopResult>() {
            }.getType());
        } else {
            return null;
        }
    }

    //订阅推送标识
    public void setTagAlias(String alis) {
        // Saves the given string unchanged under the key "alis", which getTagAlias reads back.
        PreferencesUtils.putString(context, "alis", alis);
    }

    public String getTagAlias() {
        return PreferencesUtils.getString(context, "alis");
    }

    //消息通知
    public void setNotifyFlag(int notifyFlag) {
        PreferencesUtils.putInt(context, "PREFERENCES_NOTIFY_FLAG", notifyFlag);
    }

    //apk 升级
    public boolean getApkDownloadInWifi() {
        return PreferencesUtils.getBoolean(context, "PREFERENCES_APK_DOWNLOAD_IN_WIFI");
    }

    public void setApkDownloadInWifi(boolean isDownloadInWifi) {
        PreferencesUtils.putBoolean(context, "PREFERENCES_APK_DOWNLOAD_IN_WIFI", isDownloadInWifi);
    }

    public void setApkInstallIsDelete(String url) {
        // Saves the given URL string under the key that getApkInstallIsDelete reads.
        PreferencesUtils.putString(context, "PREFERENCES_APKINSTALL_IS_DELETE", url);
    }

    public String getApkInstallIsDelete() {
        return PreferencesUtils.getString(context, "PREFERENCES_APKINSTALL_IS_DELETE");
    }

    // 当前商户的店铺列表
    public void setStoreInfoListResult(StoreInfoListResult storeInfoListResult) {
        // Null is stored as "", so getStoreInfoListResult returns null until a non-null list is
        // saved again.
        PreferencesUtils.putString(context, "mStoreInfoListResult", storeInfoListResult != null ? gson.toJson(storeInfoListResult) : "");
    }

    public StoreInfoListResult getStoreInfoListResult() {
        String storeInfoListResulJson = PreferencesUtils.getString(context, "mStoreInfoListResult");
        if (!StringUtils.isEmpty(storeInfoListResulJson)) {
            // Parses the stored JSON back into a StoreInfoListResult. Only non-empty strings reach
            // this line.
            return (StoreInfoListResult) gson.fromJson(storeInfoListResulJson, new TypeToken<StoreInfoListResult>() {
            }.getType());
        } else {
            return null;
        }
    }
}
