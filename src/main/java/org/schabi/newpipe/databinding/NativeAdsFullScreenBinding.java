package org.schabi.newpipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for a full-screen native ad; the root and adView fields have the same type and there is
 * no bind method.
 */
public final class NativeAdsFullScreenBinding implements ViewBinding {
  @NonNull public final NativeAdView rootView;

  @NonNull public final NativeAdView adView;

  @NonNull public final ImageFilterView closeAd;

  public NativeAdsFullScreenBinding(@NonNull NativeAdView rootView, @NonNull NativeAdView adView,
      @NonNull ImageFilterView closeAd) {
    this.rootView = rootView;
    this.adView = adView;
    this.closeAd = closeAd;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
