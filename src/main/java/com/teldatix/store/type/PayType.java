package com.teldatix.store.type;

/**
 * 订单支付方式，值为选择列表中的位置加1
 */
public enum PayType {

    PAY_TYPE_ONLINE(1, "线上支付"),
    PAY_TYPE_OFFLINE(2, "线下支付");

    private final int type;
    private final String msg;

    PayType(int type, String msg) {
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
    public static PayType getValue(int type) {
        for (PayType item : values()) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }
}
