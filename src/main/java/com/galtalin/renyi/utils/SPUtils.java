/*
 * Reads strings from a private SharedPreferences file named at construction.
 */
package com.galtalin.renyi.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private SharedPreferences sp;

    public SPUtils(Context context, String name) {
        sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key yields an empty string instead of null.
        return sp.getString(key, "");
    }
}
