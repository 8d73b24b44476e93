/*
 * Starts native ad loads through one shared holder instance, with video muted at start and custom
 * controls requested. Each load registers the loader's native-ad callback and a
 * NativeAdHolderLoadListener that reloads on failure. The retry count and nativeList live on this
 * instance, so every call through doLoadNativeAds shares them.
 */
package com.alroren.core.bads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.alroren.core.BLibInitializer
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import java.util.ArrayList
import kotlin.random.Random

/**
 * Builds native ad requests; start a load with doLoadNativeAds().
 */
class NativeAdHolder {
    /**
     * Incremented by NativeAdHolderLoadListener on each failed load, which stops reloading once
     * the count exceeds MAX_RETRY.
     */
    var retry: Int = 0
    val MAX_RETRY: Int = 5


    /**
     * Read by the retry listener, which reloads after a failure only while this list is empty.
     */
    val nativeList: ArrayList<Any> = ArrayList()
    private val random = Random(System.currentTimeMillis())
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        fun doLoadNativeAds(context: Context) {
            Holder.instance.loadAd(context)
        }
    }

    fun loadAd(context: Context) {
        // A context that is not an Activity is ignored, so nothing loads and nothing is logged.
        if (context is Activity) {
            val adUnit = if (BLibInitializer.isDebugMode()) {
                "ca-app-pub-3940256099942544/2247696110"
            } else {
                // A resource id of 0 means no unit is configured; the load still runs with the
                // literal unit "none" after the missing unit is logged.
                if (BLibInitializer.getInstance().admobNativeAdUnit != 0)
                    context.getString(BLibInitializer.getInstance().admobNativeAdUnit)
                else {
                    FirebaseHelper.logEvent("none_unit_native_ads")
                    "none"
                }
            }

            val videoOptions = VideoOptions.Builder().setStartMuted(true)
                .setCustomControlsRequested(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()

            val builder = AdLoader.Builder(context, adUnit).withNativeAdOptions(adOptions)
            val adLoader = builder.forNativeAd(NativeAdLoadedAndInterstitialPaidListener(this, 7))
                .withAdListener(NativeAdHolderLoadListener(this, context)).build()
            val adRequest = AdManagerAdRequest.Builder().build()
            adLoader.loadAd(adRequest)
            FirebaseHelper.logEvent("load_native_ad")
        }
    }

    object Holder {
        val instance = NativeAdHolder()
    }
}
