/*
 * Removes emoji-like characters from typed or pasted text and copies every other character of the
 * inserted range in order.
 */
package com.teldatix.store.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 输入过滤：去掉表情符号
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = new StringBuilder();
        boolean changed = false;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (isEmoji(c)) {
                changed = true;
            } else {
                builder.append(c);
            }
        }
        // Returning null tells the framework to insert the source unchanged. If every character
        // was removed, an empty string is inserted instead.
        return changed ? builder.toString() : null;
    }

    /**
     * 代理对（补充平面字符）、杂项符号与装饰符号区、变体选择符都视为表情
     */
    static boolean isEmoji(char c) {
        // Both halves of a surrogate pair match this test, so a supplementary character is always
        // dropped whole.
        return Character.isSurrogate(c)
                || (c >= 0x2600 && c <= 0x27BF)
                || (c >= 0xFE00 && c <= 0xFE0F)
                || c == 0x200D;
    }
}
