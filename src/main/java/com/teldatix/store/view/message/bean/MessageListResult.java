/*
 * Carries one page of MessageInfo items plus separate order and system messages and a total unread
 * count, with the paging fields inherited from PageInfoResult. All fields are plain getter and
 * setter pairs with no checks.
 */
package com.teldatix.store.view.message.bean;

import com.teldatix.store.view.base.bean.PageInfoResult;

import java.util.List;

public class MessageListResult extends PageInfoResult{
    private List<MessageInfo> list;

    private MessageInfo messageOrder; //订单消息

    /**
     * As an int it reads 0 when the response never set it.
     */
    private int unreadCount;//总未读

    private MessageInfo messageSys;//系统消息

    public MessageInfo getMessageSys() {
        return messageSys;
    }

    public void setMessageSys(MessageInfo messageSys) {
        this.messageSys = messageSys;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public MessageInfo getMessageOrder() {
        return messageOrder;
    }

    public void setMessageOrder(MessageInfo messageOrder) {
        this.messageOrder = messageOrder;
    }

    public List<MessageInfo> getList() {
        return list;
    }

    public void setList(List<MessageInfo> list) {
        this.list = list;
    }
}
