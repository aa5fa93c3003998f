/*
 * Maps each Chinese character to the lowercase first letter of its pinyin by encoding it in GB2312
 * and finding the letter whose code range holds it; other characters pass through unchanged. One
 * shared instance is reached through getInstance.
 */
package com.teldatix.store.customview.sort;

import java.nio.charset.Charset;

/**
 * 汉字转拼音首字母，用于联系人按字母排序和搜索。
 * GB2312 一级汉字按拼音排列，用各声母第一个字的区位码作边界即可查出首字母；
 * 字母、数字等原样保留，二级汉字和 GB2312 以外的字也原样保留。
 */
public class CharacterParser {

    private static final Charset GB2312 = Charset.forName("GB2312");

    /**
     * 各首字母第一个汉字的 GB2312 编码，最后一项为一级汉字的结束
     */
    private static final int[] BOUNDARIES = {
            0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1, 0xB9FE, 0xBBF7,
            0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA
    };
    /**
     * Letter i covers codes from BOUNDARIES[i] up to, but not including, BOUNDARIES[i + 1]; 23
     * letters against 24 boundaries keep i + 1 in range, and i, u and v have no range.
     */
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";

    private static final CharacterParser INSTANCE = new CharacterParser();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    /**
     * 每个汉字换成它的拼音首字母（小写），例如 "张三" -> "zs"，"Tom李" -> "Toml"
     */
    public String getSelling(String chs) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            builder.append(c < 0x80 ? c : getFirstLetter(c));
        }
        return builder.toString();
    }

    private char getFirstLetter(char c) {
        byte[] bytes = String.valueOf(c).getBytes(GB2312);
        // Characters that do not encode to exactly two bytes fall outside the table and are
        // returned unchanged.
        if (bytes.length != 2) {
            return c;
        }
        int code = ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= BOUNDARIES[i] && code < BOUNDARIES[i + 1]) {
                return LETTERS.charAt(i);
            }
        }
        return c;
    }
}
