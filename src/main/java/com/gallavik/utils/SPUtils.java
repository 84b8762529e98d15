package com.gallavik.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store. init joins it to the app's context before Config reads or writes it.
 */
public class SPUtils {
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }
}
