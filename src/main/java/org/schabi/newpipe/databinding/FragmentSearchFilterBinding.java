package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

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

  /**
   * Inflates the layout with the parent only for layout params, then adds the root by hand
   * when asked; attachToParent true with a null parent throws.
   */
  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child under the root; the first one missing ends in
   * NullPointerException naming its id.
   */
  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming the missing view.
    missingId: {
      id = R.id.native_ads;
      View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdsView == null) {
        break missingId;
      }
      NativeAdsScaleHeightShimmerBinding nativeAds =
          NativeAdsScaleHeightShimmerBinding.bind(nativeAdsView);

      id = R.id.rcvType;
      RecyclerView rcvType = ViewBindings.findChildViewById(rootView, id);
      if (rcvType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarFilterBinding toolbar = ToolbarFilterBinding.bind(toolbarView);

      return new FragmentSearchFilterBinding((ConstraintLayout) rootView, nativeAds, rcvType,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
