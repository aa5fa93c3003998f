/*
 * Pairs each of two account kinds with an int code and a display label, read back through getType
 * and getMsg.
 */
package com.teldatix.store.type;

/**
 * 收款账户类型：对私(个人)账户 / 对公(企业)账户，值即选择列表中的位置
 */
public enum AccountType {

    /**
     * Code 0 comes first, so each constant's code equals its ordinal.
     */
    AUTH_TYPE_UNCLIMED(0, "对私账户"),
    AUTH_TYPE_CLIMED(1, "对公账户");

    private final int type;
    private final String msg;

    AccountType(int type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public int getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
