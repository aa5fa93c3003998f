/*
 * Stand-in for JsBridge's DefaultHandler (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.lzyzsd.jsbridge;

/** Takes the page's calls naming no registered handler; this one ignores them, subclasses act on them. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
    }
}
