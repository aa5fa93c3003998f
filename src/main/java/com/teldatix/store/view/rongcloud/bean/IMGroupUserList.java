/*
 * Wraps a list of IMGroupUser entries, and contactsUserList stays null until its setter is called.
 */
package com.teldatix.store.view.rongcloud.bean;

import java.util.List;

/**
 * 群成员
 */

public class IMGroupUserList {

    private List<IMGroupUser> contactsUserList;

    public List<IMGroupUser> getContactsUserList() {
        return contactsUserList;
    }

    public void setContactsUserList(List<IMGroupUser> contactsUserList) {
        this.contactsUserList = contactsUserList;
    }
}
