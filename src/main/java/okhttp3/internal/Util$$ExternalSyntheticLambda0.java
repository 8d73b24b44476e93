package okhttp3.internal;

import com.alroren.core.bads.NativeAdHolder;
import com.alroren.core.utils.FirebaseHelper;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * This app's merged lambda (not the library's): id 7 takes NativeAdHolder's loaded native ads,
 * id 8 logs a shown interstitial's paid event.
 */
public final class Util$$ExternalSyntheticLambda0 implements NativeAd.OnNativeAdLoadedListener, OnPaidEventListener {
    public final int f$0;
    public final Object f$1;
    public final Object f$2;

    public Util$$ExternalSyntheticLambda0(Object owner, int id) {
        this.f$0 = id;
        this.f$1 = owner;
        this.f$2 = null;
    }

    public Util$$ExternalSyntheticLambda0(int id, Object ad, Object owner) {
        this.f$0 = id;
        this.f$1 = ad;
        this.f$2 = owner;
    }

    /** id 7: the loaded ad joins the holder's list and the failure count starts over. */
    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdHolder holder = (NativeAdHolder) this.f$1;
        holder.getNativeList().add(nativeAd);
        holder.setRetry(0);
    }

    /** id 8: the interstitial's revenue goes to analytics. */
    @Override
    public final void onPaidEvent(AdValue adValue) {
        AdManagerInterstitialAd ad = (AdManagerInterstitialAd) this.f$1;
        FirebaseHelper.Companion.logRevenueTrackingAdmobImpression(null, adValue, ad.getAdUnitId(), ad.getResponseInfo());
    }
}
