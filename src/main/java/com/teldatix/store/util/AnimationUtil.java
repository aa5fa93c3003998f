package com.teldatix.store.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * 数值动画：with() 取得同一个实例，依次设置数值范围、监听，然后开始
 */
public class AnimationUtil {

    private static final AnimationUtil INSTANCE = new AnimationUtil();

    private ValueAnimator valueAnimator;

    public static AnimationUtil with() {
        return INSTANCE;
    }

    public AnimationUtil setValueAnimator(float start, float end, long duration) {
        valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        return this;
    }

    public AnimationUtil addUpdateListener(final UpdateListener updateListener) {
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateListener.progress((Float) animation.getAnimatedValue());
            }
        });
        return this;
    }

    public AnimationUtil addEndListner(final EndListener endListener) {
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                endListener.endUpdate(animation);
            }
        });
        return this;
    }

    public void startAnimator() {
        valueAnimator.start();
    }

    public interface UpdateListener {
        /**
         * 当前动画数值
         */
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
