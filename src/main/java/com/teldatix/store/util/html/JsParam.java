/*
 * Holds the three parts of a call from a web page: a type, a display text and a JavaScript
 * function name. After construction only type can be changed, and the no-argument constructor
 * leaves all three null.
 */
package com.teldatix.store.util.html;

/**
 * 网页调用 invoke 时传来的参数："类型-文字-JS方法"
 */
public class JsParam {

    private String type;
    private String text;
    private String function;

    public JsParam() {
    }

    public JsParam(String type, String text, String function) {
        this.type = type;
        this.text = text;
        this.function = function;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getFunction() {
        return function;
    }
}
