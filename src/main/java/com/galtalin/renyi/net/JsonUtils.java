/*
 * Parses a JSON string into an instance of the given class with a fresh Gson.
 */
package com.galtalin.renyi.net;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T getResultCodeList(String jsonStr, Class<T> clazz) {
        return new Gson().fromJson(jsonStr, clazz);
    }
}
