/*
 * Holds one group announcement value, noticeDate, stored as a string.
 */
package com.teldatix.store.view.rongcloud.bean;

/**
 * 群公告
 */

public class GroupAnnountcementResult {

    private String noticeDate;

    public String getNoticeDate() {
        return noticeDate;
    }

    public void setNoticeDate(String noticeDate) {
        this.noticeDate = noticeDate;
    }
}
