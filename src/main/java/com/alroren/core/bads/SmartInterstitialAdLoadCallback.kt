/*
 * Receives interstitial load results for SmartInterstitialAd: a success stores the ad and resets
 * the retry count, and a failure reloads until the count passes MAX_RETRY.
 */
package com.alroren.core.bads

import android.content.Context
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback

class SmartInterstitialAdLoadCallback(
    private val ad: SmartInterstitialAd,
    private val context: Context
) : AdManagerInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // With MAX_RETRY 5, failures one to five reload and log retry_time; the sixth consecutive
        // failure only logs, and a later success resets the count to 0.
        ad.retry++
        if (ad.retry > ad.MAX_RETRY) {
            FirebaseHelper.logEvent("inter_ad_failed_load")
        } else {
            ad.loadAdmobAd(context)
            val bd = android.os.Bundle()
            bd.putString("retry_time", ad.retry.toString())
            FirebaseHelper.logEvent(bd, "inter_ad_retry_load")
        }
    }

    override fun onAdLoaded(interstitialAd: AdManagerInterstitialAd) {
        ad.retry = 0
        ad.mInterstitialAd = interstitialAd
        ad.adLoadedTimeMs.set(System.currentTimeMillis())
        FirebaseHelper.logEvent("inter_ad_loaded")
    }
}
