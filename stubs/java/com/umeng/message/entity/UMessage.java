package com.umeng.message.entity;

import java.util.Map;

/**
 * Stand-in for Umeng push's message (not served here): title and text of the notification, the
 * custom payload and the extra key/value pairs.
 */
public class UMessage {

    public String title;
    public String text;
    public String custom;
    public Map<String, String> extra;
}
