/*
 * Wraps the single cover string; splitting it into separate images is left to the caller.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 店铺顶部封面图，多张以逗号分隔。
 */
public class MerchantTopCover implements Serializable {
    private String cover;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
