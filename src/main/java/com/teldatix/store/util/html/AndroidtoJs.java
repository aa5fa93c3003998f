/*
 * Bridges a WebView page to native screens. Its @JavascriptInterface methods are called from page
 * script and either act on the held Activity directly (finish it, start login, open screens
 * through SkipHelpUtils) or post WebViewJsEvent and MessageTag events through EventPosterHelper
 * for other code to handle. invoke is both a script entry point and the route by which share
 * results are reported, so share callbacks end up as "2" events. Only invoke returns a value, the
 * login token, to the page.
 */
package com.teldatix.store.util.html;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.common.event.WebViewJsEvent;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.util.ShareUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BrowserActivity;
import com.teldatix.store.view.base.bean.Share;
import com.teldatix.store.view.home.activity.LoginActivity;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

/**
 * js 与 android 交互
 *    back ：返回；
 *    scanQRCode： 扫描器；
 *    openNativePage：页面跳转 ；
 */
public class AndroidtoJs {
    public static final String KEY = "androidJs";
    /**
     * Activity that hosts the page; it is the launch context for new screens and is finished by
     * closeCurrentWebview.
     */
    private Activity context;

    public AndroidtoJs(Activity context) {
        this.context = context;
    }

    /**
     * 分享
     * @param share
     */
    @JavascriptInterface
    public void share(String share) {
        // An empty or null payload does nothing; otherwise the JSON is parsed into Share, and each
        // share outcome is reported as a "2" command through invoke rather than to the page
        // directly.
        if (!StringUtils.isEmpty(share)) {
            Share shareObj = new Gson().fromJson(share, Share.class);
            ShareUtils.share(context, shareObj, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    invoke("2--vm.shareSuccess()");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showShort("分享失败");
                    if (throwable != null) {
                        Log.d("throw", "throw:" + throwable.getMessage());
                    }
                    // Splitting "2--vm.concernGift(2)" on dashes gives "2", "" and
                    // "vm.concernGift(2)", so the JsParam gets an empty middle part and the script
                    // call as its third part.
                    invoke("2--vm.concernGift(2)");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    invoke("2--vm.concernGift(1)");
                }
            });
        }
    }
    @JavascriptInterface
    public void shareNactive(String share,String flag) {
        if (!StringUtils.isEmpty(share)) {
            Share shareObj = new Gson().fromJson(share, Share.class);
            // Only flag "1" attaches the parsed share; any other flag still posts the "10002"
            // event, with null data.
            if(flag.equals("1")){
                EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("10002",shareObj));
            }else{
                EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("10002",null));
            }
        }
    }

    @JavascriptInterface
    public void openNativePage(String params) {
        try {
            JSONObject json = new JSONObject(params);

            // optInt yields 0 for a missing or non-numeric field, so a missing type matches no
            // case and does nothing. id is read on every call but used only by type 6:
            // {"type":6,"id":42} previews product 42.
            int type = json.optInt("type");
            int productId = json.optInt("id");
            switch (type) {
                case 1:
                    // 工作台
                    SkipHelpUtils.goToWorkBenchActivity(context);
                    break;
                case 4:
                    // 协议
                    String url = json.optString("url");
                    SkipHelpUtils.go2Agreement(context,url);
                    break;
                case 5:
                    EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("16"));
                    break;
                case 6:
                    // 我的产品----预览商品
                    SkipHelpUtils.go2ProductPreview(context,productId);
                    break;
                case 10:
                    // 去填写资质认证页面
                    SkipHelpUtils.go2EnteringAuthenticationQualification(context);
                    break;
                case 11:
                    // 去填写开票信息
                    SkipHelpUtils.go2EnteringAuthenticationReceiptInfo(context);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void closeCurrentWebview() {
        context.finish();
    }

    @JavascriptInterface
    public void back() {
        // 返回
        EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("10001"));
    }

    @JavascriptInterface
    public void scanQRCode() {
        // 扫码
        EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("14"));
    }

    /**
     * 重新登录；
     */
    @JavascriptInterface
    public void reLogin() {
        // 重新登录；
        UserManager userManager = UserManager.getInstance();
        // The user is logged out before LoginActivity starts; the current activity stays open
        // beneath it.
        userManager.logout();
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);
    }
    /**
     * 刷新native 页面
     */
    @JavascriptInterface
    public void refreshNativeState(){
        EventPosterHelper.getInstance().postEventSafely(new MessageTag("EVENT_REFRESH_NATIVE_STATE"));
    }

    /**
     * 打电话；
     *
     * @param phoneNum
     */
    @JavascriptInterface
    public void callPhone(String phoneNum) {
        EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("13", phoneNum));
    }

    @JavascriptInterface
    public String invoke(String json) {
        // Stays empty for every command except "1", so the page receives "" for all other commands
        // and whenever an exception is caught.
        String token = "";
        // Commands have the form command-part-part. A command that needs params[1] or params[2]
        // but lacks them throws an out-of-bounds exception, which the catch below absorbs.
        String[] params = json.split("-");
        UserManager userManager = UserManager.getInstance();
        try {
            switch (params[0]) {
                case "1":
                    // 获取移动端的登录信息
                    if (context instanceof BrowserActivity) {
                        BrowserActivity activity = (BrowserActivity) context;
                        token = activity.getTargetToken();
                        if (StringUtils.isEmpty(token)) {
                            token = userManager.getShopToken();
                        }
                    } else {
                        token = userManager.getShopToken();
                    }
                    break;
                case "2":
                    JsParam jsParam = new JsParam(params[0], params[1], params[2]);
                    EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("2", jsParam));
                    break;
                case "3":
                    jsParam = new JsParam(params[0], params[1], params[2]);
                    EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("3", jsParam));
                    break;
                case "6":
                    // params[1] is only the text between the first and second dash, so the value
                    // passed here cannot itself contain a dash.
                    GlideUitls.syncDownload(context, params[1]);
                    break;
                case "8":
                    // Command "8" carries only a type, taken from the second part.
                    jsParam = new JsParam();
                    jsParam.setType(params[1]);
                    EventPosterHelper.getInstance().postEventSafely(new WebViewJsEvent("8", jsParam));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

}
