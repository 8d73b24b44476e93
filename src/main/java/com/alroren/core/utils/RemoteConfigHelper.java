/*
 * Reads numbers from Firebase Remote Config with a fallback default, and uses one of them to
 * decide whether the device's Android version is in the optimized range.
 */
package com.alroren.core.utils;

import android.os.Build;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public abstract class RemoteConfigHelper {

    public static int getIntValue(int defaultValue, String key) {
        int value;
        try {
            // The cast keeps only the low 32 bits of the long. The default applies only when the
            // call throws.
            value = (int) FirebaseRemoteConfig.getInstance().getLong(key);
        } catch (Exception e) {
            value = defaultValue;
        }

        return value;
    }
    public static long getLongValue(long defaultValue, String key) {
        long value;
        try {
            value = FirebaseRemoteConfig.getInstance().getLong(key);
        } catch (Exception e) {
            value = defaultValue;
        }

        return value;
    }

    public static boolean iaaOptimizeEnable(){
        int sdkInt = Build.VERSION.SDK_INT;
        FirebaseHelper.Companion.logEvent("iaa_tatic_" + sdkInt);
        // A value of zero or below turns the check off. For example, 30 makes SDK 30 or lower
        // return true and SDK 33 return false.
        int maxOptimizedSdk = getIntValue(0, "iaa_tatics");

        boolean isAndroidVersionOptimized;

        if (maxOptimizedSdk > 0) {
            isAndroidVersionOptimized = sdkInt <= maxOptimizedSdk;
            if (isAndroidVersionOptimized) {
                FirebaseHelper.Companion.logEvent("iaa_tatic_optimized");
            }
        } else {
            isAndroidVersionOptimized = false;
        }

        return isAndroidVersionOptimized;
    }
}
