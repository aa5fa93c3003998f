package com.teldatix.store.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class JsonUtils {
    /**
     * json转本地对象
     * @param content json字符串
     * @param clazz 目标类型
     * @param <T>
     * @return 转换结果，为空或格式错误时返回null
     */
    public static <T> T jsonToBean(String content, Class<T> clazz) {
        Gson gson = new Gson();
        T object = null;
        // Null or empty input returns null without calling Gson.
        if (content != null && !"".equals(content)) {
            try {
                object = gson.fromJson(content, clazz);
            } catch (JsonSyntaxException e) {// json数据格式化错误
                e.printStackTrace();
            }
        }
        return object;
    }

    /**
     * 转json格式
     * @param src
     * @return
     */
    public static String toJson(Object src){
        // A new Gson instance is made on every call, with default settings.
        Gson gson = new Gson();
        return gson.toJson(src);
    }
}
