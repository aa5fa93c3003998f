package com.teldatix.store.type;

/**
 * 收款明细的收款标记：待收款 / 已收款
 */
public enum PayFlagType {

    FLAG_TYPE_UN_PAY(2),
    FLAG_TYPE_PAYED(3);

    private final int type;

    PayFlagType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
