/*
 * Five ImageViews are added once in the constructor, and setStar only swaps each star between the
 * on and off drawables.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 只读的五星评分条：setStar(3.5f) 点亮三颗星，半颗及以上算一颗
 */
public class MRatingBar extends LinearLayout {

    private static final int STAR_COUNT = 5;

    public MRatingBar(Context context) {
        this(context, null);
    }

    public MRatingBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.btn_star_big_off);
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setStar(float star) {
        // Math.round rounds halves up: 3.5 lights four stars, 3.4 lights three, 5 or more lights
        // all five, and below 0.5 lights none.
        int lit = Math.round(star);
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < lit
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
