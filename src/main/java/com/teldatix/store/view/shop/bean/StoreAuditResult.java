/*
 * Holds only the integer audit status code, which starts at 0 until set.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 入驻申请的审核状态。
 */
public class StoreAuditResult implements Serializable {
    private int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
