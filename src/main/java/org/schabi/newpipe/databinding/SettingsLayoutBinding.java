/*
 * Holds typed references to a settings screen built on a ConstraintLayout: a back image, a plain
 * View named line, and a nested binding for an included shimmer layout. Only the constructor and
 * getRoot appear, so the caller must supply every reference.
 */
package org.schabi.newpipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final View line;

  @NonNull
  public final NativeAdsScaleHeightShimmerBinding nativeAds;

  public SettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull View line,
      @NonNull NativeAdsScaleHeightShimmerBinding nativeAds) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.line = line;
    this.nativeAds = nativeAds;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
