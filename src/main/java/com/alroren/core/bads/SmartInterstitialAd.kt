/*
 * Loads and shows one AdManager interstitial at a time through a shared singleton, and limits how
 * often ads show by the time since the last dismissal. A load hands its result to
 * SmartInterstitialAdLoadCallback, which stores the ad in mInterstitialAd. A show attaches
 * SmartInterstitialAdShowCallback, which clears that field and starts the next load when the ad
 * closes or fails to show. Callers normally use the companion helpers, which check lastTimeAdShown
 * and remote config before calling showAdmobAd.
 */
package com.alroren.core.bads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alroren.core.BLibInitializer
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import java.util.HashMap
import java.util.concurrent.atomic.AtomicLong

class SmartInterstitialAd {
    /**
     * Set when an ad is dismissed or when updateLastTimeAdShown is called; it stays 0 until then,
     * so the first interval check measures against the whole epoch time.
     */
    val lastTimeAdShown = AtomicLong(0)
    val adLoadedTimeMs = AtomicLong(0)
    /**
     * Counts consecutive failed loads; the load callback resets it to 0 on success.
     */
    var retry = 0
    val MAX_RETRY = 5

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private val mConsumerHandlers: MutableMap<String, Any?> = HashMap()
    /**
     * The ad ready to show; it is null while no ad is loaded, after a dismissal and after a failed
     * show.
     */
    var mInterstitialAd: AdManagerInterstitialAd? = null


    fun loadAdmobAd(context: Context?) {
        // A null context skips the load without logging anything.
        if (context == null) return
        val adUnit = if (BLibInitializer.isDebugMode()) {
            "ca-app-pub-3940256099942544/1033173712"
        } else {
            // A resource id of 0 means no unit is configured; the load still runs with a
            // placeholder unit string after the missing unit is logged.
            if (BLibInitializer.getInstance().admobInterAdUnit != 0)
                context.getString(BLibInitializer.getInstance().admobInterAdUnit)
            else {
                FirebaseHelper.logEvent("none_unit_full_ads")
                "none-admob-id"
            }
        }

        AdManagerInterstitialAd.load(
            context, adUnit, AdManagerAdRequest.Builder().build(),
            SmartInterstitialAdLoadCallback(this, context)
        )
    }

    //return false only when no ad is loaded yet, else return true
    fun showAdmobAd(
        activity: Activity?,
        adListener: AdListener?,
        ignoreReload: Boolean
    ): Boolean {
        // Either ignoreReload or a missing activity closes the listener at once and returns true
        // without showing anything, so the caller treats it like a finished ad.
        if (ignoreReload || activity == null) {
            if (adListener != null) adListener.onAdClosed()
            return true
        } else {
            // No ad is ready, so a load starts for the next call and false is returned so the
            // caller can close its own listener.
            if (mInterstitialAd == null) {
                loadAdmobAd(activity)
                val bd = android.os.Bundle()
                bd.putString(
                    "sdk_int",
                    android.os.Build.VERSION.SDK_INT.toString()
                )
                FirebaseHelper.logEvent(
                    bd,
                    "interstitial_ad_null"
                )
                return false
            } else {
                // The callbacks are attached before show so that events from this show reach them;
                // the show callback later clears the ad and reloads.
                mInterstitialAd?.setOnPaidEventListener(
                    NativeAdLoadedAndInterstitialPaidListener(8, mInterstitialAd, this)
                )
                mInterstitialAd?.fullScreenContentCallback =
                    SmartInterstitialAdShowCallback(this, adListener, activity)
                mInterstitialAd?.show(activity)

                val bd = android.os.Bundle()
                bd.putString(
                    "sdk_int",
                    android.os.Build.VERSION.SDK_INT.toString()
                )
                FirebaseHelper.logEvent(
                    bd,
                    "interstitial_ad_showing"
                )
                return true
            }
        }
    }

    companion object {
        @JvmStatic
        fun doLoadAds(context: Context) {
            Holder.instance.loadAdmobAd(context)
        }

        @JvmStatic
        fun doShowAd(activity: Activity?, adListener: AdListener?, ignoreAdInterval: Boolean) {
            with(Holder.instance) {
                // The interval gate applies only while the remote flag is off and the caller does
                // not ignore it. With a 30000 ms interval and the last ad dismissed 10000 ms ago,
                // the listener is closed and no ad is shown.
                if (!ignoreAdInterval && !RemoteConfigHelper.iaaOptimizeEnable()) {
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - lastTimeAdShown.get() < BLibInitializer.getInstance().interAdIntervalTime) {
                        adListener?.onAdClosed()
                        return
                    } else {
                        val delta = (System.currentTimeMillis() - lastTimeAdShown.get()).toFloat()
                        val nextAdCountDown = (BLibInitializer.getInstance().forceAdIntervalTime - delta)/1000
                    }
                }

                // False means no ad was ready; the listener is closed here so a missing ad still
                // ends in onAdClosed.
                if (!showAdmobAd(
                        activity,
                        adListener,
                        false
                    )
                ) adListener?.onAdClosed()
            }
        }

        @JvmStatic
        fun doShowAdWithInterval(ignoreAdInterval: Boolean, activity: Activity?) {
            with(Holder.instance) {
                // Uses the same interval gate as doShowAd but with no listener: a gated call does
                // nothing, and a missing ad only starts a load.
                if (ignoreAdInterval || RemoteConfigHelper.iaaOptimizeEnable() || System.currentTimeMillis() - lastTimeAdShown.get() >= BLibInitializer.getInstance().interAdIntervalTime)
                {
                    showAdmobAd(
                        activity,
                        null,
                        false
                    )
                }
            }
        }

        /**
         * Read by the show callback and attached to click events as the ad's origin.
         */
        var adComeFrom = "unknown"

        /**
         * Restarts the interval gate from now without any ad being dismissed.
         */
        fun updateLastTimeAdShown() {
            Holder.instance.lastTimeAdShown.set(System.currentTimeMillis())
        }

        val UnityPlacementIds =
            listOf(
                "HigheCPM_Interstitial_Unity_High",
                "HigheCPM_Interstitial_Unity_Med",
                "HigheCPM_Interstitial_Unity_Low",
                "Interstitial_Android"
            )
    }

    object Holder {
        val instance = SmartInterstitialAd()
    }
}
