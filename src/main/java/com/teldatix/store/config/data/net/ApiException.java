/*
 * Runtime exception carrying the server's code, message and data; the message also goes to
 * RuntimeException, so getMessage and getMsg return the same text.
 */
package com.teldatix.store.config.data.net;

/**
 * 服务器返回的业务错误：code 非成功时由 RxUtils.handleResult 抛出，带回服务器的 msg 和 data
 */
public class ApiException extends RuntimeException {

    private int code;
    private String msg;
    private Object data;
    /**
     * HttpSubscriber 只在为 true 时弹出服务器的提示
     */
    private boolean showMsg = true;

    public ApiException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }

    public boolean isShowMsg() {
        return showMsg;
    }

    /**
     * Pass false before the error reaches HttpSubscriber to keep the server message from being
     * shown.
     */
    public void setShowMsg(boolean showMsg) {
        this.showMsg = showMsg;
    }
}
