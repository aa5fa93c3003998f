/*
 * Stand-in for JsBridge's BridgeWebView (library not served here):
 * a small replacement written from the app's calls.
 */
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * A WebView whose page can call native handlers by name:
 * {@code WebViewJavascriptBridge.callHandler(name, data, function(answer) {...})}. The page reaches
 * the Java object {@value #INTERFACE_NAME} (a JavascriptInterface); its calls run on the main
 * thread in the handler registered under that name, or the default handler, and the handler's
 * answer goes back to the page's callback.
 */
public class BridgeWebView extends WebView {
    static final String INTERFACE_NAME = "AndroidBridge";
    private static final String BRIDGE_JS = "javascript:(function(){if(window.WebViewJavascriptBridge)return;"
            + "var cbs={},n=0;window.WebViewJavascriptBridge={"
            + "callHandler:function(name,data,cb){var id='cb_'+(++n);if(cb)cbs[id]=cb;"
            + "window." + INTERFACE_NAME + ".callHandler(name,data==null?'':(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "_reply:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Gives the loaded page the WebViewJavascriptBridge object. */
    void injectBridge() {
        loadUrl(BRIDGE_JS);
    }

    /** Runs the handler named handlerName (or the default one) on the main thread. */
    void dispatch(final String handlerName, final String data, final String callbackId) {
        post(new Runnable() {
            @Override
            public void run() {
                BridgeHandler handler = handlers.get(handlerName);
                if (handler == null) {
                    handler = defaultHandler;
                }
                if (handler != null) {
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            loadUrl("javascript:WebViewJavascriptBridge._reply(" + JSONObject.quote(callbackId)
                                    + "," + JSONObject.quote(answer == null ? "" : answer) + ");");
                        }
                    });
                }
            }
        });
    }

    /** The object the page calls. */
    class Bridge {
        @JavascriptInterface
        public void callHandler(String handlerName, String data, String callbackId) {
            dispatch(handlerName, data, callbackId);
        }
    }
}
