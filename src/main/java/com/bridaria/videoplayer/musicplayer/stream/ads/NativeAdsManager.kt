/*
 * Caches up to ten native ads, newest first. start() loads the configured unit at once and two
 * resource-defined units after 500 and 1500 ms, each through NativeAdsUtil, and prepends each ad
 * with its arrival time.
 */
package com.bridaria.videoplayer.musicplayer.stream.ads

import android.content.Context
import com.alroren.core.utils.CoroutineTaskManager
import com.google.android.gms.ads.nativead.NativeAd
import com.play.dramatv.drama.shorts.film.R

class NativeAdsManager(val context: Context, val adUnitId: String?) {
    val TIME_OUT = 3 * 60 * 1000
    /**
     * Index 0 holds the latest arrival.
     */
    val listNative = mutableListOf<Pair<Long, NativeAd>>()

    fun start() {
        // A null adUnitId throws here, before either delayed load is scheduled.
        start(context, adUnitId!!)
        CoroutineTaskManager.runDelayed(delayMillis = 500) {
            start(context, context.getString(R.string.admob_native_home_id_500ms))
        }
        CoroutineTaskManager.runDelayed(delayMillis = 1500) {
            start(context, context.getString(R.string.admob_native_home_id_1500ms))
        }

    }

    /**
     * When ten ads are already cached, an eleventh ad goes to index 0 and the oldest, at the end,
     * is removed.
     */
    fun start(context: Context, nativeId: String) {
        var counter = 0
        NativeAdsUtil.loadNativeAdWithRetry(
            context = context,
            adUnitId = nativeId,
            onLoaded = {
                counter++
                listNative.add(0, Pair(System.currentTimeMillis(), it))
                if (listNative.size > 10) {
                    // Caps the cache at 10 ads; the dropped ad is destroyed.
                    listNative.removeLastOrNull()?.second?.destroy()
                }
            },
            onFailed = {
                counter++
            },
            onTimeout = {
                counter++
            },
            onError = {
                counter++
            }
        )
    }
}
