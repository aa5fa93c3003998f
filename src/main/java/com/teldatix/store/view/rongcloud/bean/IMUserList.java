/*
 * Serializable bean wrapping a list of IMUser results.
 */
package com.teldatix.store.view.rongcloud.bean;

import com.teldatix.store.view.rongcloud.model.IMUser;
import java.io.Serializable;
import java.util.List;

/**
 * 按手机号搜索到的用户。
 */
public class IMUserList implements Serializable {
    /**
     * setContactsUserList stores the given list itself, and the field is null until set.
     */
    private List<IMUser> contactsUserList;

    public List<IMUser> getContactsUserList() {
        return contactsUserList;
    }

    public void setContactsUserList(List<IMUser> contactsUserList) {
        this.contactsUserList = contactsUserList;
    }
}
