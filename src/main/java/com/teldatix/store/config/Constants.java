package com.teldatix.store.config;

import android.os.Environment;

/**
 * 常量
 */
public class Constants {

    /**
     * 升级安装包的下载目录
     */
    public static final String APK_DIR = Environment.getExternalStorageDirectory().getPath() + "/teldatix/apk";

    /**
     * 图片缓存目录
     */
    public static final String IMG_DIR = Environment.getExternalStorageDirectory().getPath() + "/teldatix/image";

    /**
     * 退出应用时记下的通知标记
     */
    public static final int NOTIFY_ID = 1;

    /**
     * 当前选中店铺的名称
     */
    public static String curShopName;
}
