package com.alroren.core.utils

import android.os.Bundle
import android.util.Log
import com.alroren.core.BLibInitializer
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseHelper {

    /**
     * Stays null until assigned; every logEvent is silently dropped until then.
     */
    var mFirebaseAnalytics : FirebaseAnalytics? = null

    companion object {

        val instance = FirebaseHelper()

        fun logEvent(bundle: Bundle?, event: String?) {
            // A null event throws here, but only once analytics has been set.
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

    }
}
