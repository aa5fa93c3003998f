/*
 * Result that carries two OrderInfo objects, order and orderExt, next to the BaseResult fields.
 * Both use the same type, and either may be null if the response leaves it out.
 */
package com.teldatix.store.view.order.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;

public class OrderInfoResult extends BaseResult implements Serializable {

    private OrderInfo order;

    private OrderInfo orderExt;

    public OrderInfo getOrder() {
        return order;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }

    public OrderInfo getOrderExt() {
        return orderExt;
    }

    public void setOrderExt(OrderInfo orderExt) {
        this.orderExt = orderExt;
    }
}
