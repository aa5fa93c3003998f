package com.teldatix.store.type;

/**
 * 上传图片时是否另存一份无水印原图
 */
public enum WaterMarkKeepOriginType {

    TRUE(1),
    FALSE(0);

    private final int type;

    WaterMarkKeepOriginType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
