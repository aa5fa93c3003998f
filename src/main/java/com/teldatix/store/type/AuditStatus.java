/*
 * Ties three audit states to int codes 1 to 3 and display labels, and getValue maps a code back to
 * its constant.
 */
package com.teldatix.store.type;

/**
 * 入驻审核状态
 */
public enum AuditStatus {

    AUDIT_STATUS_COMMITTING(1, "审核中"),
    AUDIT_STATUS_PASSED(2, "审核通过"),
    AUDIT_STATUS_DO_NOT_PASS(3, "审核未通过");

    private final int status;
    private final String msg;

    AuditStatus(int status, String msg) {
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 按编号取值，没有对应项时返回null
     */
    public static AuditStatus getValue(int status) {
        // Linear scan over values(); for example, getValue(0) or getValue(4) matches nothing and
        // returns null.
        for (AuditStatus item : values()) {
            if (item.status == status) {
                return item;
            }
        }
        return null;
    }
}
