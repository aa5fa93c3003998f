/*
 * Wraps a list of BankInfo; getList returns the stored reference itself, which stays null until
 * setList is called.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 按名称搜索到的银行。
 */
public class BankListResult implements Serializable {
    private List<BankInfo> list;

    public List<BankInfo> getList() {
        return list;
    }

    public void setList(List<BankInfo> list) {
        this.list = list;
    }
}
