/*
 * All reads and writes go through a context saved once by init, and the default preferences are
 * fetched again on each call.
 */
package com.zl.lvshi.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 本地偏好存储（应用默认的SharedPreferences）
 */
public class PrefUtility {

    static Context context;

    /**
     * Must run before any get or put; keeping only the application context avoids holding on to an
     * Activity.
     */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String get(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    /**
     * apply() updates the in-memory value at once and writes it to disk in the background.
     */
    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static void put(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
