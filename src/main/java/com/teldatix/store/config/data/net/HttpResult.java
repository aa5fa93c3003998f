/*
 * Generic JSON envelope: a numeric code, with "msg" mapped to message and "data" parsed as T.
 */
package com.teldatix.store.config.data.net;

import com.google.gson.annotations.SerializedName;

/**
 * 请求返回结果基类
 */

public class HttpResult<T> {
    /**
     * code : 0
     * msg : message
     */
    public int code;
    @SerializedName("msg")
    public String message;
    @SerializedName("data")
    public T response;
}
