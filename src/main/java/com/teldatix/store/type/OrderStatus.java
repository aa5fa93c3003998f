package com.teldatix.store.type;

/**
 * 订单状态。值与枚举序号一致（有的地方按 ordinal 比较），并按流程递增：
 * 取消为0，所以各处先判断取消再按范围判断。订单列表页签 1、2、3 即待量尺、待设计、待签合同。
 */
public enum OrderStatus {

    ORDER_STATUS_CANCEL(0, "已取消"),
    ORDER_STATUS_MEASURING_RULER(1, "待量尺"),
    ORDER_STATUS_DESIGN(2, "待设计"),
    ORDER_STATUS_CONTRACT(3, "待签合同"),
    ORDER_STATUS_RE_RULER(4, "待复尺"),
    ORDER_STATUS_ORDER(5, "待订货"),
    ORDER_STATUS_PRODUCTING(6, "待生产"),
    ORDER_STATUS_INSTALL(7, "待安装"),
    ORDER_STATUS_CONFIRM(8, "待完成"),
    ORDER_STATUS_COMPLETION(9, "已完成");

    private final int type;
    private final String msg;

    OrderStatus(int type, String msg) {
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
    public static OrderStatus getValue(int type) {
        for (OrderStatus item : values()) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }
}
