package com.teldatix.store.type;

/**
 * 订单流程的各个环节。msg 为订单记录中环节的名称，type 为停在该环节（等待该操作）的订单状态，
 * 用于按状态筛选订单；NONE 表示尚未选择状态，创建订单没有对应的等待状态。
 */
public enum OrderOperationType {

    OPERATION_TYPE_NONE(-1, ""),
    OPERATION_TYPE_CREATE_ORDER(-1, "创建订单"),
    OPERATION_TYPE_MEASURING_RULER(1, "上门量尺"),
    OPERATION_TYPE_DESIGN(2, "设计方案"),
    OPERATION_TYPE_CONTRACT(3, "签订合同"),
    OPERATION_TYPE_RE_RULER(4, "复尺"),
    OPERATION_TYPE_ORDER(5, "订货"),
    OPERATION_TYPE_PRODUCTING(6, "生产"),
    OPERATION_TYPE_INSTALL(7, "送货安装"),
    OPERATION_TYPE_COMPLETION(8, "完成"),
    OPERATION_TYPE_CANCEL_ORDER(0, "取消订单");

    private final int type;
    private final String msg;

    OrderOperationType(int type, String msg) {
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
