/*
 * Holds the payload of a custom chat message that shares a shop card: the ShopInfo being shared,
 * the User sending it and an origin code.
 */
package com.teldatix.store.view.rongcloud.bean;

import com.teldatix.store.view.shop.bean.ShopInfo;
import com.teldatix.store.view.user.bean.User;

/**
 * 融云-店铺名片的自定义消息
 */

public class ShopCustomMessageData {

    private ShopInfo merchant;
    private User fromUser;
    private int origin;

    public ShopCustomMessageData(ShopInfo userShop, User fromUser) {
        this.merchant = userShop;
        this.fromUser = fromUser;
        // Every instance built through this constructor starts with origin 12, and only setOrigin
        // changes it.
        origin = 12;
    }

    public int getOrigin() {
        return origin;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public ShopInfo getMerchant() {
        return merchant;
    }

    public void setMerchant(ShopInfo userShop) {
        this.merchant = userShop;
    }

    public User getFromUser() {
        return fromUser;
    }

    public void setFromUser(User fromUser) {
        this.fromUser = fromUser;
    }
}
