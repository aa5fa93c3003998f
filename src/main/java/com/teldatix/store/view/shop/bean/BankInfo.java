/*
 * Holds one bank as a code and a display name, both plain strings without checks; either is null
 * until set.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 银行（开户行选择列表的一项）。
 */
public class BankInfo implements Serializable {
    private String code;
    private String bankName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
