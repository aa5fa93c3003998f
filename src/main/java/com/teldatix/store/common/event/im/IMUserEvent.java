package com.teldatix.store.common.event.im;

/**
 * 好友关系有变化：type 1 添加好友，2 删除好友，3 修改备注
 */
public class IMUserEvent {

    public int type;

    public IMUserEvent(int type) {
        this.type = type;
    }
}
