package io.rong.imkit.model;

import java.util.List;

/**
 * Stand-in for the RongCloud IM kit's group notification payload (not served here): the JSON data
 * of a group notification, read with Gson; only the fields the app reads.
 */
public class GroupNotificationMessageData {

    private List<String> targetUserIds;
    private String targetGroupName;

    public List<String> getTargetUserIds() {
        return targetUserIds;
    }

    public String getTargetGroupName() {
        return targetGroupName;
    }
}
