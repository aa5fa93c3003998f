package com.teldatix.store.type;

/**
 * 订单跟进人标记：当前跟进人；NONE 也用作“没有跟进人”的员工id
 */
public enum OrderKeeperType {

    ORDER_KEEPER_NONE(0),
    ORDER_KEEPER_CURRENT(1);

    private final int type;

    OrderKeeperType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
