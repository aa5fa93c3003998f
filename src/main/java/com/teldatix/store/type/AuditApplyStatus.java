/*
 * Holds two application states with the codes 0 and 2; no constant here uses code 1.
 */
package com.teldatix.store.type;

/**
 * 入驻申请状态：未提交 / 审核通过（与 AuditStatus 同一套编号）
 */
public enum AuditApplyStatus {

    AUDIT_APPLY_STATUS_NOT_COMMIT(0),
    AUDIT_APPLY_STATUS_PASSED(2);

    private final int status;

    AuditApplyStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
