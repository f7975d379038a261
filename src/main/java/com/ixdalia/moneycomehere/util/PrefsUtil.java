/*
 * Wraps one private SharedPreferences file with typed getters and setters. Every write goes
 * through apply, which updates the in-memory copy at once and writes to disk in the background, so
 * a read right after a put still sees the new value.
 */
package com.ixdalia.moneycomehere.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over the app's one SharedPreferences file. A missing string reads as "", a
 * missing int as 0.
 */
public class PrefsUtil {

    private static final String PREFS_NAME = "moneycomehere";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    /**
     * Unlike the string and int getters, this one takes its default from the caller.
     */
    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Removes one key or several in a single edit.
     */
    public static void remove(Context context, String... keys) {
        // Batching the removals into one editor writes the file once. An empty keys array still
        // applies an edit that changes nothing.
        SharedPreferences.Editor editor = prefs(context).edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
