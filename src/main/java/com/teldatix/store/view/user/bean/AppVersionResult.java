/*
 * Carries a version-check reply in which the outer bean holds one nested SoftwareApp describing
 * the server's release, and both are mutable Serializable beans with plain accessors. Callers read
 * getSoftwareApp() first and then its fields, so a reply without that object leaves it null and
 * any field read on it fails.
 */
package com.teldatix.store.view.user.bean;

import java.io.Serializable;

/**
 * 版本检查结果；softwareApp 为服务器上的最新版本。
 */
public class AppVersionResult implements Serializable {
    private SoftwareApp softwareApp;

    public SoftwareApp getSoftwareApp() {
        return softwareApp;
    }

    public void setSoftwareApp(SoftwareApp softwareApp) {
        this.softwareApp = softwareApp;
    }

    /**
     * 一个应用版本：版本名、构建号（与本地 versionCode 比较）、大小（M）、更新说明、下载地址和
     * 更新方式 updateMode（0 强制更新；1、2 可选更新，2 只提示发现新版本）。
     */
    public static class SoftwareApp implements Serializable {
        private String version;
        /**
         * build, not the version string, is the int that can be compared with versionCode; for
         * example, build 12 against a local 11 means the server copy is newer.
         */
        private int build;
        /**
         * appSize is stored as a string, so it must be parsed before any arithmetic on it.
         */
        private String appSize;
        private String releaseNotes;
        private String appDownUrl;
        /**
         * updateMode reads 0 when it is never set, which the class comment treats as a forced
         * update.
         */
        private int updateMode;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public int getBuild() {
            return build;
        }

        public void setBuild(int build) {
            this.build = build;
        }

        public String getAppSize() {
            return appSize;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public String getReleaseNotes() {
            return releaseNotes;
        }

        public void setReleaseNotes(String releaseNotes) {
            this.releaseNotes = releaseNotes;
        }

        public String getAppDownUrl() {
            return appDownUrl;
        }

        public void setAppDownUrl(String appDownUrl) {
            this.appDownUrl = appDownUrl;
        }

        public int getUpdateMode() {
            return updateMode;
        }

        public void setUpdateMode(int updateMode) {
            this.updateMode = updateMode;
        }
    }
}
