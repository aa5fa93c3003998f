/*
 * Text field that shows a clear icon as its right compound drawable only while focused and
 * non-empty. updateClearIcon recomputes this after every text change and focus change, and
 * onTouchEvent treats a release over the icon as a clear: it empties the text and calls the
 * listener.
 */
package com.teldatix.store.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 带清除按钮的输入框：获得焦点且有内容时右侧显示清除图标，点击清空内容
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    private OnClearEditTextListener onClearEditTextListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The icon is sized to the text size in pixels, and the touch check below uses the same
        // width.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        // Left, top and bottom drawables are kept; only the right slot switches between the icon
        // and nothing.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release while the icon is showing counts; the hit area runs from the icon's left
        // edge to the view's right edge, e.g. width 600, right padding 20 and icon 40 give x from
        // 540.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Clearing the text fires afterTextChanged, which hides the icon again.
            setText("");
            if (onClearEditTextListener != null) {
                onClearEditTextListener.onClear();
            }
            // The release is consumed, so the base class does not also handle it.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setOnCancelListener(OnClearEditTextListener listener) {
        this.onClearEditTextListener = listener;
    }

    /**
     * 点击清除图标后回调
     */
    public interface OnClearEditTextListener {
        void onClear();
    }
}
