/*
 * Declares the handlers a pending-payment screen implements: one merchant's due total, its all,
 * online and offline due item lists, and a progress toggle.
 */
package com.teldatix.store.view.home.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.shop.bean.ComingListResult;
import com.teldatix.store.view.shop.bean.ComingMoneyResult;

/**
 * 待入账界面接口
 */

public interface PendingPaymentView extends BaseMvpView {

    //获取某个商户待入账总金额
    void getMerchantDueAmountSuccess(ComingMoneyResult result);

    //获取某个商户所有待入账项列表
    void getAllDueItemListSuccess(ComingListResult result);

    //获取某个商户线上待入账项列表
    void getOnlineDueItemListSuccess(ComingListResult result);

    //获取某个商户线下待入账项列表
    void getOfflineDueItemListSuccess(ComingListResult result);

    /**
     * true shows and false dismisses the progress UI for the all-items due list request.
     */
    void showGetAllDueItemListProgressUI(boolean showOrDismiss);
}
