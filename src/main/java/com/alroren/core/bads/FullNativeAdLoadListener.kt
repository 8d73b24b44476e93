/*
 * Forwards a failed load to the given callback and logs an analytics event on each impression and
 * on each successful load.
 */
package com.alroren.core.bads

import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class FullNativeAdLoadListener(private val onAdFailedToLoad: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        onAdFailedToLoad.invoke()
    }

    override fun onAdImpression() {
        FirebaseHelper.logEvent("native_ad_impr")
    }

    override fun onAdLoaded() {
        FirebaseHelper.logEvent("full_native_ad_loaded")
    }
}
