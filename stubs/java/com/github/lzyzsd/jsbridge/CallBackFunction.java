/*
 * Stand-in for JsBridge's CallBackFunction (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.lzyzsd.jsbridge;

/** Answers the page's callback of one call. */
public interface CallBackFunction {
    void onCallBack(String data);
}
