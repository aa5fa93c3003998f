/*
 * Carries a single mobile string from the first retrieval step; it stays null until setMobile is
 * called.
 */
package com.teldatix.store.view.wallet.bean;

import java.io.Serializable;

/**
 * 找回支付密码第一步的结果：钱包绑定的手机号。
 */
public class RetrievePayPasswordStepOneResult implements Serializable {
    private String mobile;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
