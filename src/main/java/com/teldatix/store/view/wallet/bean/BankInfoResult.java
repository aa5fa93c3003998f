/*
 * Carries the wallet state for the current user: whether the wallet is active, the withdrawable
 * and already withdrawn amounts, identity and phone details, the bound bank card, the red-packet
 * account, and whether a wallet password has been set. It extends BaseResult, so it passes through
 * the same response handling as the other result types. It is Serializable and declares KEY so it
 * can be stored in and read back from an intent or bundle.
 */
package com.teldatix.store.view.wallet.bean;

import com.teldatix.store.view.base.bean.BaseResult;

import java.io.Serializable;

public class BankInfoResult extends BaseResult implements Serializable {
    /**
     * Writer and reader of the intent or bundle must both use this constant; reading under any
     * other string yields null.
     */
    public static final String KEY = "BankInfoResult.key";

    // 钱包是否激活
    private int active;
    // 可提现金额
    private double amt;
    // 已提现金额
    private double amtUse;
    // 身份证号码
    private String idCard;
    // 手机号码
    private String mobile;
    // 可领红包账户
    private String obtainAccountName;
    // 可领红包账号
    private String obtainAccountNo;
    // 绑定的银行卡号
    private String relatingAcctCardNo;
    // 可领取红包的账户名称
    private String relatingAcctName;
    // 是否设置钱包密码
    private boolean setPassword;

    private String subBankName;

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public double getAmt() {
        return amt;
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public double getAmtUse() {
        return amtUse;
    }

    public void setAmtUse(double amtUse) {
        this.amtUse = amtUse;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getObtainAccountName() {
        return obtainAccountName;
    }

    public void setObtainAccountName(String obtainAccountName) {
        this.obtainAccountName = obtainAccountName;
    }

    public String getObtainAccountNo() {
        return obtainAccountNo;
    }

    public void setObtainAccountNo(String obtainAccountNo) {
        this.obtainAccountNo = obtainAccountNo;
    }

    public String getRelatingAcctCardNo() {
        return relatingAcctCardNo;
    }

    public void setRelatingAcctCardNo(String relatingAcctCardNo) {
        this.relatingAcctCardNo = relatingAcctCardNo;
    }

    public String getRelatingAcctName() {
        return relatingAcctName;
    }

    public void setRelatingAcctName(String relatingAcctName) {
        this.relatingAcctName = relatingAcctName;
    }

    /**
     * The pair isSetPassword and setSetPassword follows bean naming for a boolean property called
     * setPassword, so renaming the field means renaming both accessors.
     */
    public boolean isSetPassword() {
        return setPassword;
    }

    public void setSetPassword(boolean setPassword) {
        this.setPassword = setPassword;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }
}
