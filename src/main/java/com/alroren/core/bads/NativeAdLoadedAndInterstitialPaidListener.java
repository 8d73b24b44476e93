package com.alroren.core.bads;

import com.alroren.core.utils.FirebaseHelper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Id 7 takes NativeAdHolder's loaded native ads, id 8 logs a shown interstitial's paid event.
 */
public final class NativeAdLoadedAndInterstitialPaidListener implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final int id;
    /** The NativeAdHolder (id 7) or the interstitial ad (id 8). */
    public final Object target;
    public final Object owner;

    /**
     * The first argument becomes target, not owner, and owner is left null.
     */
    public NativeAdLoadedAndInterstitialPaidListener(Object owner, int id) {
        this.id = id;
        this.target = owner;
        this.owner = null;
    }

    /**
     * Keeps the ad as target and the owner apart.
     */
    public NativeAdLoadedAndInterstitialPaidListener(int id, Object ad, Object owner) {
        this.id = id;
        this.target = ad;
        this.owner = owner;
    }

    /** id 7: the loaded ad joins the holder's list and the failure count starts over. */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // target must be a NativeAdHolder here, or the cast throws ClassCastException.
        NativeAdHolder holder = (NativeAdHolder) this.target;
        holder.getNativeList().add(nativeAd);
        holder.setRetry(0);
    }

    /** id 8: the interstitial's revenue goes to analytics. */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Likewise target must be an AdManagerInterstitialAd, and the unit id and response info
        // come from it.
        AdManagerInterstitialAd ad = (AdManagerInterstitialAd) this.target;
        FirebaseHelper.Companion.logRevenueTrackingAdmobImpression(null, adValue, ad.getAdUnitId(), ad.getResponseInfo());
    }
}
