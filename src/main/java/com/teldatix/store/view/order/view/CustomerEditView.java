/*
 * Order view callback that receives the updated OrderInfoResult once a customer edit succeeds.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.view.base.view.OrderView;
import com.teldatix.store.view.order.bean.OrderInfoResult;

public interface CustomerEditView extends OrderView {

    void customerUpdateSuccess(OrderInfoResult result);
}
