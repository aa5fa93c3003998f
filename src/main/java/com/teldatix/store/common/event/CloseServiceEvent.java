package com.teldatix.store.common.event;

/**
 * 通知下载服务停止
 */
public class CloseServiceEvent {
}
