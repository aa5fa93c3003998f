/*
 * Event holder filled by one of two constructors; args stays null when only type is given.
 */
package com.teldatix.store.common.event;

/**
 * 网页通过JS发给原生页面的事件：type 为动作编号，args 为参数
 */
public class WebViewJsEvent {

    public String type;
    public Object args;

    public WebViewJsEvent(String type) {
        this.type = type;
    }

    public WebViewJsEvent(String type, Object args) {
        this.type = type;
        this.args = args;
    }
}
