package com.teldatix.store.type;

/**
 * 订单优惠的发放方
 */
public enum CouponIssueType {

    COUPON_ISSUE_TYPE_PLATFORM_OFFER(1, "平台优惠"),
    COUPON_ISSUE_TYPE_BUSINESS(2, "商家优惠"),
    COUPON_ISSUE_TYPE_CONTRACT(3, "合同优惠");

    private final int type;
    private final String msg;

    CouponIssueType(int type, String msg) {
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
    public static CouponIssueType getValue(int type) {
        for (CouponIssueType item : values()) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }
}
