/*
 * Standalone callbacks for loading order info: a progress toggle taking two flags, then the loaded
 * OrderInfoResult.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.view.order.bean.OrderInfoResult;

public interface OrderInfoView {

    void getOrderInfoShowProgressUI(boolean isRefresh, boolean b);

    void getOrderInfoSuccess(OrderInfoResult result);
}
