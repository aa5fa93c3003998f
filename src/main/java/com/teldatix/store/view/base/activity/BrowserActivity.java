/*
 * Shows a web page inside an AppWebView with a native title bar, and turns page navigation,
 * file-chooser requests, events sent from JS and QR-scan results into native actions.
 * onActivityCreated reads the intent extras and sets up the WebView clients in initWebView. It
 * then records the cookies for the start URL and loads it through loadWebUrl, which reapplies the
 * stored cookies only when the new URL has the same host as the previous one. Pages reach native
 * code through events delivered to onEventMainThread, which can set up the right-hand title-bar
 * button, call JS functions back, place calls or open the scanner. A file upload stores the
 * WebView's callback in one of two fields and shows a photo dialog; onActivityResult compresses
 * the chosen image and answers the callback through uploadMessage or uploadCancel, and both clear
 * the field after use.
 */
package com.teldatix.store.view.base.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.common.event.WebViewJsEvent;
import com.teldatix.store.customview.AppWebView;
import com.teldatix.store.manager.EventPosterHelper;
import com.teldatix.store.manager.ImageCaptureManager;
import com.teldatix.store.manager.UserManager;
import com.teldatix.store.mvpd.dagger.component.ActivityComponent;
import com.teldatix.store.util.DialogUtils;
import com.teldatix.store.util.FileUtils;
import com.teldatix.store.util.ShareUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.util.ToastUtils;
import com.teldatix.store.util.async.RxAsyncTask;
import com.teldatix.store.util.html.JsParam;
import com.teldatix.store.view.base.bean.Share;
import com.teldatix.store.view.shop.bean.ShopInfo;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.common.eventbus.Subscribe;
import com.jakewharton.rxbinding.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * 浏览器容器
 */

public class BrowserActivity extends BaseActivity {
    /**
     * Values for the "open_Type" intent extra, which onActivityCreated reads into openType.
     */
    public static final Integer OPEN_TYPE_SYSTEM = 1;//使用手机默认浏览器打开
    public static final Integer OPEN_TYPE_SELF = 0;//使用当前页面打开
    /**
     * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private static final int CALL_PHONE_REQUEST_CODE = 103; //申请打电话权限请求码
    private static final int CAMERA_REQUEST_CODE = 104; //申请相机权限请求码
    private static final int QR_CODE_CAMERA_REQUEST_CODE = 105; //申请相机权限扫描二维码请求码
    @BindView(R.id.webview)
    AppWebView webView;
    @BindView(R.id.image_back)
    ImageView img_back;
    @BindView(R.id.loading_progress)
    ProgressBar progressbar;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.txt_right)
    TextView txt_right;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.ll_title)
    RelativeLayout ll_title;

    @Inject
    UserManager userManager;
    @Inject
    EventPosterHelper eventBus;
    @Inject
    ImageCaptureManager captureManager;


    /**
     * Holds the page URL at the moment a JS event sets up the right-hand title-bar button or icon.
     */
    private String rightUrl = "";
    /**
     * Cookie string of the last finished page (or of the start URL before the first load);
     * loadWebUrl writes it back only for navigation that stays on the same host.
     */
    private String cookiesStr;

    /**
     * URL most recently passed to loadWebUrl; its host is compared with the next URL's host to
     * decide whether cookies carry over.
     */
    private String url = "";
    //网页标题
    private String paramTitle = "";
    //打开方式
    private int openType = BrowserActivity.OPEN_TYPE_SELF;
    /**
     * Read from the "full_screen" extra; when true, the whole title bar is hidden.
     */
    private boolean isFullScreen;
    /**
     * Pending file-chooser callbacks: the single-Uri one comes from openFileChooser, the array one
     * from onShowFileChooser. Both are set to null once answered, so neither is invoked twice.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * 目标token
     */
    private String targetToken;
    /**
     * 扫描二维码跳转
     */
    private boolean isShortUrl;
    /**
     * 联系电话
     */
    private String phoneNumber;

    /**
     * All intent extras, kept so later event handlers can look up a serialized ShopInfo under
     * "ShopInfo.key".
     */
    private Bundle extra;

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the WebView's own resume/pause state in step with the activity's.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cookie cleanup runs before destroy(), because the WebView must not be used after it is
        // destroyed. Unregistering stops further JS events from reaching this finished activity.
        webView.removeCookie(this);
        webView.destroy();
        eventBus.unRegister(this);
    }

    @Override
    protected int getLayouResId() {
        return R.layout.activity_browser;
    }

    @Override
    protected void injectDagger(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    public String getTargetToken() {
        return targetToken;
    }

    @Override
    protected void onActivityCreated() {
        SystemVersionUtils.setSttuBarDark(this, true);
        eventBus.register(this);
        // Missing boolean and int extras fall back to the given defaults, while missing string
        // extras leave url, paramTitle and targetToken null.
        isFullScreen = getIntent().getBooleanExtra("full_screen", false);
        openType = getIntent().getIntExtra("open_Type", OPEN_TYPE_SELF);
        url = getIntent().getStringExtra("url");
        paramTitle = getIntent().getStringExtra("title");
        targetToken = getIntent().getStringExtra("targetToken");
        extra = getIntent().getExtras();
        // initWebView must run before loadWebUrl, so the clients already intercept the first load.
        initWebView();
        if (isFullScreen) {
            ll_title.setVisibility(View.GONE);
        }
        txt_title.setText(paramTitle);
        // Here this.url already equals url, so loadWebUrl finds the same host and writes these
        // cookies straight back for the first load (when url and its host are non-null).
        cookiesStr = webView.getCookies(url);
        loadWebUrl(url);
    }

    @Override
    protected void initListener() {
        // throttleFirst lets through only the first tap in each one-second window, so a double tap
        // cannot go back twice or finish after going back.
        RxView.clicks(img_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                //点击返回按钮 判断是否需要回退
                if (webView.canGoBack() && webView.getUrl().indexOf("error.html") == -1) {
                    webView.goBack();
                } else {
                    finish();
                }
            }
        });
    }


    private void initWebView() {
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String requestUrl) {
                if (isShortUrl) {
                    isShortUrl = false;
                    if (!isJoiningMerchantsUrl(requestUrl)){
                        ToastUtils.showShort("此二维码不是示例家居城市合伙人的信息");
                        return true;
                    }

                    // The code is the text after the first "?code=" up to the next "&". For
                    // example, ".../joining_merchants/x?code=ab12&y=1" gives "ab12".
                    String codeStr = "?code=";
                    if (requestUrl.contains(codeStr)) {
                        int index = requestUrl.indexOf(codeStr);
                        String code = requestUrl.substring(index + codeStr.length(), requestUrl.length());
                        if (code.contains("&")) {
                            code = code.substring(0, code.indexOf("&"));
                        }
                        SkipHelpUtils.go2EnteringAuthenticationBaseInfo(BrowserActivity.this, code);
                        finish();
                    } else {
                        ToastUtils.showShort("二维码有误");
                    }

                }
                loadWebUrl(requestUrl);
                return true;
            }


            @Override
            public void onPageFinished(WebView view, String url) {
                // Hides the loading state and replaces the stored cookies with those of the page
                // that just finished, ready for the next same-host load.
                getActivity().hideLoading();
                //覆盖之前的cookies
                cookiesStr = webView.getCookies(url);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            /**
             * 覆盖 处理证书校验失败
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Cancelling makes the load fail on any certificate error instead of continuing.
                handler.cancel(); // 证书校验失败时取消加载
            }

        });
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                try {
                    // The page title is used only when no "title" extra was passed. A page title
                    // that looks like a URL blanks the title text instead of being shown.
                    if (TextUtils.isEmpty(paramTitle) && RegexUtils.isURL(title)) {
                        txt_title.setText("");
                    } else if (TextUtils.isEmpty(paramTitle)) {
                        txt_title.setText(title);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {//拦截js弹窗
                // Confirming lets the page's alert() return at once, and the message appears as a
                // toast instead of a dialog.
                result.confirm();
                ToastUtils.showShort(message);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is hidden from 90% progress on and shown again when a new load reports
                // less.
                if (newProgress >= 90) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    if (progressbar.getVisibility() == View.GONE)
                        progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes over the chooser, so the callback must later receive a
                // value (or null) through uploadMessage or uploadCancel before the page can ask
                // again.
                uploadMessageAboveL = filePathCallback;
                uploadPicture();
                return true;

            }

            // Has no @Override because it is not part of the public WebChromeClient API; older
            // WebView builds call this signature by name.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadMessage = valueCallback;
                uploadPicture();

            }

        });
        this.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Only plain images react to a long press. All other hit types return false, so
                // the WebView's default long-press handling still runs.
                WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                if (null == result)
                    return false;
                int type = result.getType();
                if (type == WebView.HitTestResult.UNKNOWN_TYPE)
                    return false;
                switch (type) {
                    case WebView.HitTestResult.EDIT_TEXT_TYPE:
                    case WebView.HitTestResult.EMAIL_TYPE:
                    case WebView.HitTestResult.GEO_TYPE:
                    case WebView.HitTestResult.PHONE_TYPE:
                    case WebView.HitTestResult.SRC_ANCHOR_TYPE:
                    case WebView.HitTestResult.UNKNOWN_TYPE:
                    case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                        return false;
                    case WebView.HitTestResult.IMAGE_TYPE:
                        // 获取图片的路径
                        String imgurl = result.getExtra();
                        // The image is fetched again by its URL through ImageLoader and written to
                        // the gallery once it has loaded; a failure or a null bitmap shows a
                        // toast.
                        ImageLoader.getInstance().loadImage(imgurl, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                ToastUtils.showShort("保存图片失败");
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                if (loadedImage != null) {
                                    FileUtils.saveImageToGallery(getActivity(), loadedImage);
                                } else {
                                    ToastUtils.showShort("保存图片失败");
                                }
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });
                        // Returning true consumes the long press so no default menu appears for
                        // images.
                        return true;
                }
                return false;
            }
        });

    }

    /**
     * 处理网页通过JS发来的事件
     */
    @Subscribe
    public void onEventMainThread(WebViewJsEvent e) {
        // Events are matched on the string type; unknown types fall to default and are ignored.
        if (e == null) {
            return;
        }
        switch (e.type) {

            case "15":
                webView.loadUrl("javascript:vm.refreshStatus();");
                break;

            case "1": {
                // Even with a zero delay, the JS call is deferred to a later turn of the main
                // loop. The shop token is placed inside single quotes as the first argument to
                // vm.getNactiveToken.
                MAIN_THREAD.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String token = userManager.getShopToken();
                        BrowserActivity.this.webView.loadUrl("javascript:vm.getNactiveToken('" + token + "',vm.getData);");
                    }
                }, 0);
                break;
            }

            case "16": {
                //需要传递商铺过来的token
                String token = targetToken;
                if (TextUtils.isEmpty(token) && extra != null &&
                        extra.getSerializable("ShopInfo.key") != null){
                    ShopInfo shopInfo = (ShopInfo) extra.getSerializable("ShopInfo.key");
                    token = shopInfo.getToken();
                }

                SkipHelpUtils.go2ProductManager(getActivity(),token);
                break;
            }

            case "10001": {
                // Same as the back button but without the "error.html" check.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }

                break;
            }

            case "2":
                if (e.args != null) {
                    final JsParam jsParam = (JsParam) e.args;
                    MAIN_THREAD.post(new Runnable() {
                        @Override
                        public void run() {
                            // An empty text means the JS function runs at once. Otherwise the
                            // right-hand text button shows the text and runs the function on each
                            // click, sent as "javascript:<function>;".
                            if (StringUtils.isEmpty(jsParam.getText())) {
                                webView.loadUrl("javascript:" + jsParam.getFunction() + ";");
                            } else {
                                txt_right.setText(jsParam.getText());
                                txt_right.setVisibility(View.VISIBLE);
                                rightUrl = webView.getUrl();
                                txt_right.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        webView.loadUrl("javascript:" + jsParam.getFunction() + ";");
                                    }
                                });
                            }
                        }
                    });

                }
                break;
            case "3":
                if (e.args != null) {
                    final JsParam jsParam = (JsParam) e.args;
                    MAIN_THREAD.post(new Runnable() {
                        @Override
                        public void run() {
                            rightUrl = webView.getUrl();
                            txt_right.setText(jsParam.getText());
                            txt_right.setVisibility(View.VISIBLE);
                            txt_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // For type "3", getFunction() is loaded as a URL as it stands,
                                    // with no "javascript:" prefix added.
                                    webView.loadUrl(jsParam.getFunction());
                                }
                            });
                        }
                    });

                }
                break;
            case "10002":
                // Non-null args must be a Share and show the share icon. Null args hide the icon,
                // removing any share action set up by an earlier event.
                if (e.args != null) {
                    MAIN_THREAD.post(new Runnable() {
                        @Override
                        public void run() {
                            rightUrl = webView.getUrl();
                            img_right.setImageResource(R.mipmap.icon_case_share_grey);
                            img_right.setVisibility(View.VISIBLE);
                            img_right.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //店铺信息分享特殊处理
                                    if (extra != null &&
                                            extra.getSerializable("ShopInfo.key") != null){
                                        ShopInfo shopInfo = (ShopInfo) extra.getSerializable("ShopInfo.key");
                                        ShareUtils.showShareDialog(getActivity(),(Share) e.args,shopInfo);
                                    }else {
                                        ShareUtils.share(getActivity(), (Share) e.args);
                                    }
                                }
                            });
                        }
                    });

                } else {
                    img_right.setVisibility(View.GONE);
                }
                break;
            case "8":
                if (e.args != null) {
                    JsParam jsParam = (JsParam) e.args;
                    MAIN_THREAD.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });

                }
                break;
            case "13":
                if (e.args != null) {
                    // The number is kept in a field because the permission callback runs later and
                    // dials it from there. Note that call() is used with permission already
                    // granted, while the callback uses dial().
                    phoneNumber = (String) e.args;
                    //检查申请权限（android6.0以上的需要动态申请权限）
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        //进行申请权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_REQUEST_CODE);
                    } else {
                        PhoneUtils.call(phoneNumber);//直接拨打电话
                    }
                }
                break;
            case "14":
                //检查申请权限（android6.0以上的需要动态申请权限）
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    //进行申请权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, QR_CODE_CAMERA_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(BrowserActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 1006);
                }
                break;
            default:
                break;
        }

    }

    private void loadWebUrl(String url) {
        String oldHost = this.url == null ? null : Uri.parse(this.url).getHost();
        if (url != null && oldHost != null && oldHost.equals(Uri.parse(url).getHost())) {
            this.webView.setCookies(url, cookiesStr);
        }
        this.url = url;
        this.webView.loadUrl(url);
    }

    @Override
    public File getCacheDir() {
        return super.getCacheDir();
    }

    /**
     * 返回事件监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed while history exists and the current URL is not an error page;
        // otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack() && webView.getUrl().indexOf("error.html") == -1) {
            webView.goBack();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A scan result either opens the authentication screen for a matching merchant URL, loads
        // a t.cn short link with isShortUrl set so its redirect is checked in
        // shouldOverrideUrlLoading, or shows a toast.
        if (requestCode == 1006) {
            if (resultCode == RESULT_OK && data != null) {
                final String newUrl = data.getStringExtra("codedContent");
                if (StringUtils.isEmpty(newUrl)) return;
                if (isJoiningMerchantsUrl(newUrl)) {
                    String codeStr = "?code=";
                    if (newUrl.contains(codeStr)) {
                        int index = newUrl.indexOf(codeStr);
                        String code = newUrl.substring(index + codeStr.length(), newUrl.length());
                        if (code.contains("&")) {
                            code = code.substring(0, code.indexOf("&"));
                        }
                        SkipHelpUtils.go2EnteringAuthenticationBaseInfo(BrowserActivity.this, code);
                        finish();
                    } else {
                        ToastUtils.showShort("二维码有误");
                    }
                } else if (RegexUtils.isMatch("^http(s)?://t.cn/[a-zA-Z|\\d]+$", newUrl)) {
                    isShortUrl = true;
                    loadWebUrl(newUrl);
                } else {
                    ToastUtils.showShort("此二维码不是示例家居城市合伙人的信息");
                }


            }
        } else {
            // Any request code other than 1006 is treated as a file-chooser result, and nothing is
            // done when no callback is waiting.
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            if (resultCode != RESULT_OK) {
                uploadCancel();
            }

            if (resultCode == RESULT_OK) {
                showLoading("正在处理图片...");
                // A request code of 0 or 1 is handled as a camera capture; higher codes are
                // handled as a gallery pick.
                if (requestCode <= 1) {//拍照

                    if (captureManager.getCurrentPhotoPath() != null) {
                        // The captured photo is added to the gallery and then compressed in an
                        // RxAsyncTask. onSuccess hides the loading state and either answers the
                        // callback with a file URI or cancels it.
                        captureManager.galleryAddPic();
                        new RxAsyncTask<String>() {

                            @Override
                            public String onExecute() {
                                String imagePath = captureManager.getCompressionCurrentPhotoBitmap();

                                return imagePath;
                            }

                        }.success(new RxAsyncTask.SuccessHandler<String>() {

                            @Override
                            public void onSuccess(String imagePath) {
                                hideLoading();
                                if (!TextUtils.isEmpty(imagePath)) {

                                    Uri imageUri = Uri.fromFile(new File(imagePath));

                                    uploadMessage(imageUri);
                                } else {
                                    ToastUtils.showShort("读取图片路径异常!");
                                    uploadCancel();
                                }

                            }
                        }).start();
                    } else {
                        uploadCancel();
                    }

                } else {//从图库选择

                    if (data != null) {
                        // Only the first selected photo, from the "SELECTED_PHOTOS" list, is
                        // compressed and handed to the page.
                        List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        final String picPath = photos.get(0);
                        if (!TextUtils.isEmpty(picPath)) {
                            new RxAsyncTask<String>() {

                                @Override
                                public String onExecute() {
                                    String imagePath = captureManager.getCompressionCurrentPhotoBitmapForPicPath(picPath);
                                    return imagePath;
                                }

                            }.success(new RxAsyncTask.SuccessHandler<String>() {

                                @Override
                                public void onSuccess(String imagePath) {
                                    hideLoading();
                                    if (!TextUtils.isEmpty(imagePath)) {

                                        Uri imageUri = Uri.fromFile(new File(imagePath));
                                        uploadMessage(imageUri);

                                    } else {
                                        uploadCancel();
                                    }
                                }
                            }).start();


                        } else {
                            ToastUtils.showShort("读取图片路径异常!");
                            uploadCancel();
                        }

                    } else {
                        uploadCancel();
                    }
                }
            }

        }
        // The superclass still receives every result, after this class's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Answers whichever callback is waiting with the one image and clears it, so a second call
     * sends nothing.
     */
    private void uploadMessage(Uri imageUri) {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(imageUri);
            uploadMessage = null;
        }

        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
            uploadMessageAboveL = null;
        }
    }

    /**
     * Passing null tells the WebView the choice was cancelled, which leaves the page free to open
     * the chooser again.
     */
    private void uploadCancel() {
        hideLoading();
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    /**
     * 上传图片
     */
    public void uploadPicture() {
        //底部弹框 拍照或从相册选择
        DialogUtils.getInstance().showTakePhoto2(this, 0, captureManager, new DialogUtils.TakePhotoListener() {

            @Override
            public void cancel() {
                uploadCancel();
            }
        });

    }


    /**
     * 验证是否符合判断条件的链接
     */
    public boolean isJoiningMerchantsUrl(String url) {
        if (url == null || url.length() <= 0) {
            return false;
        }

        if ((url.startsWith("http://") || url.startsWith("https://"))) {
            if (url.contains("/joining_merchants/") || url.contains("/enterprise-establishing/") ) {
                return true;
            }
        }

        return false;
    }

    /**
     * 权限增加回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CALL_PHONE_REQUEST_CODE: //打电话权限回调
                // Granting call permission opens the dialer with the number stored by event "13".
                // Granting camera permission opens the scanner, while a denial shows a toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //授权成功之后，调用系统的拨号服务，实现电话拨打功能
                    PhoneUtils.dial(phoneNumber);
                }
                break;
            case QR_CODE_CAMERA_REQUEST_CODE:// 相机权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(BrowserActivity.this, CaptureActivity.class);
                    startActivityForResult(intent, 1006);
                }else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED){
                    ToastUtils.showShort("您未开启相机服务，请在系统设置中开启");
                }
                break;
        }

    }
}
