/*
 * Picks an app-store package to open for this app and builds the local path for a downloaded APK.
 * getAvailableMarket asks getCurrentOSName which vendor system is running and uses that vendor's
 * store when it is installed. Otherwise it falls back to getThridMarket, which tries three general
 * stores in a fixed order, and test then opens this app's detail page in the chosen store.
 * createApkFilePath does not depend on the store lookup.
 */
package com.teldatix.store.util.appupdate;

import android.content.Context;

import com.teldatix.store.config.Constants;
import com.teldatix.store.view.user.bean.AppVersionResult;
import com.blankj.utilcode.util.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * app 更新 功能 封装工具类
 */

public class AppUpdateUtils {

    /**
     * Checks run in a fixed order and the first match wins; "UNKNOW" is returned when none match.
     */
    public static String getCurrentOSName() {
        String result = "UNKNOW";
        if (OSUtils.isMiui()) {
            result = "MIUI";
        } else if (OSUtils.isEmui()) {
            result = "EMUI";
        } else if (OSUtils.isOppo()) {
            result = "OPPO";
        } else if (OSUtils.isVivo()) {
            result = "VIVO";
        }
        return result;
    }

    public static String getAvailableMarket() {
        String packageName = null;
        String result = getCurrentOSName();
        if (result.equals("UNKNOW")) {
            packageName = getThridMarket();
        } else if (result.equals("MIUI") && AppMarketUtils.isInstallMarketXiaomi()) {
            packageName = "com.xiaomi.market";
        } else if (result.equals("EMUI") && AppMarketUtils.isInstallMarketHAUWEI()) {
            packageName = "com.huawei.appmarket";
        } else if (result.equals("OPPO") && AppMarketUtils.isInstallMarketOPPO()) {
            packageName = "com.oppo.market";
        } else if (result.equals("VIVO") && AppMarketUtils.isInstallMarketVIVO()) {
            packageName = "com.bbk.appstore";
        }
        // packageName is still null here when the system is recognised but its own store is not
        // installed, so that case also falls back to the general stores.
        if (packageName == null) {
            packageName = getThridMarket();
        }
        return packageName;
    }

    public static String getThridMarket() {
        // Stays "unknow" when none of the three stores is installed; test compares against this
        // exact spelling and opens nothing in that case.
        String packageName = "unknow";
        if (AppMarketUtils.isInstallMarketTencent()) {
            packageName = "com.tencent.android.qqdownloader";
        } else if (AppMarketUtils.isInstallMarket360()) {
            packageName = "com.qihoo.appstore";
        } else if (AppMarketUtils.isInstallMarketBAIDU()) {
            packageName = "com.baidu.appsearch";
        }
        return packageName;
    }

    public static void test(Context context) {
        String packageName = getAvailableMarket();
        if (!packageName.equals("unknow")) {
            AppMarketUtils.launchAppDetail(context, AppUtils.getAppPackageName(), packageName);
        }
    }

    /**
     * For version 1.2.0 and build 15 the name is v1.2.0-build_15.apk under Constants.APK_DIR; only
     * the directory is created here, not the file.
     */
    public static String createApkFilePath(AppVersionResult.SoftwareApp result) throws IOException {
        StringBuilder fileName = new StringBuilder();
        fileName.append("v").append(result.getVersion())
                .append("-build_").append(result.getBuild()).append(".apk");
        File path = new File(Constants.APK_DIR);
        if (!path.exists() && !path.mkdirs()) {
            throw new IOException();
        }
        File newFile = new File(path, fileName.toString());
        return newFile.getAbsolutePath();
    }
}
