/*
 * Binds a native-ad bottom placeholder whose FrameLayout root holds an included native ad view and
 * a shimmer placeholder. bind first finds the included view, then requires nine ad children
 * beneath it, then finds the shimmer layout under the root. Any missing id ends the walk with a
 * NullPointerException naming that resource. The binding stores only the root, the same root again
 * as layoutAd, and the shimmer layout.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.play.dramatv.drama.shorts.film.R;

public final class NativeAdsBottomShimmerBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final FrameLayout layoutAd;

  @NonNull public final ShimmerFrameLayout shimmerLayout;

  public NativeAdsBottomShimmerBinding(@NonNull FrameLayout rootView,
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
  public static NativeAdsBottomShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incl_ads;
      // The ad children below are searched inside inclAds rather than rootView, so they must sit
      // under the included view; a matching id elsewhere in the root does not satisfy these
      // checks.
      View inclAds = ViewBindings.findChildViewById(rootView, id);
      if (inclAds == null) {
        break missingId;
      }
      id = R.id.ad_advertiser;
      TextView adAdvertiser = ViewBindings.findChildViewById(inclAds, id);
      if (adAdvertiser == null) {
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
      ImageFilterView adIcon = ViewBindings.findChildViewById(inclAds, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = ViewBindings.findChildViewById(inclAds, id);
      if (adStars == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the included view is not a NativeAdView. Because
      // it runs before the remaining lookups, a wrong type is reported ahead of any later missing
      // id.
      NativeAdView nativeAdView = (NativeAdView) inclAds;
      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(inclAds, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(inclAds, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.menu_rate;
      LinearLayout menuRate = ViewBindings.findChildViewById(inclAds, id);
      if (menuRate == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // layoutAd is the root itself cast to FrameLayout, so both stored fields refer to one view
      // object.
      FrameLayout layoutAd = (FrameLayout) rootView;
      // The shimmer layout is searched from rootView, not from inclAds, so it may sit beside the
      // included ad rather than inside it.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new NativeAdsBottomShimmerBinding((FrameLayout) rootView, layoutAd, shimmerLayout);
    }
    // getResourceName converts the numeric id left over from the failed step into its
    // package:type/name form for the message; it throws Resources.NotFoundException if the id is
    // not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
