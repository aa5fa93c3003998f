/*
 * Holds a scanned QR code result in three slots: a contact user, a group and a merchant shop.
 * Nothing here sets defaults or limits how many slots are filled, so each stays null until its
 * setter runs.
 */
package com.teldatix.store.view.rongcloud.bean;

import com.teldatix.store.view.rongcloud.model.IMGroup;
import com.teldatix.store.view.rongcloud.model.IMUser;
import com.teldatix.store.view.shop.bean.ShopInfo;

/**
 * 二维码扫描结果
 */

public class QrcodeResult {

    private IMUser contactsUser;
    private IMGroup group;
    private ShopInfo merchant;

    public IMUser getContactsUser() {
        return contactsUser;
    }

    public void setContactsUser(IMUser contactsUser) {
        this.contactsUser = contactsUser;
    }

    public IMGroup getGroup() {
        return group;
    }

    public void setGroup(IMGroup group) {
        this.group = group;
    }

    public ShopInfo getMerchant() {
        return merchant;
    }

    public void setMerchant(ShopInfo merchant) {
        this.merchant = merchant;
    }
}
