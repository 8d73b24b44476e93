/*
 * Sends Firebase Analytics events through one shared FirebaseHelper instance whose analytics field
 * stays null until assigned, so events are skipped until then. Ad revenue becomes an ad_impression
 * bundle routed through the same logEvent path, which also debug-logs in debug mode.
 */
package com.alroren.core.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.alroren.core.BLibInitializer
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseHelper {

    /**
     * While null, logEvent records nothing but still writes the debug log.
     */
    var mFirebaseAnalytics : FirebaseAnalytics? = null

    companion object {

        @JvmField
        val instance = FirebaseHelper()

        fun getInstance(): FirebaseHelper = instance

        fun logEvent(bundle: Bundle?, event: String?) {
            // event!! runs only when analytics is set, so a null event throws only then.
            instance.mFirebaseAnalytics?.logEvent(event!!, bundle)

            if (BLibInitializer.isDebugMode()){
                Log.d("tttt", "firebase logEvent $event - $bundle")
            }
        }

        fun logEvent(event: String) {
            instance.mFirebaseAnalytics?.logEvent(event, null)

            if (BLibInitializer.isDebugMode()){
                Log.d("tttt", "firebase logEvent $event")
            }
        }

        /** Logs an ad's paid event (its revenue) as an ad_impression through logEvent. */
        fun logRevenueTrackingAdmobImpression(
            context: Context?,
            adValue: AdValue,
            adUnitId: String?,
            responseInfo: ResponseInfo?
        ) {
            val bundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.AD_PLATFORM, "admob")
                putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnitId)
                putString(FirebaseAnalytics.Param.AD_SOURCE, responseInfo?.mediationAdapterClassName)
                putString(FirebaseAnalytics.Param.CURRENCY, adValue.currencyCode)
                // valueMicros counts millionths of the currency unit, e.g. 2_500 micros becomes
                // 0.0025.
                putDouble(FirebaseAnalytics.Param.VALUE, adValue.valueMicros / 1_000_000.0)
            }
            logEvent(bundle, FirebaseAnalytics.Event.AD_IMPRESSION)
        }

    }
}
