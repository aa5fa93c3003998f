package com.teldatix.store.type;

/**
 * 全款支付时的分期方式
 */
public enum InstalmentType {

    INSTALMENT_TYPE_CMBC(1);

    private final int type;

    InstalmentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
