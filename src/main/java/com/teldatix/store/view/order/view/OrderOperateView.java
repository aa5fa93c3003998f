/*
 * Callbacks for one order operation, built on BaseMvpView rather than OrderView: a progress toggle
 * and the resulting OrderInfoResult.
 */
package com.teldatix.store.view.order.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.order.bean.OrderInfoResult;

/**
 * 订单操作view
 */
public interface OrderOperateView extends BaseMvpView {
    void orderOperateShowProgressUI(boolean b);

    void orderOperateSuccess(OrderInfoResult result);
}
