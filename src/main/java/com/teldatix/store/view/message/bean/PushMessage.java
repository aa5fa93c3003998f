/*
 * Holds the two codes from a push message's custom payload. Both read 0 when the payload lacks
 * them, and 0 is not messageType 1.
 */
package com.teldatix.store.view.message.bean;

import java.io.Serializable;

/**
 * 推送消息的自定义内容：messageType 1 为业务消息，bizType 决定打开的页面。
 */
public class PushMessage implements Serializable {
    private int messageType;
    private int bizType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }
}
