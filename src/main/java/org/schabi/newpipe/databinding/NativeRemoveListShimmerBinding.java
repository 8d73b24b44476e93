/*
 * Binds a native-ad shimmer layout used in a list where ads can be removed, with the same lookup
 * order as the scaled-height variant. bind finds the included ad, checks nine required children
 * under it, then finds the shimmer layout under the root. Any null lookup breaks out and becomes a
 * NullPointerException naming the missing resource. The constructor accepts the three references
 * without checks, so direct callers must supply non-null views.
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

/**
 * A view binding for the native ad shimmer layout.
 * <p>
 * Contains:
 * <ul>
 *     <li>{@link #layoutAd} -> The FrameLayout containing the ad and the shimmer frame.</li>
 *     <li>{@link #shimmerLayout} -> The ShimmerFrameLayout of the placeholder.</li>
 * </ul>
 */
public final class NativeRemoveListShimmerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The parent FrameLayout, this is the root of the layout.
   */
  @NonNull
  public final FrameLayout layoutAd;

  /**
   * The ShimmerFrameLayout
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public NativeRemoveListShimmerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layoutAd,
      @NonNull ShimmerFrameLayout shimmerLayout) {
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
  public static NativeRemoveListShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incl_ads;
      // If inclAds is absent, none of the ad children are searched, and the error names incl_ads
      // rather than any child.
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
      MediaView adMedia = ViewBindings.findChildViewById(inclAds, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.adMediaContainer;
      CardView adMediaContainer = ViewBindings.findChildViewById(inclAds, id);
      if (adMediaContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the included view is not a NativeAdView. The
      // reference is not stored, so the cast serves only as a type requirement at bind time.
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
      // Because layoutAd is taken from rootView, a FrameLayout root is required twice, here and in
      // the constructor call.
      FrameLayout layoutAd = (FrameLayout) rootView;
      // The shimmer layout is looked up from rootView, so it may live outside the included ad
      // view.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reaching this return means all eleven lookups succeeded in order; the binding holds none
      // of the ad child views, only the root and the shimmer.
      return new NativeRemoveListShimmerBinding((FrameLayout) rootView, layoutAd, shimmerLayout);
    }
    // getResourceName throws Resources.NotFoundException instead if id does not map to a known
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
