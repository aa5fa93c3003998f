/*
 * Bean carrying one upload token string from the server, null until set.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;

/**
 * 七牛上传凭证。
 */
public class UploadTokenResult implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
