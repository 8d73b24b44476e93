/*
 * Keeps one shared preferences store and its editor in static fields, which init creates, and
 * reads the current drama key from that store.
 */
package com.bridaria.videoplayer.musicplayer.stream.util

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object SharePreferencesUtils {
    @JvmField
    var sharedPreference: SharedPreferences? = null
    @JvmField
    var editor: SharedPreferences.Editor? = null

    fun init(context: Context) {
        sharedPreference = context.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE)
        editor = sharedPreference?.edit()
    }

    fun getCurrentKeyDrama(context: Context?): String? {
        // With a null context and no earlier init, the store stays null and the lookup goes
        // straight to the fallback.
        if (context != null && sharedPreference == null) init(context)
        // Falls back to the remote config value when nothing is stored locally
        return sharedPreference?.getString("current_key_drama", null) ?: try {
            // Any exception here yields the fixed country name.
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            firebaseRemoteConfig.getString("content_country_drama")
        } catch (e: Exception) {
            "United States"
        }
    }
}
