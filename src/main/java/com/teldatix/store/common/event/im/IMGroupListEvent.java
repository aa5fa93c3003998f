package com.teldatix.store.common.event.im;

/**
 * 群组列表有变化
 */
public class IMGroupListEvent {
}
