package com.teldatix.store.common.event.im;

/**
 * 通知聊天相关页面关闭
 */
public class IMFinishEvent {
}
