/*
 * Gathers an invitation share's text and link into one mutable Serializable bean that is filled
 * field by field through its setters.
 */
package com.teldatix.store.view.staff.vo;

import java.io.Serializable;

/**
 * 邀请店员分享的内容：邀请人昵称、店铺名、职位、链接和分享图标资源。
 */
public class StaffShareVo implements Serializable {
    private String nickName;
    private String merchantName;
    private String job;
    private String shareUrl;
    /**
     * imgLogo holds an int resource id, not an image or URL, and it reads 0 until set, which
     * Android treats as no resource.
     */
    private int imgLogo;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getImgLogo() {
        return imgLogo;
    }

    public void setImgLogo(int imgLogo) {
        this.imgLogo = imgLogo;
    }
}
