/*
 * Serializable holder for one banner entry: a string id, a string banner_url and an int
 * bannerSrouce, each read and written only through its own getter and setter.
 */
package com.teldatix.store.view.home.bean;

import java.io.Serializable;

/**
 * 轮播图一项：网络图片地址 banner_url，为空时显示本地资源图 bannerSrouce。
 */
public class BeanBanner implements Serializable {
    private String id;
    private String banner_url;
    /**
     * Stays 0 until setBannerSrouce is called, because nothing else in the class assigns it.
     */
    private int bannerSrouce;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBanner_url() {
        return banner_url;
    }

    public void setBanner_url(String banner_url) {
        this.banner_url = banner_url;
    }

    public int getBannerSrouce() {
        return bannerSrouce;
    }

    public void setBannerSrouce(int bannerSrouce) {
        this.bannerSrouce = bannerSrouce;
    }
}
