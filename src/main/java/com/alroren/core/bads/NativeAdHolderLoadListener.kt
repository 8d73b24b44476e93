/*
 * Reloads a failed native ad on the shared holder until its failure count passes MAX_RETRY, and
 * logs impressions.
 */
package com.alroren.core.bads

import android.content.Context
import android.os.Bundle
import com.alroren.core.utils.FirebaseHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class NativeAdHolderLoadListener(
    private val holder: NativeAdHolder,
    private val context: Context
) : AdListener() {
    override fun onAdFailedToLoad(adError: LoadAdError) {
        // With MAX_RETRY 5, failures one to five can trigger a reload and a retry_time event
        // carrying the count, while the sixth only logs the final failure.
        holder.retry++
        if (holder.retry > holder.MAX_RETRY) {
            FirebaseHelper.logEvent("native_ad_failed_load")
        } else {
            // A non-empty nativeList skips both the reload and its log event.
            if (holder.nativeList.isEmpty()) {
                holder.loadAd(context)
                val bundle = Bundle()
                bundle.putString(
                    "retry_time",
                    holder.retry.toString()
                )
                FirebaseHelper.logEvent(
                    bundle,
                    "native_ad_retry_load"
                )
            }

        }
    }

    override fun onAdImpression() {
        FirebaseHelper.logEvent("native_ad_impr")
    }
}
