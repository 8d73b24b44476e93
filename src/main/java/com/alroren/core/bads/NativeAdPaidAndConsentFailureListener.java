/*
 * Logs ad revenue and consent failures for analytics. The ad constructor keeps a native ad and
 * sets id 0, and that ad's paid events go to FirebaseHelper. The int constructor keeps only an id,
 * for consent form load failures, which are logged and counted as an event.
 */
package com.alroren.core.bads;

import android.util.Log;

import com.alroren.core.utils.FirebaseHelper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Logs a native ad's paid event, or (id 20) a consent form that failed to load.
 */
public final class NativeAdPaidAndConsentFailureListener implements OnPaidEventListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final NativeAd nativeAd;
    public final int id;

    public NativeAdPaidAndConsentFailureListener(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        this.id = 0;
    }

    public NativeAdPaidAndConsentFailureListener(int id) {
        this.nativeAd = null;
        this.id = id;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Unlike the interstitial listener, no ad unit id is passed, so the ad is known only by
        // its response info.
        FirebaseHelper.Companion.logRevenueTrackingAdmobImpression(null, adValue, null, nativeAd.getResponseInfo());
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.e("DEBUG_ADS", "loadConsentForm: failed :" + formError.getMessage());
        FirebaseHelper.Companion.logEvent("load_ump_form_failed");
    }
}
