package com.teldatix.store.common.event.im;

/**
 * 群成员有变化
 */
public class IMGroupMemberListEvent {
}
