/*
 * Verification-code button: startTimer disables it and counts 60 seconds down in its label, and
 * onCreate then restores the normal text. counting and phoneReady together decide whether it is
 * enabled: setPhone applies its value only while no countdown runs, and onCreate applies the
 * stored value when the countdown ends.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取验证码按钮：startTimer() 后不可点击并倒计时60秒，结束后恢复“获取验证码”并可再次点击。
 * setPhone() 告知手机号是否填写完整，不完整时（不在倒计时中）按钮不可点击。
 */
public class TimeButton extends AppCompatButton {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;
    private static final String NORMAL_TEXT = "获取验证码";

    private CountDownTimer timer;
    private boolean counting;
    /**
     * Starts true so the button is usable before setPhone is ever called.
     */
    private boolean phoneReady = true;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 恢复初始状态：显示“获取验证码”
     */
    public void onCreate() {
        counting = false;
        setText(NORMAL_TEXT);
        setEnabled(phoneReady);
    }

    /**
     * 停止倒计时
     */
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        counting = false;
    }

    public void setPhone(boolean phoneReady) {
        this.phoneReady = phoneReady;
        if (!counting) {
            setEnabled(phoneReady);
        }
    }

    public boolean isCounting() {
        return counting;
    }

    public void startTimer() {
        // Cancels any running countdown first, so a second startTimer restarts from 60 instead of
        // leaving two timers updating the label.
        onDestroy();
        counting = true;
        setEnabled(false);
        timer = new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59400 ms left shows 60秒后重新获取.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                timer = null;
                onCreate();
            }
        };
        setText(COUNT_DOWN_MILLIS / 1000 + "秒后重新获取");
        timer.start();
    }
}
