package com.teldatix.store.type;

/**
 * 订单备注类型，值与选择列表中的位置及枚举序号一致：0 其他，其余为回访
 */
public enum RemarkType {

    REMARK_TYPE_OTHER(0);

    private final int type;

    RemarkType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
