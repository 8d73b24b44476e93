package com.bridaria.videoplayer.musicplayer.stream.base

import com.alroren.core.BTBApp
import com.play.dramatv.drama.shorts.film.R

/** The app's ad units for BTBApp and the premium state the screens read. */
abstract class BaseApplication : BTBApp() {

    /**
     * These return string resource ids, not the text of the unit ids.
     */
    override fun getAdmobFullAdUnitId() = R.string.admob_inter_default_id
    override fun getAdmobBannerAdUnitId() = R.string.admob_banner_id
    override fun getAdmobRewardedAdUnitId() = R.string.admob_rewarded_id
    override fun getAdmobNativeAdUnitId() = R.string.admob_native_id
    override fun getAdmobAppOpenUnitId() = R.string.admob_app_open_id

    companion object {
        /** Set by IAPControllerV2 from the stored and queried purchases. */
        @get:JvmName("getPremium")
        @set:JvmName("setPremium")
        @JvmStatic
        var isPremium = false

        /**
         * The property's accessors are renamed to getPremium and setPremium so that Java sees this
         * isPremium() without a clash.
         */
        @JvmStatic
        fun isPremium(): Boolean = isPremium
    }
}
