package com.teldatix.store.view.wallet.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.wallet.bean.OutRecordResult;

/**
 * Description: 提现首页 V
 * <p>
 */
public interface TakeCashView extends BaseMvpView {
    /**
     *  查询出账记录成功
     */
    void listOutAmtRecordSuccess(OutRecordResult data);
}
