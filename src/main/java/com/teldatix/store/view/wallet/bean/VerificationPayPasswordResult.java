/*
 * Carries the bizToken string from a pay-password verification response, on top of the common
 * BaseResult fields.
 */
package com.teldatix.store.view.wallet.bean;

import com.teldatix.store.view.base.bean.BaseResult;

public class VerificationPayPasswordResult extends BaseResult {
    // 回调identity需要使用的TOKEN
    private String bizToken;

    public String getBizToken() {
        return bizToken;
    }

    public void setBizToken(String bizToken) {
        this.bizToken = bizToken;
    }
}
