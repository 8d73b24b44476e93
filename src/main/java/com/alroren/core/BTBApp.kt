/*
 * Base Application that a host app extends to supply its ad unit resource ids and optional
 * settings. onCreate may give each non-main process its own WebView data directory. It then copies
 * the supplied values into the BLibInitializer singleton and, unless initFirebase returns false,
 * starts Firebase and stores the Analytics instance in FirebaseHelper.
 */
package com.alroren.core

import android.app.Application
import android.os.Build
import android.webkit.WebView
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

abstract class BTBApp : Application() {

    open fun fixWebViewBug(): Boolean {
        return false
    }

    open fun initFirebase(): Boolean {
        return true
    }

    abstract fun getAdmobFullAdUnitId(): Int
    abstract fun getAdmobBannerAdUnitId(): Int
    abstract fun getAdmobRewardedAdUnitId(): Int

    abstract fun getAdmobNativeAdUnitId(): Int

    abstract fun getAdmobAppOpenUnitId(): Int

    open fun maxAdContentRating(): String? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // On Android P and later, a process whose name differs from the package name gets its
        // process name as the WebView data directory suffix. Any exception from that call is
        // ignored.
        if (fixWebViewBug() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String? = getProcessName()
            if (processName != null && packageName != processName) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) WebView.setDataDirectorySuffix(
                        processName
                    )
                } catch (e: Exception) {
                }
            }
        }
        // These values must be in place before BLibInitializer.initLibs runs, because it reads
        // them to resolve and log the ad units.
        val instance = BLibInitializer.getInstance()
        instance.admobInterAdUnit = getAdmobFullAdUnitId()
        instance.admobBannerAdUnit = getAdmobBannerAdUnitId()
        instance.admobRewardedAdUnit = getAdmobRewardedAdUnitId()
        instance.admobNativeAdUnit = getAdmobNativeAdUnitId()
        instance.admobAppOpenAdUnit = getAdmobAppOpenUnitId()
        instance.maxAdContentRating = maxAdContentRating()
        if (initFirebase()) {
            // Firebase setup is posted to the main thread rather than run inline, and
            // FirebaseHelper gets its Analytics instance only once that posted task runs.
            CoroutineTaskManager.runOnMain {
                FirebaseApp.initializeApp(this@BTBApp)
                FirebaseHelper.getInstance().mFirebaseAnalytics =
                    FirebaseAnalytics.getInstance(this@BTBApp)
            }
        }

    }
}
