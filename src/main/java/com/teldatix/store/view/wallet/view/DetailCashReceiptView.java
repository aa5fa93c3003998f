package com.teldatix.store.view.wallet.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.wallet.bean.AmtDetailInfo;

/**
 * Description: 入账详细记录 V
 * <p>
 */
public interface DetailCashReceiptView extends BaseMvpView {
    /**
     * 根据订单号查询入账详情成功
     * @param data
     */
    void getInAmtDetailSuccess(AmtDetailInfo data);
}
