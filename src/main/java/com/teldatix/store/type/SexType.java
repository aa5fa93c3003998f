package com.teldatix.store.type;

/**
 * 性别
 */
public enum SexType {

    SEX_TYPE_SECRET(0, "保密"),
    SEX_TYPE_MALE(1, "男"),
    SEX_TYPE_FEMALE(2, "女");

    private final int type;
    private final String msg;

    SexType(int type, String msg) {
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
