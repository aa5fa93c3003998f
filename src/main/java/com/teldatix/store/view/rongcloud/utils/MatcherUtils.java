package com.teldatix.store.view.rongcloud.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MatcherUtils {
    /**
     * 是否有特殊字符
     */
    public static boolean isEmoji(String str) {
        Pattern p = Pattern.compile("[^\\u0000-\\uFFFF]");
        Matcher m = p.matcher(str);
        return m.find();
    }


}
