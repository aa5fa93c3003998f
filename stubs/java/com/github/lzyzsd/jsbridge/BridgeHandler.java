/*
 * Stand-in for JsBridge's BridgeHandler (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.lzyzsd.jsbridge;

/** Native code the page calls by name through a {@link BridgeWebView}. */
public interface BridgeHandler {
    /** data is what the page sent; function answers the page's callback. */
    void handler(String data, CallBackFunction function);
}
