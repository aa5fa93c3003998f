/*
 * Gathers the identity and account data of a store application in one serializable bean with no
 * validation, so empty, null or malformed values pass through unchanged. Each field has a matching
 * getter and setter. The primitive accountType and status start at 0, while each String field
 * starts at null. StoreInfo creates one of these eagerly, so its storeAuth is non-null unless it
 * is replaced through setStoreAuth.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 入驻认证资料：企业资质（初级认证）与收款账户（高级认证）；status 为 1 时 remark 是未通过原因。
 * accountType 为账户类型（对公或对私）。
 */
public class StoreAuthInfo implements Serializable {
    /**
     * The company fields, from the name through the two ID card sides, belong together, and each
     * one holds its string as given.
     */
    private String companyName;
    private String companyCode;
    private String companyCertificate;
    private String corporationName;
    /**
     * ID and card numbers are kept as strings, so leading zeros and letters survive, and no check
     * digit is verified here.
     */
    private String corporationCardNo;
    private String corporationCardFront;
    private String corporationCardBack;
    /**
     * An int code that starts at 0; which code means which kind of account is decided outside this
     * class.
     */
    private int accountType;
    /**
     * The account fields, from accountName through bankAccountLicence, form one group, and nothing
     * here requires any of them to be set.
     */
    private String accountName;
    private String bankCardNo;
    private String bankCardFront;
    private String accountOpeningLicense;
    /**
     * The three bankMerchant fields are separate from the company fields above, so setting one
     * group leaves the other untouched.
     */
    private String bankMerchantName;
    private String bankMerchantCode;
    private String bankMerchantCertificate;
    private String bankAccountLicence;
    /**
     * Status starts at 0, and remark is plain stored text that is read together with the status
     * value described in the class comment.
     */
    private int status;
    private String remark;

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

    public String getCorporationName() {
        return corporationName;
    }

    public void setCorporationName(String corporationName) {
        this.corporationName = corporationName;
    }

    public String getCorporationCardNo() {
        return corporationCardNo;
    }

    public void setCorporationCardNo(String corporationCardNo) {
        this.corporationCardNo = corporationCardNo;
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

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankCardNo() {
        return bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankCardFront() {
        return bankCardFront;
    }

    public void setBankCardFront(String bankCardFront) {
        this.bankCardFront = bankCardFront;
    }

    public String getAccountOpeningLicense() {
        return accountOpeningLicense;
    }

    public void setAccountOpeningLicense(String accountOpeningLicense) {
        this.accountOpeningLicense = accountOpeningLicense;
    }

    public String getBankMerchantName() {
        return bankMerchantName;
    }

    public void setBankMerchantName(String bankMerchantName) {
        this.bankMerchantName = bankMerchantName;
    }

    public String getBankMerchantCode() {
        return bankMerchantCode;
    }

    public void setBankMerchantCode(String bankMerchantCode) {
        this.bankMerchantCode = bankMerchantCode;
    }

    public String getBankMerchantCertificate() {
        return bankMerchantCertificate;
    }

    public void setBankMerchantCertificate(String bankMerchantCertificate) {
        this.bankMerchantCertificate = bankMerchantCertificate;
    }

    public String getBankAccountLicence() {
        return bankAccountLicence;
    }

    public void setBankAccountLicence(String bankAccountLicence) {
        this.bankAccountLicence = bankAccountLicence;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
