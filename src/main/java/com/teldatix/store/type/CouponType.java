package com.teldatix.store.type;

/**
 * 商家优惠券的种类
 */
public enum CouponType {

    COUPON_TYPE_FULL_REDUCTION(1, "满减券"),
    COUPON_TYPE_DISCOUNT(2, "折扣券"),
    COUPON_TYPE_CASH(3, "代金券");

    private final int type;
    private final String msg;

    CouponType(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * 按编号取值，没有对应项时返回null
     */
    public static CouponType getValue(int type) {
        for (CouponType item : values()) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }
}
