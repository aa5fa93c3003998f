/*
 * Carries the order's due amount as a float, alongside the common BaseResult fields, in a
 * Serializable form.
 */
package com.teldatix.store.view.order.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;

public class OrderDueAmountResult extends BaseResult implements Serializable {

    private float orderDueAmount;

    public float getOrderDueAmount() {
        return orderDueAmount;
    }

    public void setOrderDueAmount(float orderDueAmount) {
        this.orderDueAmount = orderDueAmount;
    }
}
