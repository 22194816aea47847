/*
 * Parses JSON into an instance of the given class using one shared Gson instance, and malformed
 * input throws.
 */
package com.norvinex.tc5.utils;

import com.google.gson.Gson;

/**
 * Gson 工具
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
