/*
 * Immutable event: the constructor stores the announcement text and its date string as given, and
 * the getters return them unchanged without parsing either.
 */
package com.teldatix.store.common.event.im;

/**
 * 群公告已修改：公告内容及修改时间
 */
public class IMGroupUpdateAnnouncementEvent {

    private String announcement;
    private String announcementDate;

    public IMGroupUpdateAnnouncementEvent(String announcement, String announcementDate) {
        this.announcement = announcement;
        this.announcementDate = announcementDate;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public String getAnnouncementDate() {
        return announcementDate;
    }
}
