/*
 * Holds app-wide ad settings in one shared instance and runs a one-time startup of the ad and
 * analytics SDKs. The app class fills the ad unit fields and content rating first. initLibs then
 * reads them, starts AppLovin, applies the rating to MobileAds, and starts MobileAds
 * initialization through CoroutineTaskManager.runOnIO. It also logs the configured units to
 * Firebase. When MobileAds reports back, the caller's callback runs on the main thread, followed
 * by interstitial and native preloading.
 */
package com.alroren.core

import android.app.Activity
import android.os.Bundle
import android.util.Log
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.alroren.core.bads.NativeAdHolder
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.utils.BPrefs
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.StringUtils
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import java.util.concurrent.atomic.AtomicBoolean

class BLibInitializer {

    /**
     * Guards initLibs against running twice. It is set only after every step has run, so any later
     * call returns at once.
     */
    private val mLibInit = AtomicBoolean(false)
    private val isDebug = AtomicBoolean(false)
    var interAdIntervalTime: Long = 20000
    /**
     * The ad unit fields hold string resource ids, not the id text, and are resolved against a
     * Context when used. UniversalAdFactory treats 0 as not configured.
     */
    var admobBannerAdUnit: Int = 0
    var admobAppOpenAdUnit: Int = 0
    var admobInterAdUnit: Int = 0
    var admobRewardedAdUnit: Int = 0
    var admobNativeAdUnit: Int = 0
    var forceAdIntervalTime: Long = 20000
    var maxAdContentRating: String? = null
    var useCollapsibleBanner : Boolean= true

    companion object {
        fun getInstance(): BLibInitializer {
            return Holder.INSTANCE
        }

        fun isDebugMode(): Boolean {
            return getInstance().isDebug.get()
        }

        @JvmStatic
        fun initLibs(
            context: Activity,
            onInitialized: (InitializationStatus) -> Unit
        ) {

            val instance = getInstance()
            if (instance.mLibInit.get()) return

            BPrefs.init(context)

            val isDebug = false
            instance.isDebug.set(isDebug)
            val isUMPObtained = BPrefs.getBoolean("key_ump_obtained", true)
            // init Max
            val maxId = "YOUR_APPLOVIN_SDK_KEY"
            val initConfigBuilder = AppLovinSdkInitializationConfiguration.builder(maxId, context)
            AppLovinSdk.getInstance(context).initialize(initConfigBuilder.build()) {}


            // This is applied before MobileAds initialization is queued, so requests made from its
            // callback carry the rating. A null rating leaves the existing request configuration
            // unchanged.
            instance.maxAdContentRating?.let { contentRating ->
                val configuration = MobileAds.getRequestConfiguration()
                    .toBuilder()
                    .setMaxAdContentRating(contentRating)
                    .build()
                MobileAds.setRequestConfiguration(configuration)
            }

            // The initialization callback moves back to the main thread before it invokes the
            // caller and starts the interstitial and native preloads.
            CoroutineTaskManager.runOnIO({
                MobileAds.initialize(context) { initializationStatus ->
                    CoroutineTaskManager.runOnMain {
                        onInitialized.invoke(initializationStatus)
                        SmartInterstitialAd.doLoadAds(context)
                        NativeAdHolder.doLoadNativeAds(context)
                    }
                }
            }, {

            })

            Log.i(
                "BAdsLib",
                ("Init BLib Core Done"
                        + ", isDebug = " + isDebug
                        + ", unity game id = " + "12345"
                        + ", unity test mode = " + false)
            )

            // Each ad unit resource id is resolved to its string before logging, so the event
            // carries the actual unit ids in use.
            val bundle = Bundle()
            bundle.putString("is_debug", isDebug.toString())
            bundle.putString("unity_game_id", "12345")
            bundle.putString("unity_test_mode", false.toString())
            bundle.putString("applovin_sdk", maxId)
            bundle.putString(
                "admob_id_banner",
                StringUtils.getString(context, instance.admobBannerAdUnit)
            )
            bundle.putString(
                "admob_id_app_open",
                StringUtils.getString(context, instance.admobAppOpenAdUnit)
            )
            bundle.putString(
                "admob_id_full",
                StringUtils.getString(context, instance.admobInterAdUnit)
            )
            bundle.putString(
                "admob_id_native",
                StringUtils.getString(context, instance.admobNativeAdUnit)
            )
            bundle.putString(
                "admob_id_rewarded",
                StringUtils.getString(context, instance.admobRewardedAdUnit)
            )

            FirebaseHelper.logEvent(bundle, "blib_init_done")
            instance.mLibInit.set(true)
        }
    }

    /**
     * A Kotlin object is initialized on first access, so the instance is created on the first
     * getInstance call and shared after that.
     */
    private object Holder {
        val INSTANCE: BLibInitializer = BLibInitializer()
    }
}
