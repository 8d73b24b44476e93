package org.schabi.newpipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the filter screen: an ad slot, a type list and an included toolbar.
 */
public final class FragmentSearchFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeAdsScaleHeightShimmerBinding nativeAds;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final ToolbarFilterBinding toolbar;

  /**
   * Stores the given views as they are; no lookup or null check happens here.
   */
  public FragmentSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull NativeAdsScaleHeightShimmerBinding nativeAds, @NonNull RecyclerView rcvType,
      @NonNull ToolbarFilterBinding toolbar) {
    this.rootView = rootView;
    this.nativeAds = nativeAds;
    this.rcvType = rcvType;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
