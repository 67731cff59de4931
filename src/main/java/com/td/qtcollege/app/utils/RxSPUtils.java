/*
 * Thin wrappers over one private SharedPreferences file named config, with a fixed default for
 * each type when a key is missing.
 */
package com.td.qtcollege.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RxSPUtils {
    private static final String NAME = "config";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String key, String value) {
        // apply writes to disk asynchronously; a read right after it still sees the new in-memory
        // value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A missing key returns null.
        return sp(context).getString(key, null);
    }

    /**
     * Same as putString.
     */
    public static void putContent(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key returns -1, so a stored -1 reads the same as a missing key.
        return sp(context).getInt(key, -1);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key returns false.
        return sp(context).getBoolean(key, false);
    }
}
