/*
 * Holds one grid cell as two strings with plain getters and setters; isMore stays a String, so any
 * check on it is a text comparison.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;

/**
 * 图片网格的一格：图片路径，isMore 为 "1" 时是“更多”格。
 */
public class BeanGridImages implements Serializable {
    private String path;
    private String isMore;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getIsMore() {
        return isMore;
    }

    public void setIsMore(String isMore) {
        this.isMore = isMore;
    }
}
