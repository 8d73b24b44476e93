package com.bridaria.videoplayer.musicplayer.stream.ads

import android.app.Activity
import com.alroren.core.bads.SmartInterstitialAd
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.google.android.gms.ads.AdListener

/**
 * Shows the interstitial through SmartInterstitialAd; [tag] names where it came from. Premium users
 * see none. The listener is always told onAdClosed, whether or not an ad was shown.
 */
fun showFullAds(activity: Activity?, tag: String = "", listener: AdListener? = null) {
    if (BaseApplication.isPremium()) {
        listener?.onAdClosed()
        return
    }
    // An empty tag leaves the earlier adComeFrom in place rather than clearing it.
    if (tag.isNotEmpty()) SmartInterstitialAd.adComeFrom = tag
    SmartInterstitialAd.doShowAd(activity, listener, false)
}

fun showFullAds(activity: Activity?, listener: AdListener?) = showFullAds(activity, "", listener)

/**
 * JvmName keeps this from clashing with the top-level showFullAds, which has the same JVM
 * signature.
 */
@JvmName("showFullAdsFrom")
fun Activity?.showFullAds(tag: String = "", listener: AdListener? = null) = showFullAds(this, tag, listener)
