/*
 * Shows a full-screen advertisement image in a container with a countdown label in the top-right
 * corner. showSplashView builds the view, loads the banner, adds it to the container, wires the
 * clicks and starts a one-second countdown. The countdown's end and a tap on the label both lead
 * to dismiss, which acts once per view, removes the view and then tells the listener whether the
 * user skipped. A tap on the image only notifies the listener.
 */
package com.teldatix.store.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldatix.store.util.GlideUitls;
import com.teldatix.store.view.advertisement.bean.Advertise;

/**
 * 启动广告页：铺满容器显示广告图，右上角“跳过 N”倒计时；
 * 倒计时结束或点击跳过后移除自己并回调 onSplashViewDismiss，点击广告图回调 onSplashImageClick
 */
public class SplashViewLayout extends FrameLayout {

    private final ImageView imageView;
    private final TextView skipView;
    private CountDownTimer timer;
    private OnSplashViewActionListener listener;
    /**
     * Set by the first dismiss, so a skip tap after the countdown has finished, or the reverse,
     * cannot remove the view or notify the listener a second time.
     */
    private boolean dismissed;

    public SplashViewLayout(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // Sizes below are dp converted to pixels: at density 2.0 the 12 dp side padding becomes 24
        // px and the 30 dp top margin becomes 60 px.
        float density = getResources().getDisplayMetrics().density;
        skipView = new TextView(context);
        skipView.setTextColor(Color.WHITE);
        skipView.setTextSize(14);
        skipView.setGravity(Gravity.CENTER);
        skipView.setPadding((int) (12 * density), (int) (4 * density), (int) (12 * density), (int) (4 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x66000000);
        background.setCornerRadius(14 * density);
        skipView.setBackground(background);
        LayoutParams skipParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        skipParams.setMargins(0, (int) (30 * density), (int) (16 * density), 0);
        addView(skipView, skipParams);
    }

    /**
     * 在 container 中显示广告 advertise，seconds 秒后自动消失
     */
    public static SplashViewLayout showSplashView(Activity activity, int seconds, ViewGroup container,
                                                  Advertise advertise, OnSplashViewActionListener listener) {
        final SplashViewLayout splashView = new SplashViewLayout(activity);
        splashView.listener = listener;
        GlideUitls.load(activity, advertise.getBannerUrl(), splashView.imageView);
        container.addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Image taps neither dismiss the view nor stop the countdown; the listener decides what
        // follows, and stopTimer is how it can keep the view up.
        splashView.imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (splashView.listener != null) {
                    splashView.listener.onSplashImageClick(splashView);
                }
            }
        });
        splashView.skipView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                splashView.dismiss(true);
            }
        });
        splashView.startTimer(seconds);
        return splashView;
    }

    private void startTimer(int seconds) {
        skipView.setText("跳过 " + seconds);
        // seconds * 1000L is computed as a long so a large count cannot overflow int; ticks come
        // every 1000 ms.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds: 4300 ms left shows 跳过 5 and 200
                // ms left shows 跳过 1.
                skipView.setText("跳过 " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                dismiss(false);
            }
        };
        timer.start();
    }

    /**
     * 停止倒计时（打开广告详情时），之后不会再自动消失
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * @param initiativeDismiss true 表示用户点击了跳过
     */
    private void dismiss(boolean initiativeDismiss) {
        if (dismissed) {
            return;
        }
        dismissed = true;
        stopTimer();
        // Removal is skipped if the view has no ViewGroup parent; the listener is still notified
        // afterwards, with the view already gone.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (listener != null) {
            listener.onSplashViewDismiss(initiativeDismiss);
        }
    }

    public interface OnSplashViewActionListener {
        void onSplashImageClick(SplashViewLayout splashViewLayout);

        void onSplashViewDismiss(boolean initiativeDismiss);
    }
}
