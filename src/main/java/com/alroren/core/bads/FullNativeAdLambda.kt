/*
 * Routes three kinds of callback into one stored function: a native ad finishing its load, a task
 * succeeding, and an RxJava Function.apply call. Each callback casts that function to its own
 * argument type without checking, so a mismatched function fails only when the callback fires.
 */
package com.alroren.core.bads

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.tasks.OnSuccessListener
import io.reactivex.rxjava3.functions.Function
import org.schabi.newpipe.extractor.channel.ChannelInfo
import org.schabi.newpipe.extractor.channel.tabs.ChannelTabInfo

// Shared callback wrapper; classId selects the result type produced by apply().
class FullNativeAdLambda(
    private val classId: Int,
    private val function: Function1<*, *>
) : NativeAd.OnNativeAdLoadedListener, OnSuccessListener<Any>, Function<Any, Any> {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        nativeAd.setOnPaidEventListener(NativeAdPaidAndConsentFailureListener(nativeAd))
        (function as Function1<NativeAd, Any?>)(nativeAd)
    }

    /**
     * Both branches cast the input to Throwable and call the same function, so classId 2 changes
     * only the declared result type.
     */
    override fun apply(error: Any): Any {
        return when (classId) {
            2 -> (function as Function1<Throwable, ChannelInfo>)(error as Throwable)
            else -> (function as Function1<Throwable, ChannelTabInfo>)(error as Throwable)
        }
    }


    override fun onSuccess(result: Any) {
        (function as Function1<Any, Any?>)(result)
    }
}
