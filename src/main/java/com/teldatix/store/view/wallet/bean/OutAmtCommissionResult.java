/*
 * Carries the withdrawable balance and the withdrawal fee, both as strings, on top of the common
 * BaseResult fields, so callers must parse them before any arithmetic.
 */
package com.teldatix.store.view.wallet.bean;

import com.teldatix.store.view.base.bean.BaseResult;

public class OutAmtCommissionResult extends BaseResult {
    // 可提现余额
    private String amt;
    // 提现手续费
    private String commissionCharge;

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public String getCommissionCharge() {
        return commissionCharge;
    }

    public void setCommissionCharge(String commissionCharge) {
        this.commissionCharge = commissionCharge;
    }
}
