/*
 * Extends OrderView with a callback that receives the CreateOrderResult once an order is created.
 */
package com.teldatix.store.view.user.view;

import com.teldatix.store.view.base.view.OrderView;
import com.teldatix.store.view.user.bean.CreateOrderResult;

public interface CreateOrderView extends OrderView {

    void createOrderSuccess(CreateOrderResult createOrderResult);
}
