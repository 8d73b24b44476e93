/*
 * Loads one native ad from a given unit and reports the outcome through callbacks. The AdLoader
 * callbacks are bridged into a suspending call. That call is wrapped in
 * CoroutineTaskManager.runWithTimeout and then in retryOnFailure, which receive the attempt count,
 * delay and timeout passed in; onError is handed to both wrappers.
 */
package com.bridaria.videoplayer.musicplayer.stream.ads

import android.content.Context
import com.alroren.core.utils.CoroutineTaskManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class NativeAdsUtil {
    companion object {
        fun loadNativeAdWithRetry(
            context: Context,
            adUnitId: String,
            maxAttempts: Int = 3,
            delayMillis: Long = 100L,
            timeoutMillis: Long = 15000L,
            onLoaded: (NativeAd) -> Unit,
            onFailed: (LoadAdError) -> Unit,
            onTimeout: () -> Unit,
            onError: (Throwable) -> Unit
        ) {
            // Built once and reused by every attempt; each attempt builds its own request below.
            val adOptions = NativeAdOptions.Builder().build()

            CoroutineTaskManager.retryOnFailure(
                times = maxAttempts,
                delayBetweenAttempts = delayMillis,
                onError = onError,
                block = {
                    CoroutineTaskManager.runWithTimeout(
                        timeoutMillis = timeoutMillis,
                        onError = onError,
                        onTimeout = onTimeout
                    ) {
                        val request = AdRequest.Builder().build()
                        // Suspends until the loader answers. A load returns normally, and a
                        // failure is thrown out of the block to the enclosing wrappers.
                        suspendCancellableCoroutine<Unit> { cont ->
                            AdLoader.Builder(context, adUnitId)
                                .withNativeAdOptions(adOptions)
                                .forNativeAd(object : NativeAd.OnNativeAdLoadedListener {
                                    override fun onNativeAdLoaded(ad: NativeAd) {
                                        // The coroutine is inactive once it has been resumed or
                                        // cancelled. An ad arriving then is destroyed rather than
                                        // delivered, so onLoaded fires at most once per attempt.
                                        if (cont.isActive) {
                                            cont.resume(Unit)
                                            onLoaded(ad)
                                        } else {
                                            ad.destroy()
                                        }
                                    }
                                })
                                .withAdListener(object: AdListener(){
                                    override fun onAdFailedToLoad(error: LoadAdError) {
                                        // Failures after the coroutine has ended are ignored.
                                        // Otherwise the error message is thrown into the block,
                                        // and onFailed also receives the original error.
                                        if (cont.isActive) {
                                            cont.resumeWithException(Exception(error.message))
                                            onFailed(error)
                                        }
                                    }
                                })
                                .build()
                                .loadAd(request)
                        }
                    }
                }
            )
        }

    }
}
