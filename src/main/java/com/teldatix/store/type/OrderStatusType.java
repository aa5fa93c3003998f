package com.teldatix.store.type;

/**
 * 订单记录页的记录类型：状态记录 / 收款记录
 */
public enum OrderStatusType {

    ORDER_STATUS_TYPE_STATUS(1),
    ORDER_STATUS_TYPE_AMOUNT(2);

    private final int type;

    OrderStatusType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
