/*
 * Binds a scaled-height native-ad placeholder: a FrameLayout root holding an included native ad
 * view and a shimmer layout. bind resolves the included view, then nine ad children inside it
 * (text, button, icon and media views and their card containers), then the shimmer layout under
 * the root. The first missing id stops the walk and is reported in a NullPointerException. Only
 * the root, layoutAd (the root again) and the shimmer layout are kept.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.play.dramatv.drama.shorts.film.R;

public final class NativeAdsScaleHeightShimmerBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final FrameLayout layoutAd;

  @NonNull public final ShimmerFrameLayout shimmerLayout;

  public NativeAdsScaleHeightShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutAd, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.layoutAd = layoutAd;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdsScaleHeightShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incl_ads;
      // Every lookup from here to tv_ad uses inclAds as its search root, so those ids must be
      // descendants of the included view.
      View inclAds = ViewBindings.findChildViewById(rootView, id);
      if (inclAds == null) {
        break missingId;
      }
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(inclAds, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = ViewBindings.findChildViewById(inclAds, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(inclAds, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      AppCompatImageView adIcon = ViewBindings.findChildViewById(inclAds, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.adIconContainer;
      CardView adIconContainer = ViewBindings.findChildViewById(inclAds, id);
      if (adIconContainer == null) {
        break missingId;
      }

      id = R.id.ad_media;
      // The MediaView and its CardView container are required in the same way as the text views; a
      // layout variant without media fails here and never reaches the shimmer check.
      MediaView adMedia = ViewBindings.findChildViewById(inclAds, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adMediaContainer;
      CardView adMediaContainer = ViewBindings.findChildViewById(inclAds, id);
      if (adMediaContainer == null) {
        break missingId;
      }

      // The cast to NativeAdView throws ClassCastException, rather than a missing-id error, when
      // the included view is another type. It runs after the media checks and before
      // background_ads.
      NativeAdView nativeAdView = (NativeAdView) inclAds;
      id = R.id.background_ads;
      ConstraintLayout backgroundAds = ViewBindings.findChildViewById(inclAds, id);
      if (backgroundAds == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = ViewBindings.findChildViewById(inclAds, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // The root is cast twice, here and in the constructor call, so layoutAd and rootView are the
      // same FrameLayout.
      FrameLayout layoutAd = (FrameLayout) rootView;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new NativeAdsScaleHeightShimmerBinding((FrameLayout) rootView, layoutAd,
          shimmerLayout);
    }
    // id still holds the resource of the failed lookup; for example, if only tv_ad is absent, the
    // message ends with that id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
