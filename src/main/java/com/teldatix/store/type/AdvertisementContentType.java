/*
 * Maps two advertisement content kinds to the int codes 1 and 2, read back through getType.
 */
package com.teldatix.store.type;

/**
 * 广告内容类型：外链或图文详情，二者点击后都打开网页
 */
public enum AdvertisementContentType {

    CONTENT_TYPE_LINK(1),
    CONTENT_TYPE_FULL_TEXT(2);

    private final int type;

    AdvertisementContentType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
