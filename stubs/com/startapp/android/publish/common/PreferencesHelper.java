// Stand-in for the StartApp SDK's PreferencesHelper: values kept in one SharedPreferences file.
package com.startapp.android.publish.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesHelper {

    public static String get(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static long get(Context context, String key, long defaultValue) {
        return prefs(context).getLong(key, defaultValue);
    }

    public static void put(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static final String FILE_NAME = "com.startapp.android.publish";
}
