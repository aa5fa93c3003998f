/*
 * Shows an ad's external page in an in-app web view, with a title bar, a progress bar and an
 * optional share button. onActivityCreated reads the Advertise extra, sets up the web view clients
 * and loads the URL. The back icon and the hardware back key both call goBack, which steps back
 * through page history first. The advertise field read at creation is used again by the share
 * click and the title callback. The web view is resumed, paused and destroyed along with the
 * activity.
 */
package com.teldatix.store.view.advertisement.activity;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.teldatix.store.R;
import com.teldatix.store.customview.AppWebView;
import com.teldatix.store.type.AuditApplyStatus;
import com.teldatix.store.util.ShareUtils;
import com.teldatix.store.util.SkipHelpUtils;
import com.teldatix.store.util.StringUtil;
import com.teldatix.store.util.SystemVersionUtils;
import com.teldatix.store.view.advertisement.bean.Advertise;
import com.teldatix.store.view.base.activity.BaseActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * 广告详情浏览器：打开 Advertise.Key 传入广告的外链，可分享的广告在右上角显示分享。
 * 从启动广告进入时（带 apply_status），关闭后按审核状态进入工作台或首页。
 */
public class AdvertisementBrowserActivity extends BaseActivity {

    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.img_right)
    ImageView img_right;
    @BindView(R.id.image_back)
    ImageView img_back;
    @BindView(R.id.webview)
    AppWebView webView;
    @BindView(R.id.loading_progress)
    ProgressBar progressbar;

    /**
     * Null when the intent carries no Advertise extra; then no page is loaded and the share button
     * keeps its layout state.
     */
    private Advertise advertise;

    @Override
    protected int getLayouResId() {
        // The layout must contain every id bound above, or binding fails.
        return R.layout.activity_browser;
    }

    @Override
    protected void onActivityCreated() {
        // Asks for dark status-bar icons; this takes effect only from API 23.
        SystemVersionUtils.setSttuBarDark(this, true);
        advertise = (Advertise) getIntent().getSerializableExtra(Advertise.KEY);
        // Clients are set before loadUrl, so the first page already goes through them.
        initWebView();
        if (advertise != null) {
            txt_title.setText(advertise.getTitle() == null ? "" : advertise.getTitle());
            // The share icon shows only for shareable ads.
            img_right.setImageResource(R.mipmap.icon_case_share_grey);
            // Set after the image, so a non-shareable ad hides the button even though the icon was
            // assigned.
            img_right.setVisibility(advertise.isShareable() ? View.VISIBLE : View.GONE);
            webView.loadUrl(advertise.getExternalUrl());
        }
    }

    @Override
    protected void initListener() {
        // throttleFirst drops further taps for one second after a tap, so a double tap does not
        // step back twice.
        RxView.clicks(img_back).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                goBack();
            }
        });
        RxView.clicks(img_right).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // A null result means there is nothing to share, and the tap does nothing.
                if (ShareUtils.getShareAdvertise(advertise) != null) {
                    ShareUtils.share(getActivity(), ShareUtils.getShareAdvertise(advertise));
                }
            }
        });
    }

    private void initWebView() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading each link in this same view keeps navigation inside the screen;
                // returning true tells WebView the load is handled here.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The ad's own title wins; the page title fills an empty one.
                if (advertise == null || StringUtil.isEmpty(advertise.getTitle())) {
                    txt_title.setText(title);
                }
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 90 percent rather than 100: progress 92 hides it, while 60
                // shows it filled to 60.
                if (newProgress >= 90) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    /**
     * Goes back in the page history first. At its start the screen closes; when it was opened by
     * the launch ad, the user moves on as the launch ad would have sent them.
     */
    private void goBack() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else if (getIntent().hasExtra("apply_status")) {
            // Only a passed audit status leads to the workbench; any other value, including the
            // not-committed default, leads to the main screen.
            int applyStatus = getIntent().getIntExtra("apply_status", AuditApplyStatus.AUDIT_APPLY_STATUS_NOT_COMMIT.getStatus());
            if (applyStatus == AuditApplyStatus.AUDIT_APPLY_STATUS_PASSED.getStatus()) {
                SkipHelpUtils.goToWorkBenchActivity(this);
            } else {
                SkipHelpUtils.goToMainActivity(this);
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so it follows the same path as the back icon instead of
        // closing the screen at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The web view's own pause and resume follow the activity's, so its page work stops while
        // the screen is hidden.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroyed before super.onDestroy; the web view must not be used after this.
        webView.destroy();
        super.onDestroy();
    }
}
