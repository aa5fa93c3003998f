/*
 * Plain event holder: each constructor sets tagStr and at most one of text or obj, leaving the
 * other null.
 */
package com.teldatix.store.common.event;

/**
 * 通用事件：以 tagStr 区分事件类型，text 或 obj 携带附加数据
 */
public class MessageTag {

    public String tagStr;
    public String text;
    public Object obj;

    public MessageTag(String tagStr) {
        this.tagStr = tagStr;
    }

    public MessageTag(String tagStr, String text) {
        this.tagStr = tagStr;
        this.text = text;
    }

    public MessageTag(String tagStr, Object obj) {
        this.tagStr = tagStr;
        this.obj = obj;
    }
}
