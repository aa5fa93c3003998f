/*
 * Holds one payment record as a plain serializable bean. Each field is set through its setter and
 * read back unchanged through its getter, with no checks or conversions, so any value is stored as
 * given, including a null name or a negative amount.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 一笔收款（实收或待收）：订单、客户、经手店员、金额与日期。
 */
public class ComingInfo implements Serializable {
    private int orderId;
    private int orderType;
    private int orderStatus;
    private String customerName;
    private String staffName;
    /**
     * The amount is a double, so adding up many records can leave binary rounding error (for
     * example 0.1 + 0.2 gives 0.30000000000000004); round totals before showing or comparing them.
     */
    private double amount;
    private String payDate;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getPayDate() {
        return payDate;
    }

    public void setPayDate(String payDate) {
        this.payDate = payDate;
    }
}
