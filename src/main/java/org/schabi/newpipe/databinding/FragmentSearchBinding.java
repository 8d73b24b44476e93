/*
 * Holds direct references to the views of a search screen, so callers reach them through fields
 * instead of repeated id lookups. The constructor stores each argument as given, and getRoot hands
 * back the ConstraintLayout root, which is the view to attach or display. The two ad placeholders
 * and the toolbar are kept as nested binding objects rather than plain views. Their inner views
 * are reached through those bindings' own fields or their getRoot.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.schabi.newpipe.views.NewPipeTextView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewPipeTextView correctSuggestion;

  /**
   * nativeAds and nativeAdsEmpty share one binding type, so the constructor cannot tell them
   * apart; passing them in swapped positions compiles but binds each field to the other's subtree.
   */
  @NonNull
  public final NativeAdsScaleHeightShimmerBinding nativeAds;

  @NonNull
  public final NativeAdsScaleHeightShimmerBinding nativeAdsEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final RecyclerView rcvTextTrending;

  @NonNull
  public final ConstraintLayout scrollPanel;

  @NonNull
  public final View searchMetaInfoSeparator;

  @NonNull
  public final NewPipeTextView searchMetaInfoTextView;

  @NonNull
  public final RecyclerView suggestionsList;

  /**
   * A nested binding, not a view: toolbar.getRoot() gives the included view, and its children come
   * from the nested object's fields.
   */
  @NonNull
  public final ToolbarSearchLayoutBinding toolbar;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTextTrending;

  public FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewPipeTextView correctSuggestion, @NonNull NativeAdsScaleHeightShimmerBinding nativeAds,
      @NonNull NativeAdsScaleHeightShimmerBinding nativeAdsEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rcvRecommend, @NonNull RecyclerView rcvTextTrending,
      @NonNull ConstraintLayout scrollPanel, @NonNull View searchMetaInfoSeparator,
      @NonNull NewPipeTextView searchMetaInfoTextView, @NonNull RecyclerView suggestionsList,
      @NonNull ToolbarSearchLayoutBinding toolbar, @NonNull TextView tvRecommend,
      @NonNull TextView tvTextTrending) {
    this.rootView = rootView;
    this.correctSuggestion = correctSuggestion;
    this.nativeAds = nativeAds;
    this.nativeAdsEmpty = nativeAdsEmpty;
    this.progressBar = progressBar;
    this.rcvRecommend = rcvRecommend;
    this.rcvTextTrending = rcvTextTrending;
    this.scrollPanel = scrollPanel;
    this.searchMetaInfoSeparator = searchMetaInfoSeparator;
    this.searchMetaInfoTextView = searchMetaInfoTextView;
    this.suggestionsList = suggestionsList;
    this.toolbar = toolbar;
    this.tvRecommend = tvRecommend;
    this.tvTextTrending = tvTextTrending;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
