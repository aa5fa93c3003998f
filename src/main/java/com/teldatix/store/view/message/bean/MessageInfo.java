/*
 * Plain data holder for one message. FragmentNotice shows its title, or its content when the title
 * is null or empty. It is Serializable with no declared serialVersionUID, so changing its fields
 * changes the computed one.
 */
package com.teldatix.store.view.message.bean;

import java.io.Serializable;

/**
 * 消息（系统消息或订单消息）。订单转交消息带订单 id、转交记录 id（bizDataId）和发送人；
 * bizDataStatus：0 待接收，1 已接收，2 已拒绝，3 已取消。
 */
public class MessageInfo implements Serializable {
    private int id;
    /**
     * May be null or empty; showNotice then falls back to messageContent, and shows an empty line
     * if that is null too.
     */
    private String messageTitle;
    private String messageContent;
    /**
     * Its codes are not defined or checked in this class.
     */
    private int bizType;
    private int orderId;
    private int bizDataId;
    /**
     * Unset, this reads 0, which counts as pending under the codes above.
     */
    private int bizDataStatus;
    private int senderId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getBizDataId() {
        return bizDataId;
    }

    public void setBizDataId(int bizDataId) {
        this.bizDataId = bizDataId;
    }

    public int getBizDataStatus() {
        return bizDataStatus;
    }

    public void setBizDataStatus(int bizDataStatus) {
        this.bizDataStatus = bizDataStatus;
    }

    public int getSenderId() {
        return senderId;
    }

    public void setSenderId(int senderId) {
        this.senderId = senderId;
    }
}
