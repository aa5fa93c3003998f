package com.teldatix.store.type;

/**
 * 客户类型：1 平台用户，2 非平台用户
 */
public enum CustomerType {

    CUSTOMER_TYPE_ONLINE(1),
    CUSTOMER_TYPE_OFFLINE(2);

    private final int type;

    CustomerType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
