package com.teldatix.store.view.wallet.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.wallet.bean.BankInfoResult;

/**
 * Description: 钱包首页 V
 * <p>
 */
public interface WalletView extends BaseMvpView {

    /**
     * 获取银行等信息
     */
    void getBankInfoSuccess(BankInfoResult data);
}
