package com.teldatix.store.view.wallet.view;

import com.teldatix.store.mvpd.base.BaseMvpView;
import com.teldatix.store.view.wallet.bean.OutAmtCommissionResult;
import com.teldatix.store.view.wallet.bean.WalletRecord;

/**
 * Description: 提现前置V
 * <p>
 */
public interface WithdrawcashView extends BaseMvpView {
    /**
     * 确认提现成功
     */
    void amtOutSuccess(WalletRecord data);

    /**
     * 手续费获取成功
     *
     * @param data
     */
    void getOutAmtCommissionSuccess(boolean isOutAmtTip, OutAmtCommissionResult data);

    /**
     * 超过平台设置的单笔可提现金额时，向用户提示手续费
     *
     * @param isOutAmtTip            是否点击提现
     * @param msg                    提示信息
     * @param outAmtCommissionResult
     */
    void outAmtExcess(boolean isOutAmtTip, String msg, OutAmtCommissionResult outAmtCommissionResult);

    /**
     * Called instead of showProgressUI(true) when the commission is fetched with isOutAmtTip
     * false. The presenter never hides it, so implementations clear it on success, excess or
     * error.
     */
    void showOutAmtCommissionProgressUI();
}
