package com.teldatix.store.config;

/**
 * 进程内的全局状态
 */
public class AppStatic {

    /**
     * 服务器有更高版本时为true（首页检查更新时设置，设置页显示提示）
     */
    public static boolean isHavaUpdateAppVersion = false;

    /**
     * 首页检查更新结束后为true，工作台弹出一次广告窗口后置回false
     */
    public static boolean allowOpenAdvertisePopupWindoOnWorkbench = false;
}
