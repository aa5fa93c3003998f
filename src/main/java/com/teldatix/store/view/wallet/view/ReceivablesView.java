package com.teldatix.store.view.wallet.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.wallet.bean.IncomingRecordResult;

/**
 * Description:我的收款 V
 * <p>
 */
public interface ReceivablesView extends BaseMvpView {
    /**
     *  查询入账记录成功
     */
    void listInAmtSuccess(IncomingRecordResult data);
}
