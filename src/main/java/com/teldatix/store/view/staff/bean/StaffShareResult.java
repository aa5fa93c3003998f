/*
 * Wraps the single links string for a staff invitation, which stays null until set.
 */
package com.teldatix.store.view.staff.bean;

import java.io.Serializable;

/**
 * 邀请店员的分享链接。
 */
public class StaffShareResult implements Serializable {
    private String links;

    public String getLinks() {
        return links;
    }

    public void setLinks(String links) {
        this.links = links;
    }
}
