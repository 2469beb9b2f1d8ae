/*
 * Parses JSON text into an instance of a given class through one shared Gson.
 */
package com.example.shanfeng.utils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static <T> T gsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
