/*
 * View callbacks for an order-list result, with its own progress toggle for that request.
 */
package com.teldatix.store.view.staff.view;

import com.teldatix.store.view.order.bean.OrderListResult;

public interface MyUserOrderView extends MerchantStaffView {
    void orderListByKeeperSuccess(OrderListResult orderListResult);

    void orderListByKeeperShowProgressUI(boolean isShow);
}
