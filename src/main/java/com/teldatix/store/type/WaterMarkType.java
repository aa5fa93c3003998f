package com.teldatix.store.type;

/**
 * 上传图片的水印样式：铺满 / 右下角
 */
public enum WaterMarkType {

    FULL(1),
    RIGHT_BOOTM(2);

    private final int type;

    WaterMarkType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
