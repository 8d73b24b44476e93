package org.schabi.newpipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the subscription screen: the item list and its ad slot.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NativeAdsScaleHeightShimmerBinding nativeAds;

  /**
   * Stores the given views without any lookup or check.
   */
  public FragmentSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemsList, @NonNull NativeAdsScaleHeightShimmerBinding nativeAds) {
    this.rootView = rootView;
    this.itemsList = itemsList;
    this.nativeAds = nativeAds;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
