/*
 * Describes one discount on an order as two int codes and an amount, with plain accessors;
 * OrderInfo holds these in discountsList.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;

/**
 * 订单优惠：发放方 issueType（平台、商家、合同）、券类型 subType 和优惠金额。
 */
public class OrderDiscounts implements Serializable {
    private int issueType;
    private int subType;
    /**
     * The amount is a double, so adding several discounts can carry binary rounding error.
     */
    private double discounts;

    public int getIssueType() {
        return issueType;
    }

    public void setIssueType(int issueType) {
        this.issueType = issueType;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public double getDiscounts() {
        return discounts;
    }

    public void setDiscounts(double discounts) {
        this.discounts = discounts;
    }
}
