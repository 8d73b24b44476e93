package com.alroren.core.utils;

import android.content.SharedPreferences;

/**
 * Shared preference handles; callers null-check them before use.
 */
public abstract class BPrefs {

    public static SharedPreferences sharedPreference;
    /**
     * May be null, and the consent dismiss callback skips its write when it is.
     */
    public static SharedPreferences.Editor editor;

}
