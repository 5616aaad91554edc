/*
 * Reads and writes single values in named SharedPreferences files. Each call looks the file up
 * again by its name, so a read and a write must pass the same file string to meet.
 */
package com.valrerel.haoniucookingoilgov.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 功能：SharedPreferences的读写。
 */
public class SpUtil {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String file, String key, String defValue) {
        return sp(context, file).getString(key, defValue);
    }

    public static void putString(Context context, String file, String key, String value) {
        // apply() commits to memory at once and writes to disk in the background, so reads in this
        // process see the new value right away.
        sp(context, file).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean defValue) {
        return sp(context, file).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String file, String key, boolean value) {
        sp(context, file).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String file, String key, long value) {
        sp(context, file).edit().putLong(key, value).apply();
    }
}
