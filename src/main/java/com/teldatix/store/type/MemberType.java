package com.teldatix.store.type;

/**
 * 群成员宫格中的两个操作格：添加成员 / 删除成员（普通成员为null）
 */
public enum MemberType {
    ADD,
    DELETE
}
