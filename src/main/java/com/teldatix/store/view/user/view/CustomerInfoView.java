/*
 * Extends OrderView with two success callbacks: one receives a customer's CustomerInfoResult, the
 * other an OrderListResult of orders listed by customer.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.view.base.view.OrderView;
import com.teldatix.store.view.order.bean.OrderListResult;
import com.teldatix.store.view.staff.bean.CustomerInfoResult;

public interface CustomerInfoView extends OrderView {
    void merchantCustomerGetInfoSuccess(CustomerInfoResult customerInfoResult);

    void listByCustomerSuccess(OrderListResult orderListResult);
}
