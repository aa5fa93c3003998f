/*
 * Derives every server address from one root: the store.server system property wins over the
 * STORE_SERVER environment variable, and a trailing slash is added if missing.
 */
package com.teldatix.store.config;

/**
 * 服务器地址：取系统属性 store.server 或环境变量 STORE_SERVER，未设置时为本机 http://localhost:8080/
 */
public class IPConfig {

    private static String getServer() {
        String server = System.getProperty("store.server", System.getenv("STORE_SERVER"));
        if (server == null || server.isEmpty()) {
            server = "http://localhost:8080/";
        }
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * 接口地址
     */
    public static String getBaseURL() {
        return getServer() + "api/";
    }

    /**
     * 文件下载地址（后接文件名）
     */
    public static String getDownURL() {
        return getServer() + "files/";
    }

    /**
     * 上传文件的访问地址（后接上传时的文件名）
     */
    public static String getUpLoadURL() {
        return getServer() + "files/";
    }

    /**
     * 七牛表单上传的主机（host:port），与接口同一服务器
     */
    public static String getUpLoadHost() {
        // Returns host and port only, e.g. "localhost:8080" for the default root.
        return android.net.Uri.parse(getServer()).getAuthority();
    }
}
