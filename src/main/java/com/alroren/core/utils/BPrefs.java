/*
 * Holds one app-wide preferences file and its editor in static fields; init must run first, since
 * reads otherwise fall back to defaults and writers in this package skip a null editor.
 */
package com.alroren.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class BPrefs {

    public static SharedPreferences sharedPreference;
    public static SharedPreferences.Editor editor;

    public static void init(Context context) {
        sharedPreference = context.getApplicationContext()
                .getSharedPreferences("share_preferences_bprefs", Context.MODE_PRIVATE);
        editor = sharedPreference.edit();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreference != null ? sharedPreference.getBoolean(key, defaultValue) : defaultValue;
    }
}
