/*
 * Describes one withdrawal: the amount as a double, the bank serial number, the fee, the date, and
 * the destination account name and number, the rest all as strings. It is Serializable and
 * declares KEY, the name under which a record is put into and read back from an intent or bundle.
 */
package com.teldatix.store.view.wallet.bean;

import java.io.Serializable;

public class WalletRecord implements Serializable {
    /**
     * Both sides of the hand-off must use this same constant; a different string reads back null.
     */
    public static final String KEY = "WalletRecord.key";

    // 提现金额
    private double amt;
    // 提现方银行流水号
    private String bankTxSerNo;
    // 手续费
    private String commissionFee;
    // 提现时间
    private String outAmtDate;
    // 提现账户名称
    private String toBankCard;
    // 提现银行账号
    private String toBankCardNo;

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public String getBankTxSerNo() {
        return bankTxSerNo;
    }

    public void setBankTxSerNo(String bankTxSerNo) {
        this.bankTxSerNo = bankTxSerNo;
    }

    public String getCommissionFee() {
        return commissionFee;
    }

    public void setCommissionFee(String commissionFee) {
        this.commissionFee = commissionFee;
    }

    public String getOutAmtDate() {
        return outAmtDate;
    }

    public void setOutAmtDate(String outAmtDate) {
        this.outAmtDate = outAmtDate;
    }

    public String getToBankCard() {
        return toBankCard;
    }

    public void setToBankCard(String toBankCard) {
        this.toBankCard = toBankCard;
    }

    public String getToBankCardNo() {
        return toBankCardNo;
    }

    public void setToBankCardNo(String toBankCardNo) {
        this.toBankCardNo = toBankCardNo;
    }
}
