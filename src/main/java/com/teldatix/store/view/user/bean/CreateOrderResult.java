/*
 * Wraps one OrderInfo, and getOrder() returns the object given to setOrder, or null before that.
 */
package com.teldatix.store.view.user.bean;

import com.teldatix.store.view.order.bean.OrderInfo;
import java.io.Serializable;

/**
 * 新建订单的结果。
 */
public class CreateOrderResult implements Serializable {
    private OrderInfo order;

    public OrderInfo getOrder() {
        return order;
    }

    public void setOrder(OrderInfo order) {
        this.order = order;
    }
}
