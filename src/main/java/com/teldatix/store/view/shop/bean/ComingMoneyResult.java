/*
 * Result bean with three double amounts: offline collected, online collected but not withdrawn,
 * and total collected. Each amount is stored exactly as set. Nothing here derives totalAmount from
 * the other two, so changing one amount never updates another.
 */
package com.teldatix.store.view.shop.bean;

import com.teldatix.store.view.base.bean.BaseResult;

public class ComingMoneyResult extends BaseResult
{
    private double offlineAmount;//累计线下收款金额
    private double onlineAmount;//累计线上收款（未提现）
    private double totalAmount;//累计收款总金额


    public double getOfflineAmount()
    {
        return offlineAmount;
    }

    public void setOfflineAmount(double offlineAmount)
    {
        this.offlineAmount = offlineAmount;
    }

    public double getOnlineAmount()
    {
        return onlineAmount;
    }

    public void setOnlineAmount(double onlineAmount)
    {
        this.onlineAmount = onlineAmount;
    }

    public double getTotalAmount()
    {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount)
    {
        this.totalAmount = totalAmount;
    }
}
