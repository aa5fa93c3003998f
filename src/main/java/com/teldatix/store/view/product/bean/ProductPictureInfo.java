/*
 * One cell of the product-release picture grid: either a picture URL or, when isAdd is true, the
 * add tile. It is Serializable so lists of cells can go through Java serialization.
 */
package com.teldatix.store.view.product.bean;

import java.io.Serializable;

public class ProductPictureInfo implements Serializable {
    private String picUrl;
    private boolean isAdd = false;

    public ProductPictureInfo(String picUrl) {
        this.picUrl = picUrl;
    }

    /**
     * The add-tile constructor leaves picUrl null.
     */
    public ProductPictureInfo(boolean isAdd) {
        this.isAdd = isAdd;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }
}
