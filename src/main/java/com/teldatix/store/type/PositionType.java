package com.teldatix.store.type;

/**
 * 店员职位：创建者、管理员；NONE 表示当前店铺没有店员信息
 */
public enum PositionType {

    POSITION_TYPE_NONE(-1),
    POSITION_TYPE_CREATOR(0),
    POSITION_TYPE_MANAGER(1);

    private final int type;

    PositionType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /**
     * 按编号取值，没有对应项时返回null
     */
    public static PositionType getValue(int type) {
        for (PositionType item : values()) {
            if (item.type == type) {
                return item;
            }
        }
        return null;
    }
}
