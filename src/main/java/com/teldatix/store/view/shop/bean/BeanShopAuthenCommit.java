/*
 * Holds the store authentication data as a mutable object, with a getter and a setter for each
 * field and no validation. Every field except id is a String that starts as null. id is an int
 * that starts at 0, so an unset id cannot be told apart from an id of 0. Nothing in the class ties
 * related fields together, such as a bank name to its code.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 店铺认证资料：企业与法人信息、证照照片、钱包手机与验证码、收款银行账户，以及审核状态和意见。
 * auditStatus 为 "4" 时按已有认证记录（id）修改。
 */
public class BeanShopAuthenCommit implements Serializable {
    /**
     * Because this is a primitive int, an unset id reads as 0, not null.
     */
    private int id;
    private String companyName;
    private String companyCode;
    private String companyCertificate;
    private String merchantPhoto;
    private String brandLicensing;
    private String corporationName;
    /**
     * Kept as text, so any letters or leading characters in the ID number survive unchanged.
     */
    private String corporationCardid;
    private String corporationCardFront;
    private String corporationCardBack;
    private String walletPhone;
    /**
     * Stored as given with the rest of the data; nothing here checks its length or format.
     */
    private String code;
    private String acctName;
    /**
     * A String rather than a number, so leading zeros and digit counts beyond the long range are
     * kept.
     */
    private String bankCardid;
    private String bankName;
    /**
     * Set separately from bankName; nothing in this class keeps the name and the code consistent.
     */
    private String bankCode;
    private String subBankName;
    /**
     * Like bankCode, this is independent of subBankName and can disagree with it.
     */
    private String subBankCode;
    private String bankLicense;
    /**
     * A String, so the "4" case is a text match: "4".equals(auditStatus) is true only for exactly
     * "4", and a spaced or numeric form is not equal.
     */
    private String auditStatus;
    private String auditRemark;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyCertificate() {
        return companyCertificate;
    }

    public void setCompanyCertificate(String companyCertificate) {
        this.companyCertificate = companyCertificate;
    }

    public String getMerchantPhoto() {
        return merchantPhoto;
    }

    public void setMerchantPhoto(String merchantPhoto) {
        this.merchantPhoto = merchantPhoto;
    }

    public String getBrandLicensing() {
        return brandLicensing;
    }

    public void setBrandLicensing(String brandLicensing) {
        this.brandLicensing = brandLicensing;
    }

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationCardid() {
        return corporationCardid;
    }

    public void setCorporationCardid(String corporationCardid) {
        this.corporationCardid = corporationCardid;
    }

    public String getCorporationCardFront() {
        return corporationCardFront;
    }

    public void setCorporationCardFront(String corporationCardFront) {
        this.corporationCardFront = corporationCardFront;
    }

    public String getCorporationCardBack() {
        return corporationCardBack;
    }

    public void setCorporationCardBack(String corporationCardBack) {
        this.corporationCardBack = corporationCardBack;
    }

    public String getWalletPhone() {
        return walletPhone;
    }

    public void setWalletPhone(String walletPhone) {
        this.walletPhone = walletPhone;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getBankCardid() {
        return bankCardid;
    }

    public void setBankCardid(String bankCardid) {
        this.bankCardid = bankCardid;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getSubBankName() {
        return subBankName;
    }

    public void setSubBankName(String subBankName) {
        this.subBankName = subBankName;
    }

    public String getSubBankCode() {
        return subBankCode;
    }

    public void setSubBankCode(String subBankCode) {
        this.subBankCode = subBankCode;
    }

    public String getBankLicense() {
        return bankLicense;
    }

    public void setBankLicense(String bankLicense) {
        this.bankLicense = bankLicense;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    /**
     * Accepts any string, including null; no check limits it to known status values.
     */
    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    /**
     * Stored as given, with no length limit or null check.
     */
    public void setAuditRemark(String auditRemark) {
        this.auditRemark = auditRemark;
    }
}
