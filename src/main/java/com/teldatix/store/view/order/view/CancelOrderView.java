/*
 * Order view callbacks for cancelling: one gets the loaded TagOrderCancelList, one the list after
 * saving, and one the BaseResult of the cancel itself.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.view.OrderView;
import com.teldatix.store.view.order.bean.TagOrderCancelList;

public interface CancelOrderView extends OrderView {

    void tagOrderCancelListSuccess(TagOrderCancelList result);

    void tagOrderCancelSaveSuccess(TagOrderCancelList result);

    //订单取消
    void orderCancel(BaseResult baseResult);
}
