/*
 * Gives typed access to a subscriptions screen made of a RecyclerView and an ad placeholder under
 * a ConstraintLayout root. inflate creates the layout detached, attaches it when asked and then
 * defers to bind. bind resolves both children by id and fails fast, naming the first one that is
 * absent.
 */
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

public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final NativeAdsScaleHeightShimmerBinding nativeAds;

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

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called directly. With
   * false, parent only supplies layout params and may be null.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Looks up both children; the first one missing ends in NullPointerException naming its id. */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemsList;
      RecyclerView itemsList = ViewBindings.findChildViewById(rootView, id);
      if (itemsList == null) {
        break missingId;
      }

      id = R.id.native_ads;
      View nativeAds = ViewBindings.findChildViewById(rootView, id);
      if (nativeAds == null) {
        break missingId;
      }

      // The ad view is wrapped in its binding only after both lookups succeed. A missing itemsList
      // is therefore reported before the ad block is touched.
      return new FragmentSubscriptionBinding((ConstraintLayout) rootView, itemsList,
          NativeAdsScaleHeightShimmerBinding.bind(nativeAds));
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
