package com.bridaria.videoplayer.musicplayer.stream.rmtcfg

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigExt {
    /** Remote switch "no_ads"; false when unset or when Remote Config is unavailable. */
    fun noAds(): Boolean = try {
        // Reads the last activated value and does not fetch.
        FirebaseRemoteConfig.getInstance().getBoolean("no_ads")
    } catch (e: Exception) {
        false
    }
}
