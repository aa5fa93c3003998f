/*
 * Guesses the device's system from Build.MANUFACTURER by a lower-case substring test, so each
 * check is plain text matching and reads no system property.
 */
package com.teldatix.store.util.appupdate;

import android.os.Build;

/**
 * 按厂商判断手机系统（MIUI、EMUI、ColorOS、Funtouch）
 */
public class OSUtils {

    public static boolean isMiui() {
        return isManufacturer("xiaomi");
    }

    public static boolean isEmui() {
        return isManufacturer("huawei");
    }

    public static boolean isOppo() {
        return isManufacturer("oppo");
    }

    public static boolean isVivo() {
        return isManufacturer("vivo");
    }

    private static boolean isManufacturer(String name) {
        // A null manufacturer gives false instead of throwing.
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toLowerCase().contains(name);
    }
}
