/*
 * Order view callback that receives the OrderOperateListResult once the list of order operations
 * is loaded.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.view.base.view.OrderView;
import com.teldatix.store.view.order.bean.OrderOperateListResult;

public interface OrderStateView extends OrderView {


    void orderOperateListSuccess(OrderOperateListResult data);
}
