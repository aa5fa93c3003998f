/*
 * Keeps the text in groups of the pattern's lengths joined by the separator, redoing the grouping
 * after each edit through the TextWatcher set up in the constructor. format strips separators,
 * regroups the raw characters, writes the result back and puts the cursor at the same raw
 * position. Each change also shows the right marker while there is text, and a release over it
 * clears the field.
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
 * 分段显示的输入框：按 pattern 每段长度插入分隔符（如手机号 3-4-4 显示为 "138 1234 5678"），
 * getRealText() 取得去掉分隔符的内容；有内容时右侧显示标记图标，点击清空
 */
public class XEditText extends AppCompatEditText {

    private int[] pattern;
    private String separator = "";
    private Drawable rightMarkerDrawable;
    /**
     * True only while format rewrites the text, because editable.replace calls afterTextChanged
     * again.
     */
    private boolean formatting;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    format(s);
                }
                updateMarker();
            }
        });
    }

    /**
     * 每段的长度，例如 {3, 4, 4}；超出各段总长的输入不保留。已有内容在 setSeparator 或下次输入时
     * 才按格式排列：分隔符可能还没设，此时排列会把已带的分隔符当作输入截掉
     */
    public void setPattern(int[] pattern) {
        this.pattern = pattern;
    }

    public void setSeparator(String separator) {
        // null counts as no separator; the current text is regrouped right away with the new one.
        this.separator = separator == null ? "" : separator;
        format(getText());
    }

    public void setRightMarkerDrawable(int resId) {
        rightMarkerDrawable = ContextCompat.getDrawable(getContext(), resId);
        if (rightMarkerDrawable != null) {
            int size = (int) getTextSize();
            rightMarkerDrawable.setBounds(0, 0, size, size);
        }
        updateMarker();
    }

    /**
     * 去掉分隔符后的内容
     */
    public String getRealText() {
        String text = getText() == null ? "" : getText().toString();
        return separator.isEmpty() ? text : text.replace(separator, "");
    }

    private void format(Editable editable) {
        if (pattern == null || editable == null) {
            return;
        }
        String raw = separator.isEmpty() ? editable.toString() : editable.toString().replace(separator, "");
        int selection = getSelectionEnd();
        // getSelectionEnd can be -1 when there is no selection; that value, or one past the end,
        // is treated as the end of the text.
        selection = selection < 0 || selection > editable.length() ? editable.length() : selection;
        String before = editable.subSequence(0, selection).toString();
        // rawBefore is the number of real characters to the left of the cursor, the position the
        // cursor keeps after regrouping.
        int rawBefore = separator.isEmpty() ? before.length() : before.replace(separator, "").length();
        int cursor = rawBefore;
        StringBuilder builder = new StringBuilder();
        int index = 0;
        for (int i = 0; i < pattern.length && index < raw.length(); i++) {
            if (i > 0) {
                builder.append(separator);
                // A separator moves the cursor only if it lands before that position: pattern {3,
                // 4, 4}, separator " " and text "1381234" with the cursor at 7 give "138 1234"
                // with the cursor at 8.
                if (index < rawBefore) {
                    cursor += separator.length();
                }
            }
            int end = Math.min(index + pattern[i], raw.length());
            builder.append(raw, index, end);
            index = end;
        }
        String formatted = builder.toString();
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            // Characters past the pattern's total are dropped, so cursor can exceed the new length
            // and is capped.
            setSelection(Math.min(cursor, getText().length()));
        }
    }

    private void updateMarker() {
        Drawable[] drawables = getCompoundDrawables();
        boolean show = rightMarkerDrawable != null && getText() != null && getText().length() > 0;
        setCompoundDrawables(drawables[0], drawables[1], show ? rightMarkerDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clears only on release, while the marker is shown, and when x falls within the marker's
        // width left of the right padding: width 600, padding 20 and a 40 px marker mean x of 540
        // or more.
        if (event.getAction() == MotionEvent.ACTION_UP && rightMarkerDrawable != null
                && getCompoundDrawables()[2] == rightMarkerDrawable
                && event.getX() >= getWidth() - getPaddingRight() - rightMarkerDrawable.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
