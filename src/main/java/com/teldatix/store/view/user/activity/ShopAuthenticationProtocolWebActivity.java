/*
 * Shows service agreements in a JavaScript-bridge web view as a two-step flow, then submits a
 * stored merchant authentication bean. When opened with the "shop_authen" tag, onActivityCreated
 * asks SysPresenter for the first agreement URL. Its callback sets URL, raises loadRightClickCount
 * to 1 and loads the page through loadAddRegSuccess. At count 1 the right button fetches the
 * second agreement and moves the labels to step 2. At a higher count it submits shopAuthenCommit,
 * and the success callback marks the shop as authenticating, posts two events and routes home
 * through a dialog. Back presses walk the web history and decrement the counter to keep the step
 * labels in sync.
 */
package com.teldatix.store.view.user.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.MessageTag;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.mvpd.presenter.CreatePresenter;
import com.teldatix.store.mvpd.presenter.PresenterVariable;
import com.teldatix.store.type.AuthType;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.teldatix.store.view.base.bean.BaseResult;
import com.teldatix.store.view.base.presenter.SysPresenter;
import com.teldatix.store.view.home.activity.HomeActivity;
import com.teldatix.store.view.shop.bean.BeanShopAuthenCommit;
import com.teldatix.store.view.user.presenter.ShopAuthenticationPresenter;
import com.teldatix.store.view.user.view.ShopAuthenticationView;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 描  述: 入驻申请 协议
 */


@CreatePresenter(presenter = {ShopAuthenticationPresenter.class, SysPresenter.class})
public class ShopAuthenticationProtocolWebActivity extends BaseActivity implements
        ShopAuthenticationView {
    // Request code used both when launching the image chooser and when matching the result in
    // onActivityResult.
    private int RESULT_CODE = 0;
    // Address of the agreement most recently received. While it is empty, loadAddRegSuccess loads
    // nothing.
    private String URL = "";
    BeanShopAuthenCommit shopAuthenCommit;
    // Taken from the "EXTRA_TAG" extra. Only "shop_authen" configures the web view, fetches
    // agreements and gives the right button any action.
    String webTag = "";
    String title = "";
    // Tracks the step: 0 before the first URL arrives, 1 while the first agreement shows, 2 after
    // the second. For example, open gives 1, the first click gives 2, and a second click submits.
    // A back press gives 1 again.
    int loadRightClickCount = 0;
    @BindView(R.id.image_back)
    ImageView img_back;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.txt_subtitle)
    TextView txt_subtitle;
    @BindView(R.id.webView)
    BridgeWebView mWebView;
    @BindView(R.id.txt_title)
    TextView txt_title;
    // Both fields are set by the members injector when injectDagger runs.
    @Inject
    EventPosterHelper eventBus;
    @Inject
    UserManager userManager;
    @PresenterVariable
    SysPresenter sysPresenter;
    @PresenterVariable
    ShopAuthenticationPresenter shopAuthenticationPresenter;
    @BindView(R.id.loading_progress)
    ProgressBar progressbar;

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.webview_infolayout;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        // Either extra may be absent. With no tag, nothing below runs and the web view is left
        // unconfigured.
        webTag = getIntent().getStringExtra("EXTRA_TAG");
        title = getIntent().getStringExtra("title");
        txt_title.setText(title);
        URL = "";
        // The shown title is replaced by a fixed label, so the page title from onReceivedTitle is
        // ignored in this flow.
        if (TextUtils.equals("shop_authen", webTag)) {
            txt_subtitle.setVisibility(View.VISIBLE);
            txt_subtitle.setText("1/2");
            txt_title.setText("服务协议");
            shopAuthenCommit = (BeanShopAuthenCommit) getIntent().getSerializableExtra
                    ("BeanShopAuthenCommit");
            txt_right.setText("下一步");
            txt_right.setBackgroundResource(R.drawable.corner4_stc7c7c7_bowhite);
            // Configures the client, the bridge handlers and JavaScript before the first agreement
            // URL can be loaded.
            initWebView(true);
            sysPresenter.loadAgreementByModuleAndType("bank", "agreement.hx", new SysPresenter
                    .SysCallback() {
                @Override
                public void getUrl(String url) {
                    // The first URL moves the count from 0 to 1, which the right button reads as
                    // "step one is showing".
                    loadRightClickCount++;
                    URL = url;
                    loadAddRegSuccess();
                }
            });
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst drops repeat taps within one second. A quick double tap on submit
        // therefore sends one request.
        RxView.clicks(img_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(txt_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (TextUtils.equals("shop_authen", webTag)) {
                    // On step one, a click requests the second agreement.
                    if (loadRightClickCount == 1) {
                        sysPresenter.loadAgreementByModuleAndType("bank", "agreement.alsj",
                                new SysPresenter.SysCallback() {
                            @Override
                            public void getUrl(String url) {
                                // Checked again inside the callback. If several requests were
                                // fired before any replied, only the first reply advances the
                                // count to 2 and loads its page.
                                if (loadRightClickCount == 1) {
                                    loadRightClickCount++;
                                    URL = url;
                                    loadAddRegSuccess();
                                }
                            }
                        });
                        // The labels switch to the final step at once, before the second URL has
                        // arrived.
                        txt_right.setText("完成");
                        txt_subtitle.setText("2/2");
                    } else if (loadRightClickCount > 1) {
                        // The bean may be null if the extra was missing. A toast is shown then,
                        // and no request is sent.
                        if (shopAuthenCommit != null) {
                            //商家认证保存或修改
                            shopAuthenticationPresenter.merchantAuthSaveOrUpdate
                                    (shopAuthenCommit);
                        } else {
                            ToastUtils.showShort("数据是空的!");
                        }
                    }
                }
            }
        });
    }

    // No action on this screen. The view interface requires this method.
    @Override
    public void merchantAuthGetSuccess(BeanShopAuthenCommit beanShopAuthenCommit) {
    }

    // Also required by the interface, and also without effect here.
    @Override
    public void getShopAuthenCommitCallback(BeanShopAuthenCommit beanShopAuthenCommit) {
    }

    @Override
    public void merchantAuthSaveOrUpdateSuccess(BaseResult baseResult) {
        // Sets the current shop's type to the authenticating state before other screens are told
        // to refresh.
        userManager.getCurShopInfo().setType(AuthType.AUTH_TYPE_AUTHING.getType());
        // One event asks the authentication screens to close; the next asks listeners to reload
        // the authentication state.
        eventBus.postEventSafely(new MessageTag("EVENT_CLOSE_AUTHEN_ACTIVITY"));
        eventBus.postEventSafely(new MessageTag("EVENT_REFRESH_AUTH_STATE"));
        DialogUtils.getInstance().showSigleCheckDialog(this, "提交成功", getResources().getString(R
                        .string.commitsuccess), "知道了",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清除
                        shopAuthenticationPresenter.clearShopAuthenCommit2Cache();
                        // Cached submission data is cleared first; then the dialog closes, home
                        // opens, and this screen finishes.
                        DialogUtils.getInstance().dissMissDialog();
                        startActivity(new Intent(ShopAuthenticationProtocolWebActivity.this,
                                HomeActivity.class));
                        finish();
                    }
                });
    }

    @Override
    public void showProgressUI(boolean isShow) {
        // Maps the presenter's loading flag onto the base activity's loading indicator.
        if (isShow) {
            showLoading();
        } else {
            hideLoading();
        }
    }

    /**
     * 初始化WebView
     */
    private void initWebView(boolean showZoon) {
        // Only the true branch enables JavaScript and zoom. Every call in this class passes true.
        if (showZoon) {
            WebSettings wSet = mWebView.getSettings();
            wSet.setJavaScriptEnabled(true);
            //支持缩放
            wSet.setSupportZoom(true);
            //启用内置缩放装置
            wSet.setBuiltInZoomControls(true);
        }

        // Creating MyWebViewClient also issues a JavaScript call on the current page.
        mWebView.setWebViewClient(new MyWebViewClient(mWebView));
        mWebView.setDefaultHandler(new myHadlerCallBack());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides from 90 percent on. At 45 it is shown and set to 45; at 95 it is
                // hidden.
                if (newProgress >= 90) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE)
                        progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // File chooser callbacks: only the upload callback is stored
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType, String
                    capture) {
                // Both longer overloads drop the accept type and capture arguments and delegate to
                // the one-argument form.
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String AcceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                // The stored callback is answered and cleared in onActivityResult.
                mUploadMessage = uploadMsg;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                try {
                    // Uses the page title only when no title text was set from the intent.
                    if (TextUtils.isEmpty(txt_title.getText())) {
                        txt_title.setText(title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onReceivedTitle(view, title);
            }

        });
        // The final settings are LOAD_NO_CACHE with the app cache off, so each agreement load goes
        // to the network.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAppCacheEnabled(false);
        mWebView.registerHandler("receiveNewPic", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction functions) {

            }
        });

        mWebView.registerHandler("selectPic", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });

        // Lets the page close this screen, first showing any non-empty message it passes.
        mWebView.registerHandler("nativeDismiss", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    ToastUtils.showShort(data);
                }
                finish();
            }
        });

        // Shows any non-empty message from the page without leaving the screen.
        mWebView.registerHandler("nativeShowMessage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {
                    ToastUtils.showShort(data);
                }

            }
        });
        mWebView.registerHandler("pushToNewViewcontroller", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (!TextUtils.isEmpty(data)) {

                }
            }
        });
        mWebView.registerHandler("loadData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

            }
        });

    }

    // The constructor runs in initWebView, before any agreement URL has been loaded.
    class MyWebViewClient extends BridgeWebViewClient {
        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
            webView.loadUrl("javascript:window.handler.show(document.body.innerHTML);");
        }
    }

    // Receives bridge messages that name no registered handler. The data is shown only when the
    // page supplied a callback.
    class myHadlerCallBack extends DefaultHandler {
        @Override
        public void handler(String data, CallBackFunction function) {
            if (function != null) {
                //这是对和js交互的支持的数据
                ToastUtils.showShort(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through web history first. The decrement keeps the step in line with the page:
        // a count of 2 becomes 1 and the labels return to step one. With no history left, the
        // screen finishes.
        if (mWebView.canGoBack()) {
            mWebView.goBack();//返回上一页面
            loadRightClickCount--;
            if (TextUtils.equals("shop_authen", webTag) && loadRightClickCount == 1) {
                txt_right.setText("下一步");
                txt_subtitle.setText("1/2");
            }
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // createInstance must come before CookieSyncManager.getInstance. All cookies are removed,
        // the clients are detached, and the cache is cleared before teardown.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.getSettings().setJavaScriptEnabled(false);
        mWebView.clearCache(true);
        super.onDestroy();
    }

    // Pending chooser callbacks: a single Uri for the older file-chooser form, and an array for
    // the Lollipop-and-later form.
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private int FILE_CHOOSER_RESULT_CODE = 1001;
    // Opens the system picker for any openable image, using RESULT_CODE as the request code.
    private void openImageChooserActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), RESULT_CODE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Returns unless the request code matches and an array callback is pending.
        if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                // A multi-select result fills one entry per clip item.
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                // A non-null data string replaces any clip results. Picking one image gives an
                // array of one parsed Uri.
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback always receives a value, null on cancel, and is then cleared so a later
        // chooser starts fresh.
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RESULT_CODE) {

            // Ignores the result if no chooser callback is waiting.
            if (null == mUploadMessage && null == uploadMessageAboveL) return;
            // The result is null when the user cancelled or no intent came back.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // The array callback takes precedence over the single-Uri callback when both are set.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        }
    }

    //加载H5页面成功
    private void loadAddRegSuccess() {
        // An empty URL skips both the load and the handler registration.
        if (!TextUtils.isEmpty(URL)) {
            mWebView.loadUrl(URL);
            // Lets the page ask whether loading finished; each reply is the fixed string "2000".
            mWebView.registerHandler("finishLoad", new BridgeHandler() {
                @Override
                public void handler(String data, CallBackFunction function) {
                    function.onCallBack("2000");
                }
            });
        }
    }
}
