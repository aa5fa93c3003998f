package com.teldatix.store.util.appupdate;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

/**
 * 应用市场：判断各市场是否安装，打开本应用在市场中的详情页
 */
public class AppMarketUtils {

    public static boolean isInstallMarketXiaomi() {
        return AppUtils.isAppInstalled("com.xiaomi.market");
    }

    public static boolean isInstallMarketHAUWEI() {
        return AppUtils.isAppInstalled("com.huawei.appmarket");
    }

    public static boolean isInstallMarketOPPO() {
        return AppUtils.isAppInstalled("com.oppo.market");
    }

    public static boolean isInstallMarketVIVO() {
        return AppUtils.isAppInstalled("com.bbk.appstore");
    }

    public static boolean isInstallMarketTencent() {
        return AppUtils.isAppInstalled("com.tencent.android.qqdownloader");
    }

    public static boolean isInstallMarket360() {
        return AppUtils.isAppInstalled("com.qihoo.appstore");
    }

    public static boolean isInstallMarketBAIDU() {
        return AppUtils.isAppInstalled("com.baidu.appsearch");
    }

    /**
     * 打开 appPkg 的市场详情页；marketPkg 为空时由系统选择市场
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPkg));
        if (!TextUtils.isEmpty(marketPkg)) {
            // Limits the intent to that one store's package; with marketPkg empty or null the
            // system picks a store or asks the user.
            intent.setPackage(marketPkg);
        }
        // NEW_TASK lets a non-activity context, such as the application, start the screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // With no matching store the call does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }
}
