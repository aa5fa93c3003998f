/*
 * Result bean that reports a merchant's goal amount, its cumulative trade amount and an attainment
 * rate. The two amounts are held as doubles and the rate as a String. Nothing in the class
 * computes the rate from the amounts, so the three values agree only as far as whoever sets them
 * keeps them in step.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;

public class MerchantGoalResult extends BaseResult implements Serializable {

    private double merchantGoalAmount;//目标金额
    private double merchantTradeAmount;//累计交易额（分为单位）
    private String rate;//达标率 100为100%

    public double getMerchantGoalAmount() {
        return merchantGoalAmount;
    }

    public void setMerchantGoalAmount(double merchantGoalAmount) {
        this.merchantGoalAmount = merchantGoalAmount;
    }

    public double getMerchantTradeAmount() {
        return merchantTradeAmount;
    }

    public void setMerchantTradeAmount(double merchantTradeAmount) {
        this.merchantTradeAmount = merchantTradeAmount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
