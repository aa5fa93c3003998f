/*
 * Describes one advertisement. It is read from JSON by Gson, stored through LitePal's DataSupport,
 * and passed between activities as a Serializable intent extra under KEY. The getters and setters
 * carry the banner, link, share and ordering details. AdSplashActivity reads the content type and
 * external URL to decide whether a tap on the splash opens the browser.
 */
package com.teldatix.store.view.advertisement.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 描述：广告实体
 */

public class Advertise extends DataSupport implements Serializable {
    /**
     * The JSON key "id" maps to dataId, and getId and setId read and write this field.
     */
    @SerializedName("id")
    private int dataId;

    /**
     * The intent extra key under which AdSplashActivity passes the ad to
     * AdvertisementBrowserActivity.
     */
    public static final String KEY="Advertise.Key";

    private String bannerContent;
    private String bannerMark;
    private String bannerUrl;
    private String externalUrl;
    /**
     * With Gson's default naming this field matches the JSON key "isShareable"; setShareable and
     * isShareable both work on it.
     */
    private boolean isShareable;
    /**
     * Boxed, so it stays null when the JSON leaves it out, unlike the primitive fields, which
     * default to zero or false.
     */
    private Integer contentType;
    private Integer originId;
    private Integer sequence;
    private String shareDescription;
    private String shareIcon;
    private String shareTitle;
    private String title;

    public String getBannerContent() {
        return bannerContent;
    }

    public void setBannerContent(String bannerContent) {
        this.bannerContent = bannerContent;
    }

    public String getBannerMark() {
        return bannerMark;
    }

    public void setBannerMark(String bannerMark) {
        this.bannerMark = bannerMark;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public boolean isShareable() {
        return isShareable;
    }

    public void setShareable(boolean shareable) {
        isShareable = shareable;
    }

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getOriginId() {
        return originId;
    }

    public void setOriginId(Integer originId) {
        this.originId = originId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public String getShareDescription() {
        return shareDescription;
    }

    public void setShareDescription(String shareDescription) {
        this.shareDescription = shareDescription;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getId() {
        return dataId;
    }

    public void setId(int id) {
        this.dataId = id;
    }
}
