/*
 * Holds one store claim request as plain fields with getters and setters and no checks. Every
 * field except applyStatus starts as null. applyStatus is an int starting at 0, which the class
 * comment gives as the pending status, so an object whose status was never set reads as under
 * review.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 店铺认领申请：店铺信息、身份证正反面照片、申请状态（0 审核中，1 通过，2 未通过）与审核意见。
 */
public class ClaimInfo implements Serializable {
    /**
     * Kept as text, so ids are compared with equals rather than numerically.
     */
    private String merchantId;
    private String merchantName;
    private String merchantAddress;
    private String merchantLogo;
    private String cardUrl;
    private String cardBackUrl;
    private int applyStatus;
    /**
     * Stays null unless set, so showing it for a rejected claim has to handle null.
     */
    private String auditIdea;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantAddress() {
        return merchantAddress;
    }

    public void setMerchantAddress(String merchantAddress) {
        this.merchantAddress = merchantAddress;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getCardBackUrl() {
        return cardBackUrl;
    }

    public void setCardBackUrl(String cardBackUrl) {
        this.cardBackUrl = cardBackUrl;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    /**
     * Nothing limits the value to 0, 1 or 2; any other int is stored as given.
     */
    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getAuditIdea() {
        return auditIdea;
    }

    public void setAuditIdea(String auditIdea) {
        this.auditIdea = auditIdea;
    }
}
