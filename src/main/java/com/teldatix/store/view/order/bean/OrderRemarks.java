/*
 * Holds one remark on an order as an int type code, its text and a creation date string, with
 * plain accessors and no validation.
 */
package com.teldatix.store.view.order.bean;

import java.io.Serializable;

/**
 * 订单备注；type 为备注类型。
 */
public class OrderRemarks implements Serializable {
    private int type;
    /**
     * content is stored as given; no length limit is enforced here.
     */
    private String content;
    private String createDate;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
