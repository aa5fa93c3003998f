package com.teldatix.store.type;

/**
 * 订单移交状态：YES 表示移交进行中
 */
public enum OrderTransferStatus {

    ORDER_TRANSFER_YES(1);

    private final int status;

    OrderTransferStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
