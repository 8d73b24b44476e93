/*
 * Chooses an AdMob banner unit id and layout, then hands them to AdmobBannerAds to load into a
 * container. The collapsible layout needs both the global useCollapsibleBanner flag and the
 * caller's request. The unit id is a fixed string in debug mode and otherwise comes from the
 * banner resource id set on BLibInitializer.
 */
package com.alroren.core

import android.app.Activity
import android.widget.FrameLayout
import com.alroren.core.bads.AdmobBannerAds
import com.alroren.core.bads.CollapsiblePositionType
import com.alroren.core.utils.FirebaseHelper

class UniversalAdFactory {

    companion object {

        fun showBannerAd(
            mActivity: Activity?,
            adContainer: FrameLayout?, reloadAds: Boolean, collapsible: Boolean
        ) {
            val adUnitId: String
            val libInit = BLibInitializer.getInstance()
            // Example: useCollapsibleBanner true with collapsible false gives Normal, while both
            // true gives Bottom.
            val isCollapsible =  libInit.useCollapsibleBanner && collapsible
            val collapsiblePositionType: CollapsiblePositionType =
                if (isCollapsible) CollapsiblePositionType.Bottom else CollapsiblePositionType.Normal
            // With a null activity or container nothing loads and no event is logged.
            if (mActivity != null && adContainer != null) {
                var adBannerId: Int

                if (isCollapsible) {
                    adUnitId = if (BLibInitializer.isDebugMode()) {
                        "ca-app-pub-3940256099942544/2014213617"
                    } else {
                        adBannerId = libInit.admobBannerAdUnit
                        // A resource id of 0 means no banner unit was configured. The event is
                        // logged, and the literal "none" is passed on as the unit id instead of
                        // resolving a resource.
                        if (adBannerId != 0) {
                            mActivity.getString(adBannerId)
                        } else {
                            FirebaseHelper.logEvent("none_unit_banner_ads")
                            "none"
                        }
                    }
                } else if (BLibInitializer.isDebugMode()) {
                    adUnitId = "ca-app-pub-3940256099942544/6300978111"
                } else {
                    adBannerId = libInit.admobBannerAdUnit
                    if (adBannerId != 0) {
                        adUnitId = mActivity.getString(adBannerId)
                    } else {
                        FirebaseHelper.logEvent("none_unit_banner_ads")
                        adUnitId = "none"
                    }

                }
                // A new AdmobBannerAds is built on each call with the chosen position type.
                AdmobBannerAds(collapsiblePositionType).loadBannerAds(
                    mActivity,
                    adContainer,
                    adUnitId,
                    // Callers show banners only to users who have not purchased.
                    false,
                    null
                )
            }
        }
    }
}
