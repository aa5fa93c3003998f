/*
 * Pairs a title with its content text for one special service; both are plain strings with no
 * checks, and either may be null until set.
 */
package com.teldatix.store.view.shop.bean;

import java.io.Serializable;

/**
 * 店铺的一项特色服务：标题和内容。
 */
public class SpecialServiceInfo implements Serializable {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
