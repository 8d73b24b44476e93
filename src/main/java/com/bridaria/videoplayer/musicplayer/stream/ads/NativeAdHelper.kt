package com.bridaria.videoplayer.musicplayer.stream.ads

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alroren.core.bads.NativeAdPaidAndConsentFailureListener
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.play.dramatv.drama.shorts.film.R

object NativeAdHelper {

    /**
     * Shows the shimmer while a native ad for [adUnitId] (the app's native unit when null) loads,
     * then inflates [layoutRes] into [layoutAd] with the ad. When that load fails and
     * [fallbackToCache] is set, a fresh ad from the home cache is taken instead; with none, or for a
     * premium user, the slot is hidden. [isButton] shows the call-to-action button.
     */
    fun loadNewNativeAdShimmer(
        activity: Activity?,
        layoutRes: Int,
        shimmer: ShimmerFrameLayout?,
        layoutAd: ViewGroup?,
        isButton: Boolean = false,
        adUnitId: String? = null,
        fallbackToCache: Boolean = true
    ) {
        // Without an activity or a slot nothing loads, and the shimmer is left as it was.
        if (activity == null || layoutAd == null) return
        if (BaseApplication.isPremium()) {
            hideSlot(shimmer, layoutAd)
            return
        }
        // The slot stays visible with the shimmer until showAd or hideSlot settles it.
        layoutAd.visibility = View.VISIBLE
        shimmer?.visibility = View.VISIBLE
        shimmer?.startShimmer()
        // A failure can be reported by more than one callback; only the first is acted on.
        var done = false
        val onFail = {
            if (!done) {
                done = true
                // The cache is used only after a failure, never alongside a loaded ad.
                val cached = if (fallbackToCache) takeCachedAd(activity) else null
                if (cached != null) showAd(activity, cached, layoutRes, shimmer, layoutAd, isButton)
                else hideSlot(shimmer, layoutAd)
            }
        }
        NativeAdsUtil.loadNativeAdWithRetry(
            context = activity,
            adUnitId = adUnitId ?: activity.getString(R.string.admob_native_id),
            onLoaded = {
                done = true
                it.setOnPaidEventListener(NativeAdPaidAndConsentFailureListener(it))
                showAd(activity, it, layoutRes, shimmer, layoutAd, isButton)
            },
            onFailed = { onFail() },
            onTimeout = { onFail() },
            onError = { onFail() }
        )
    }

    /** Takes the newest cached home ad not older than its manager's timeout, and asks for a refill. */
    private fun takeCachedAd(activity: Activity): NativeAd? {
        val manager = NativeAdsManagerSingleton.instance.nativeAdsManagerMap["home"] ?: return null
        val now = System.currentTimeMillis()
        // Entries are (time, ad) pairs, and the first in list order younger than TIME_OUT wins.
        // For example, with a TIME_OUT of 3600000 ms an ad cached 61 minutes ago is skipped.
        val entry = manager.listNative.firstOrNull { now - it.first < manager.TIME_OUT } ?: return null
        // Removed so the same ad is not handed to two slots. Stale entries ahead of it stay in the
        // list.
        manager.listNative.remove(entry)
        // A refill is asked for only when an ad was actually taken.
        NativeAdsManagerSingleton.instance.loadNativeByID(activity.getString(R.string.admob_native_home_id))
        return entry.second
    }

    private fun showAd(
        activity: Activity,
        ad: NativeAd,
        layoutRes: Int,
        shimmer: ShimmerFrameLayout?,
        layoutAd: ViewGroup,
        isButton: Boolean
    ) {
        // The ad is destroyed here, and the slot and shimmer stay as they were.
        if (activity.isFinishing || activity.isDestroyed) {
            ad.destroy()
            return
        }
        // Inflated without attaching, so the old ad can be removed before this view is added.
        val view = LayoutInflater.from(activity).inflate(layoutRes, layoutAd, false)
        // The layout may be a NativeAdView itself or hold one as incl_ads. With neither, the view
        // is still added, without ad content.
        val adView = view as? NativeAdView ?: view.findViewById<NativeAdView>(R.id.incl_ads)
        if (adView != null) {
            adView.findViewById<TextView>(R.id.ad_headline)?.let {
                it.text = ad.headline
                adView.headlineView = it
            }
            adView.findViewById<TextView>(R.id.ad_body)?.let {
                it.text = ad.body
                adView.bodyView = it
            }
            adView.findViewById<TextView>(R.id.ad_call_to_action)?.let {
                it.text = ad.callToAction
                // The button text is set even when the button is hidden.
                it.visibility = if (isButton) View.VISIBLE else View.GONE
                adView.callToActionView = it
            }
            adView.findViewById<MediaView>(R.id.ad_media)?.let { adView.mediaView = it }
            // setNativeAd comes after the asset views are registered, as the ads SDK requires.
            adView.setNativeAd(ad)
        }
        shimmer?.stopShimmer()
        // The old view is removed first, so the slot holds one ad.
        layoutAd.removeAllViews()
        layoutAd.addView(view)
        layoutAd.visibility = View.VISIBLE
    }

    /**
     * GONE frees the slot's space, and the shimmer goes with it.
     */
    private fun hideSlot(shimmer: ShimmerFrameLayout?, layoutAd: ViewGroup) {
        shimmer?.stopShimmer()
        shimmer?.visibility = View.GONE
        layoutAd.visibility = View.GONE
    }
}
