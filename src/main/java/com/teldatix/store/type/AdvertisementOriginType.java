/*
 * Gives each of three advertisement positions an int code from 1 to 3, exposed by getType.
 */
package com.teldatix.store.type;

/**
 * 广告位置：启动页、工作台轮播图、工作台弹屏
 */
public enum AdvertisementOriginType {

    /**
     * Codes start at 1, so each code is one above its ordinal.
     */
    ADVERTISEMENT_ORIGIN_TYPE_LAUCHER(1),
    ADVERTISEMENT_ORIGIN_TYPE_MAIN_BANNER(2),
    ADVERTISEMENT_ORIGIN_TYPE_BOMB_SCREEN(3);

    private final int type;

    AdvertisementOriginType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
