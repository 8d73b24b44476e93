package com.bridaria.videoplayer.musicplayer.stream.ads

import android.app.Activity
import com.google.android.gms.ads.AdListener

object LoadAdsUtils {
    /** With [showInter] the interstitial goes first; [onDone] runs once it is closed (or skipped). */
    fun showAds(activity: Activity?, showInter: Boolean, onDone: () -> Unit) {
        if (!showInter) {
            onDone()
            return
        }
        // onDone relies on onAdClosed, which showFullAds also calls for premium users.
        showFullAds(activity, object : AdListener() {
            override fun onAdClosed() {
                onDone()
            }
        })
    }
}
