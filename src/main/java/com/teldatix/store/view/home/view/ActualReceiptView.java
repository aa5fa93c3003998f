/*
 * Declares what a receipt-statistics screen implements: one merchant's credited total, its all,
 * online and offline credited item lists, and a progress toggle.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.ComingListResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;

/**
 * 收益统计（实际收益）
 */

public interface ActualReceiptView extends BaseMvpView {
    //获取某个商户已入账总金额
    void getMerchantReceiptAmountSuccess(ComingMoneyResult result);

    //获取某个商户所有已入账项列表
    void getAllReceiptItemListSuccess(ComingListResult result);

    //获取某个商户线上已入账项列表
    void getOnlineReceiptItemListSuccess(ComingListResult result);

    //获取某个商户线下已入账项列表
    void getOfflineReceiptItemListSuccess(ComingListResult result);

    /**
     * true shows and false dismisses the progress UI for the all-items request.
     */
    void showGetAllReceiptItemListProgressUI(boolean showOrDismiss);
}
