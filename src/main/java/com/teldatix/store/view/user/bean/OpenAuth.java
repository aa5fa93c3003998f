/*
 * Records one third-party account binding as three int fields in a mutable Serializable bean.
 */
package com.teldatix.store.view.user.bean;

import java.io.Serializable;

/**
 * 第三方账号绑定：authType 为平台（10 微信），authStatus 非 0 表示已绑定。
 */
public class OpenAuth implements Serializable {
    private int id;
    private int authType;
    /**
     * authStatus reads 0 until set, so a new OpenAuth counts as unbound, while authType 10 with
     * authStatus 1 is a bound WeChat account.
     */
    private int authStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }
}
