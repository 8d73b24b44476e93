/*
 * Shows an AdMob adaptive banner inside a caller-supplied FrameLayout, and hides the container
 * when the app is purchased, no unit id is given, or loading keeps failing. loadBannerAds builds
 * an AdView sized by getAdSize, attaches a listener, and sends a request built by
 * makeCollapsibleAdRequest for this instance's collapsible position. Each failure calls
 * loadBannerAds again, and all calls share the instance's retry counter and construction
 * timestamp. A successful load moves the AdView into the placeholder and then fires the optional
 * callback.
 */
package com.alroren.core.bads

import android.app.Activity
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alroren.core.utils.FirebaseHelper
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.UUID

/**
 * collapsiblePositionType is fixed for each instance and decides, on every request, whether
 * collapsible extras are sent.
 */
class AdmobBannerAds(val collapsiblePositionType: CollapsiblePositionType) {

    private val TAG = "AdsInformation"
    /**
     * Taken once at construction, not per call, so the 8-second retry window counts from when this
     * object was created, and a load started long afterwards gets no retries.
     */
    private val startingLoad: Long = System.currentTimeMillis()
    /**
     * Shared by every load on this instance: raised on each failure and reset to 0 on success.
     */
    private var retry: Int = 0
    private var adaptiveAdView: AdView? = null

    fun loadBannerAds(
        activity: Activity?,
        adsPlaceHolder: FrameLayout,
        adUnitId: String,
        isAppPurchased: Boolean,
        adLoadedCallback: (() -> Unit)? = null
    ) {
        // With a null activity the call does nothing and the placeholder keeps its current state.
        activity?.let {
            try {
                // Either case means no ad should show, so existing children are cleared and the
                // container is collapsed instead of loading.
                if (isAppPurchased || adUnitId.isEmpty()) {
                    adsPlaceHolder.removeAllViews()
                    adsPlaceHolder.visibility = View.GONE
                } else {
                    adsPlaceHolder.visibility = View.VISIBLE
                    // Each call, retries included, creates a new AdView and overwrites this field.
                    adaptiveAdView = AdView(activity)
                    adaptiveAdView?.adUnitId = adUnitId
                    adaptiveAdView?.setAdSize(getAdSize(activity, adsPlaceHolder))
                    val adRequest = makeCollapsibleAdRequest(collapsiblePositionType)
                    adaptiveAdView?.let {
                    }

                    adaptiveAdView?.adListener = object : AdListener() {
                        override fun onAdClicked() {
                            Log.d(TAG, "admob banner onAdClicked")
                            super.onAdClicked()
                        }

                        override fun onAdClosed() {
                            Log.d(TAG, "admob banner onAdClosed")
                            super.onAdClosed()
                        }

                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            retry++
                            if (retry <= 5 && System.currentTimeMillis() - startingLoad < 8_000L) {
                                loadBannerAds(
                                    activity,
                                    adsPlaceHolder,
                                    adUnitId,
                                    isAppPurchased,
                                    adLoadedCallback
                                )
                                // The retry number is logged as a string after the reload has been
                                // requested.
                                val bundle = Bundle().apply {
                                    putString("retry_time", retry.toString())
                                }
                                FirebaseHelper.logEvent(bundle, "banner_ad_retry_load")
                            } else {
                                Log.e(TAG, "admob banner onAdFailedToLoad")
                                // Once the limits are reached the container is hidden, but its
                                // children are not removed.
                                adsPlaceHolder.visibility = View.GONE
                                FirebaseHelper.logEvent("banner_ad_failed_load")
                            }
                        }

                        override fun onAdImpression() {
                            Log.d(TAG, "admob banner onAdImpression")
                            FirebaseHelper.logEvent("banner_ad_impr")
                            super.onAdImpression()
                        }

                        override fun onAdLoaded() {
                            // Resetting here lets a later failure on this instance retry again,
                            // though the time window still applies.
                            retry = 0
                            Log.d(TAG, "admob banner onAdLoaded")
                            try {
                                if (adaptiveAdView != null) {
                                    val parentViewGroup = adaptiveAdView?.parent
                                    // A view cannot be added while it has another parent, so it is
                                    // detached first; otherwise addView would throw.
                                    if (parentViewGroup != null) {
                                        (parentViewGroup as ViewGroup).removeView(
                                            adaptiveAdView
                                        )
                                    }
                                    adsPlaceHolder.removeAllViews()
                                    adsPlaceHolder.addView(adaptiveAdView)
                                } else {
                                    adsPlaceHolder.removeAllViews()
                                    adsPlaceHolder.visibility = View.GONE
                                }
                            } catch (e: java.lang.Exception) {
                                Log.e(TAG, "inflateBannerAd: ${e.message}")
                            }
                            // Runs even if attaching the view threw, because that catch only logs.
                            adLoadedCallback?.invoke()
                            FirebaseHelper.logEvent("banner_ad_loaded")
                            adaptiveAdView?.setOnPaidEventListener {
                            }
                        }

                        override fun onAdOpened() {
                            Log.d(TAG, "admob banner onAdOpened")
                            super.onAdOpened()
                        }

                        override fun onAdSwipeGestureClicked() {
                            Log.d(TAG, "admob banner onAdSwipeGestureClicked")
                            super.onAdSwipeGestureClicked()
                        }
                    }
                    // Sent once the listener is in place, so every outcome reaches it.
                    adaptiveAdView?.loadAd(adRequest)
                }
            } catch (e: java.lang.Exception) {
                adsPlaceHolder.removeAllViews()
                adsPlaceHolder.visibility = View.GONE
                Log.e(TAG, e.message.toString())
            }
        }
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, with the width given
     * in dp.
     */
    private fun getAdSize(activity: Activity, adsPlaceHolder: FrameLayout): AdSize {
        val display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // The placeholder's width is 0 before layout, so the full screen width is used then. For
        // example, 1080 px at density 2.75 gives 392 dp after truncation.
        var adWidthPixels = adsPlaceHolder.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
    }


    companion object {
        /**
         * Top and Bottom attach AdMob network extras that name the collapse edge, plus a fresh
         * random request id for each request; Normal sends a plain request with no extras.
         */
        private fun makeCollapsibleAdRequest(type: CollapsiblePositionType): AdRequest {
            return when (type) {
                CollapsiblePositionType.Top -> {
                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply {
                        putString("collapsible", "top")
                        putString("collapsible_request_id", UUID.randomUUID().toString())
                    }).build()
                }

                CollapsiblePositionType.Bottom -> {
                    AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, Bundle().apply {
                        putString("collapsible", "bottom")
                        putString("collapsible_request_id", UUID.randomUUID().toString())
                    }).build()
                }

                CollapsiblePositionType.Normal -> AdRequest.Builder().build()
            }
        }

    }
}
