/*
 * Typed get and put helpers over one private SharedPreferences file. Every method reopens the file
 * by name through getPreferences, so callers only pass a context and a key.
 */
package com.teldatix.store.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class PreferencesUtils {

    private static final String PREFERENCE_NAME = "teldatix_store";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes them to disk in the background, so
        // a get right afterwards already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回空字符串
     */
    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    /**
     * Unlike the string and boolean getters, this getter lets the caller choose the default.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时返回false
     */
    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }
}
