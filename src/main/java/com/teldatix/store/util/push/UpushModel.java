package com.teldatix.store.util.push;

/**
 * 自定义推送
 */

public class UpushModel {
    // 关注案例
    public static final int TM_COLLECT_CASE = 10;
    // 关注商品
    public static final int TM_COLLECT_GOODS = 9;
    // 注册商家版
    public static final int TM_REGISTER_MERCHANT = 2;
    // 关注设计师
    public static final int TM_FOLLOW_DESIGNERS = 7;
    // 关注商家
    public static final int TM_FOLLOW_MERCHANT= 8;
    // C2M 上门量尺
    public static final int TM_C2M_APPOINTMENT_MEASURE = 5;
    // C2D 上门量尺
    public static final int TM_C2D_APPOINTMENT_MEASURE = 6;
    // 账户被冻结
    public static final int  SMS_ACCOUNT_IS_FROZEN = 22;
    // 商家认证审核通过
    public static final int TM_MERCHANT_AUTH_PASS = 14;
    // 商家认证审核不通过
    public static final int TM_MERCHANT_AUTH_FAIL = 15;
    //商家申请审核中
    public static final int TM_MERCHANT_APPLY_START = 16;
    // 商家申请审核不通过
    public static final int TM_MERCHANT_APPLY_FAIL = 17;
    // 商家申请审核通过
    public static final int TM_MERCHANT_APPLY_PASS = 18;

    // 员工被添加
    public static final int TM_MERCHANT_STAFF_ADD = 19;
    // 员工被移除
    public static final int TM_MERCHANT_STAFF_DELETE = 20;

}
