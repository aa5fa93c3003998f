/*
 * Holds the payload of a custom chat message that shares a contact card: the IMUser being shared
 * and the User sending it. Both are set together in the constructor and can be read or replaced
 * later.
 */
package com.teldatix.store.view.rongcloud.bean;

import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.user.bean.User;

/**
 * 发名片自定义消息体
 */

public class BusinessCardCustomMessageData {
    // 名片
    private IMUser businessCard;
    //发名片的用户
    private User fromUser;

    /**
     * Arguments come card first, then sender.
     */
    public BusinessCardCustomMessageData(IMUser businessCard, User fromUser) {
        this.fromUser = fromUser;
        this.businessCard = businessCard;
    }

    public IMUser getBusinessCard() {
        return businessCard;
    }

    public void setBusinessCard(IMUser businessCard) {
        this.businessCard = businessCard;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }
}
