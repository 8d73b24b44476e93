package com.applovin.impl;

import android.util.Log;

import com.alroren.core.utils.FirebaseHelper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * This app's merged lambda (not the library's): logs a native ad's paid event, or (id 20) a
 * consent form that failed to load.
 */
public final class h3$$ExternalSyntheticLambda0 implements OnPaidEventListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final Object f$0;
    public final int f$1;

    public h3$$ExternalSyntheticLambda0(NativeAd nativeAd) {
        this.f$0 = nativeAd;
        this.f$1 = 0;
    }

    public h3$$ExternalSyntheticLambda0(int id) {
        this.f$0 = null;
        this.f$1 = id;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        NativeAd nativeAd = (NativeAd) this.f$0;
        FirebaseHelper.Companion.logRevenueTrackingAdmobImpression(null, adValue, null, nativeAd.getResponseInfo());
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.e("DEBUG_ADS", "loadConsentForm: failed :" + formError.getMessage());
        FirebaseHelper.Companion.logEvent("load_ump_form_failed");
    }
}
