/*
 * Extends OrderView with one handler that receives an order list filtered by status.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.view.base.view.OrderView;
import com.teldatix.store.view.order.bean.OrderListResult;

public interface OrderTabView extends OrderView{

    void orderListByStatusSuccess(OrderListResult result);
}
