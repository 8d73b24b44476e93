/*
 * Holds the root ConstraintLayout and seven child views of a search-recommendation video row, so
 * callers reach them through final fields instead of repeated lookups. Only a constructor and
 * getRoot are defined, so whoever creates an instance must already have located every view. The
 * constructor stores the references as given, without checks.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import org.schabi.newpipe.views.NewPipeTextView;

public final class LayoutVideoItemSearchRecommendBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final NewPipeTextView itemDurationView;

  @NonNull public final ImageFilterView itemThumbnailView;

  @NonNull public final ImageView ivMore;

  @NonNull public final TextView subTitle;

  @NonNull public final TextView subTitle2;

  @NonNull public final TextView title;

  @NonNull public final TextView tvNumber;

  public LayoutVideoItemSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewPipeTextView itemDurationView, @NonNull ImageFilterView itemThumbnailView,
      @NonNull ImageView ivMore, @NonNull TextView subTitle, @NonNull TextView subTitle2,
      @NonNull TextView title, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.itemDurationView = itemDurationView;
    this.itemThumbnailView = itemThumbnailView;
    this.ivMore = ivMore;
    this.subTitle = subTitle;
    this.subTitle2 = subTitle2;
    this.title = title;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the rootView field unchanged, typed as a plain View to satisfy the ViewBinding
   * interface.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
