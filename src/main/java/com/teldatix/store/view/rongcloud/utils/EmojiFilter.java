/*
 * Checks only the inserted range source[start, end). Returning "" discards the whole insertion,
 * and returning null keeps it unchanged.
 */
package com.teldatix.store.view.rongcloud.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 群名称输入过滤：含表情的输入整段不接受
 */
public class EmojiFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            // Surrogates cover every character above U+FFFF, so pasting "ab" followed by one such
            // character drops all three.
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF) || (c >= 0xFE00 && c <= 0xFE0F) || c == 0x200D) {
                return "";
            }
        }
        return null;
    }
}
