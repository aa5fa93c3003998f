package com.teldatix.store.type;

/**
 * 店铺认证状态（店铺的 type 字段）。推送 14/15 把店铺置为 5/4；
 * 通过店铺认证即开通分期收款，所以“已认证”和“分期认证”是同一个值。
 */
public enum AuthType {

    AUTH_TYPE_UNAUTH(1),
    AUTH_TYPE_QULIFICATION_AUTH(2),
    AUTH_TYPE_AUTHING(3),
    AUTH_TYPE_NOT_PASS(4),
    AUTH_TYPE_AUTHED(5),
    AUTH_TYPE_INSTALLMENT_AUTH(5);

    private final int type;

    AuthType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
