package com.teldatix.store.type;

/**
 * 选择好友页面的用途：创建群、拉人进群、移出群成员
 */
public enum GroupOperateType {
    CREATE,
    JOIN,
    REMOVE
}
