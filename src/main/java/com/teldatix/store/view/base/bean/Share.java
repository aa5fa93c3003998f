/*
 * Serializable bean for share content. Every field starts as null or 0 and is filled through
 * setters. The icon URL and imageRes are two ways to give the same picture.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;

/**
 * 分享内容：标题、描述、链接，以及图标地址（为空时用 imageRes 资源图）。
 */
public class Share implements Serializable {
    private String title;
    private String desc;
    private String link;
    private String icon;
    /**
     * 0 means no resource has been set.
     */
    private int imageRes;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }
}
