package com.teldatix.store.type;

/**
 * 收款的支付渠道
 */
public enum PaymentType {

    CMSB_INSTALMENT(2);

    private final int type;

    PaymentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
