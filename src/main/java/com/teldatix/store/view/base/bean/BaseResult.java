/*
 * Base for response beans, carrying one server timestamp in milliseconds that stays 0 until set.
 */
package com.teldatix.store.view.base.bean;

import java.io.Serializable;

/**
 * 接口返回数据的基类；timeStamp 为服务器时间（毫秒），如保存备注后返回。
 */
public class BaseResult implements Serializable {
    private long timeStamp;

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
