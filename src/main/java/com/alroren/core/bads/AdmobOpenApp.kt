/*
 * Loads and shows an AdMob app-open ad and reports outcomes to one AppOpenListener. loadOpenAd
 * builds the instance, picks the ad unit and runs AppOpenAd.load inside CoroutineTaskManager's
 * retry and timeout wrappers. Each SDK result is forwarded to a shared loadCallback, which stores
 * the ad and installs the revenue and full-screen callbacks. The caller later calls
 * showAdIfAvailable. The full-screen callbacks reset mAppOpenAd and isShowingAd, which both the
 * load path and the show path change.
 */
package com.alroren.core.bads

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import com.alroren.core.BLibInitializer
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

@Keep
class AdmobOpenApp(private val context: Context, private val isPremium: Boolean) {
    /**
     * Holds the loaded ad; showAdIfAvailable checks it. It is null until onAdLoaded and is set
     * back to null on dismissal or load failure.
     */
    private var mAppOpenAd: AppOpenAd? = null
    /**
     * Assigned only in loadOpenAd, so an instance built directly with the constructor notifies no
     * one.
     */
    private var appOpenListener: AppOpenListener? = null
    /**
     * Set true on impression and on full-screen show, false on dismissal, show failure and load
     * failure.
     */
    var isShowingAd = false

    /** Interface definition for a callback when an app open ad is complete. */
    interface AppOpenListener {
        /** Called when an app open ad has loaded. */
        fun onOpenAdLoaded(app: AdmobOpenApp)

        /** Called when an app open ad has failed to load. */
        fun onOpenAdFailedToLoad(app: AdmobOpenApp)
        /**
         * adReport says why the ad flow ended; app is null only when loadOpenAd declines to build
         * an instance.
         */
        fun onOpenAdClosed(app: AdmobOpenApp?, adReport: AdReport)
    }

    /** Shows the loaded ad, otherwise tells the listener why nothing was shown. */
    fun showAdIfAvailable(activity: Activity?) {
        try {
            // A repeat call while an ad is on screen returns silently, with no listener callback.
            if (isShowingAd) return
            if (activity == null) {
                appOpenListener?.onOpenAdClosed(this, AdReport.ACTIVITY_NULL)
                return
            }
            // Premium users, and any call before a load has stored an ad, get no ad; the listener
            // still gets onOpenAdClosed so a waiting flow can continue.
            if (isPremium || mAppOpenAd == null) {
                appOpenListener?.onOpenAdClosed(this, AdReport.APP_IS_PREMIUM)
                return
            }
            // The result of show arrives later through the full-screen content callback set in
            // loadOpenAd.
            mAppOpenAd?.show(activity)
        } catch (e: Exception) {
            // Any exception from show is reported as NONE, so the caller's flow still continues.
            appOpenListener?.onOpenAdClosed(this, AdReport.NONE)
        }
    }


    companion object {
        /**
         * Returns null without loading when context is null or the user is premium. Otherwise it
         * returns the new instance after handing the load to CoroutineTaskManager, and results
         * reach the caller through the listener.
         */
        fun loadOpenAd(
            context: Context?,
            appOpenListener: AppOpenListener,
            isPremium: Boolean
        ): AdmobOpenApp? {
            if (context == null || isPremium) {
                appOpenListener.onOpenAdClosed(null, AdReport.APP_IS_PREMIUM)
                return null
            }
            val app = AdmobOpenApp(context, isPremium)
            app.isShowingAd = false
            app.appOpenListener = appOpenListener
            if (isPremium) {
                appOpenListener.onOpenAdClosed(app, AdReport.APP_IS_PREMIUM)
                return app
            }
            // Debug mode uses a fixed unit id. Otherwise the string resource id from
            // BLibInitializer is resolved, and an id of 0 counts as no unit configured.
            val adUnitId = if (BLibInitializer.isDebugMode()) {
                "ca-app-pub-3940256099942544/9257395921"
            } else {
                BLibInitializer.getInstance().admobAppOpenAdUnit
                    .takeIf { it != 0 }?.let {
                        context.getString(it)
                    } ?: kotlin.run {
                    // With no unit configured, the event is logged and the literal "none" is
                    // passed to the load as the unit id.
                    FirebaseHelper.logEvent("none_unit_app_open_ads")
                    "none"
                }
            }

            // Single handler that the SDK callback inside the retry block forwards to, so storing
            // the ad and notifying the listener happen in one place.
            val loadCallback = object : AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    app.mAppOpenAd = ad
                    // Each paid event logs revenue together with the ad's unit id and response
                    // info.
                    ad.onPaidEventListener = OnPaidEventListener {
                        FirebaseHelper.logRevenueTrackingAdmobImpression(
                            app.context,
                            it,
                            ad.adUnitId,
                            ad.responseInfo
                        )
                    }
                    // The content callback is set before onOpenAdLoaded, so it is in place if the
                    // listener shows the ad synchronously from that call.
                    app.mAppOpenAd?.fullScreenContentCallback = object :
                        FullScreenContentCallback() {

                        override fun onAdDismissedFullScreenContent() {
                            // Clearing the ad after dismissal means loadOpenAd must run again
                            // before showAdIfAvailable can show anything.
                            app.mAppOpenAd = null
                            app.isShowingAd = false
                            app.appOpenListener?.onOpenAdClosed(app, AdReport.ON_AD_CLOSED)
                        }

                        // mAppOpenAd is left set here, so a later showAdIfAvailable can try the
                        // same ad again.
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            app.isShowingAd = false
                            app.appOpenListener?.onOpenAdClosed(
                                app,
                                AdReport.AdFailedToShowFullScreenContent
                            )
                        }


                        override fun onAdImpression() {
                            app.isShowingAd = true
                            FirebaseHelper.logEvent("app_open_ad_impr")
                        }

                        override fun onAdShowedFullScreenContent() {
                            app.isShowingAd = true
                        }
                    }
                    // mAppOpenAd is already stored at this point, so a call to showAdIfAvailable
                    // from onOpenAdLoaded finds the ad.
                    app.appOpenListener?.onOpenAdLoaded(app)
                    FirebaseHelper.logEvent("app_open_ad_loaded")
                }

                // After a failed load mAppOpenAd is null, so showAdIfAvailable then reports
                // APP_IS_PREMIUM.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    app.isShowingAd = false
                    app.mAppOpenAd = null
                    app.appOpenListener?.onOpenAdFailedToLoad(app)
                    FirebaseHelper.logEvent("app_open_ad_failed_load")
                }
            }
            // Shared by the retry loop and the timed load when an attempt throws
            val onLoadError: (Throwable) -> Unit = {
                app.isShowingAd = false
                app.mAppOpenAd = null
                app.appOpenListener?.onOpenAdFailedToLoad(app)
                FirebaseHelper.logEvent("app_open_ad_OnError")
            }
            // Requests three attempts with 300 ms between them; onLoadError handles an attempt
            // that throws.
            CoroutineTaskManager.retryOnFailure(
                times = 3,
                delayBetweenAttempts = 300L,
                onError = onLoadError
            ) {
                // Each attempt has a 15-second limit, and on timeout the listener gets
                // onOpenAdFailedToLoad. join waits for the returned job, so the attempt ends only
                // once the load has settled or timed out.
                CoroutineTaskManager.runWithTimeout(
                    timeoutMillis = 15000L,
                    onTimeout = {
                        app.isShowingAd = false
                        app.mAppOpenAd = null
                        app.appOpenListener?.onOpenAdFailedToLoad(app)
                        FirebaseHelper.logEvent("app_open_ad_OnTimeout")
                    },
                    onError = onLoadError
                ) {
                    // Turns the SDK callback into a suspension that resumes when either load
                    // callback fires.
                    suspendCancellableCoroutine<Unit> { cont ->
                        val request = AdRequest.Builder().build()
                        AppOpenAd.load(context, adUnitId, request, object : AppOpenAdLoadCallback() {
                            override fun onAdLoaded(ad: AppOpenAd) {
                                // The isActive check drops a result that arrives after the
                                // coroutine is no longer active, such as after a timeout. A late
                                // ad is then neither stored nor reported, and the continuation is
                                // never resumed twice.
                                if (cont.isActive) {
                                    cont.resume(Unit)
                                    loadCallback.onAdLoaded(ad)
                                }
                            }
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                if (cont.isActive) {
                                    // The attempt ends normally: the failure is reported once,
                                    // here, and not again through onLoadError.
                                    cont.resume(Unit)
                                    loadCallback.onAdFailedToLoad(error)
                                }
                            }
                        })
                    }
                }.join()
            }
            // The caller gets the instance here; load results reach the caller only through the
            // listener.
            return app
        }
    }
}
