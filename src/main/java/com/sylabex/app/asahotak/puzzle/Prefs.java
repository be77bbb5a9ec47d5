package com.sylabex.app.asahotak.puzzle;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's stored state: level, coins, counters, sound and ads, all in one preferences file.
 */
public class Prefs {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("asahotak", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return preferences(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        write(context, key, value);
    }

    public static void write(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    public static void write(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
