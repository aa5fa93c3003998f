package com.teldatix.store.staff;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.teldatix.store.R;
import com.teldatix.store.view.base.activity.BrowserActivity;
import com.teldatix.store.view.home.activity.WorkbenchActivity;
import com.teldatix.store.view.user.activity.ShopAuthenticationProtocolWebActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browser and the page's JS bridge (androidJs), and share from a page. */
public class BrowserTest extends StaffScreens {

    @Test
    public void browserShowsThePageWhichGetsTheShopTokenAndAddsATitleBarAction() throws Exception {
        ownerWithStore("13550003101", "木作31号店");
        String url = server.baseUrl() + "page/home.html";
        Activity b = browser(url, "店铺主页", null);
        WebView web = b.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("店铺主页", ((TextView) b.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(View.GONE, b.findViewById(R.id.txt_right).getVisibility());
        assertEquals(View.GONE, b.findViewById(R.id.img_right).getVisibility());

        Object js = shadowOf(web).getJavascriptInterface("androidJs");
        assertEquals(ownerToken("13550003101"), page(js, "invoke", "1"));
        page(js, "invoke", "2-完成-vm.save()");
        idle();
        assertEquals("完成", ((TextView) b.findViewById(R.id.txt_right)).getText().toString());
        assertEquals(View.VISIBLE, b.findViewById(R.id.txt_right).getVisibility());
        click(b, R.id.txt_right);
        assertEquals("javascript:vm.save();", shadowOf(web).getLastLoadedUrl());

        page(js, "openNativePage", "{\"type\":1}");
        assertEquals(WorkbenchActivity.class.getName(), nextIntent().getComponent().getClassName());
        page(js, "back");
        idle();
        assertTrue(b.isFinishing());
    }

    /**
     * A token handed to the browser is the one the page gets; a page that offers sharing puts a
     * share icon in the title bar (the share board then reports a cancel here), and one that
     * withdraws it removes the icon; back goes back in the page's history before closing.
     */
    @Test
    public void pageGetsAHandedTokenSharesAndGoesBack() throws Exception {
        ownerWithStore("13550003201", "木作32号店");
        Activity b = browser(server.baseUrl() + "page/goods.html?id=1", "商品", "t-handed");
        WebView web = b.findViewById(R.id.webview);
        Object js = shadowOf(web).getJavascriptInterface("androidJs");
        assertEquals("t-handed", page(js, "invoke", "1"));

        String share = "{\"title\":\"商品\",\"desc\":\"好物\",\"link\":\"" + server.baseUrl() + "page/goods.html?id=1\"}";
        page(js, "shareNactive", share, "1");
        idle();
        assertEquals(View.VISIBLE, b.findViewById(R.id.img_right).getVisibility());
        click(b, R.id.img_right);
        assertEquals("取消分享", ShadowToast.getTextOfLatestToast());
        page(js, "shareNactive", share, "0");
        idle();
        assertEquals(View.GONE, b.findViewById(R.id.img_right).getVisibility());

        shadowOf(web).setCanGoBack(true);
        click(b, R.id.image_back);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(b.isFinishing());
    }

    /**
     * The shop-authentication agreement page talks to the app through the JS bridge: once loaded
     * it is given the bridge; its finishLoad call is answered 2000, its messages are shown, and its
     * dismiss closes the screen.
     */
    @Test
    public void agreementPageTalksThroughTheBridge() throws Exception {
        ownerWithStore("13550003301", "木作33号店");
        Activity p = start(new Intent(RuntimeEnvironment.getApplication(), ShopAuthenticationProtocolWebActivity.class)
                .putExtra("EXTRA_TAG", "shop_authen"));
        BridgeWebView web = p.findViewById(R.id.webView);
        waitFor(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith(server.baseUrl() + "page/"));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:(function(){if(window.WebViewJavascriptBridge)"));

        Object bridge = shadowOf(web).getJavascriptInterface("AndroidBridge");
        page(bridge, "callHandler", "finishLoad", "", "cb_1");
        idle();
        assertEquals("javascript:WebViewJavascriptBridge._reply(\"cb_1\",\"2000\");", shadowOf(web).getLastLoadedUrl());
        page(bridge, "callHandler", "nativeShowMessage", "请阅读至协议末尾", "cb_2");
        idle();
        assertEquals("请阅读至协议末尾", ShadowToast.getTextOfLatestToast());
        page(bridge, "callHandler", "nativeDismiss", "", "cb_3");
        idle();
        assertTrue(p.isFinishing());
    }

    /** The browser as SkipHelpUtils.go2Agreement opens it, with a title and optionally a target token. */
    private Activity browser(String url, String title, String token) throws Exception {
        return start(new Intent(RuntimeEnvironment.getApplication(), BrowserActivity.class)
                .putExtra("url", url).putExtra("title", title).putExtra("targetToken", token));
    }

    /** The page's script calls a method of the object the app gave it (as the WebView does, by reflection). */
    static Object page(Object bridge, String method, Object... args) throws Exception {
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new NoSuchMethodException(method);
    }

    private static String ownerToken(String phone) {
        int uid = user(phone).get("id").getAsInt();
        return server.rows("staff").stream().filter(x -> x.get("userId").getAsInt() == uid).findFirst().get()
                .get("token").getAsString();
    }
}
