/*
 * Handles one interstitial show: a dismissal or a failed show clears the stored ad, closes the
 * caller's listener and starts the next load, while impressions and clicks only log events.
 */
package com.alroren.core.bads

import android.app.Activity
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.FullScreenContentCallback

class SmartInterstitialAdShowCallback(
    private val ad: SmartInterstitialAd,
    private val adListener: AdListener?,
    private val activity: Activity
) : FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
    }

    override fun onAdDismissedFullScreenContent() {
        // Only a dismissal, not a failed show, restarts the interval timer that doShowAd checks.
        ad.lastTimeAdShown.set(System.currentTimeMillis())
        // Cleared before the reload so that showAdmobAd reports no ad until the load callback
        // stores a new one.
        ad.mInterstitialAd = null
        adListener?.onAdClosed()
        ad.loadAdmobAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        ad.mInterstitialAd = null
        adListener?.onAdClosed()
        ad.loadAdmobAd(activity)
        val bd = android.os.Bundle()
        bd.putString("sdk_int", android.os.Build.VERSION.SDK_INT.toString())
        FirebaseHelper.logEvent(bd, "interstitial_ad_show_failed")
    }

    override fun onAdImpression() {
        val bd = android.os.Bundle()
        bd.putString("sdk_int", android.os.Build.VERSION.SDK_INT.toString())
        FirebaseHelper.logEvent(bd, "interstitial_ad_impr")
    }

    override fun onAdClicked() {
        val bd = android.os.Bundle()
        // Each click event carries adComeFrom as it stands at the moment of the click.
        bd.putString("from", SmartInterstitialAd.adComeFrom)
        FirebaseHelper.logEvent(bd, "ad_clicked_interstitial")
    }
}
