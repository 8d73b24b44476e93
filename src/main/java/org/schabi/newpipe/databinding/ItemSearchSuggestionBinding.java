/*
 * Holds the views of one search suggestion row under a RelativeLayout root: the query text, its
 * icon, a remove button and two LinearLayout areas. The constructor stores them as given, and
 * getRoot returns the root for the caller to display.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final ImageView itemSuggestionIcon;

  @NonNull
  public final TextView itemSuggestionQuery;

  /**
   * suggestionInsert and suggestionSearch share the LinearLayout type, so a listener set on the
   * wrong one still compiles; match them by field name.
   */
  @NonNull
  public final LinearLayout suggestionInsert;

  @NonNull
  public final LinearLayout suggestionSearch;

  public ItemSearchSuggestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRemove, @NonNull ImageView itemSuggestionIcon,
      @NonNull TextView itemSuggestionQuery, @NonNull LinearLayout suggestionInsert,
      @NonNull LinearLayout suggestionSearch) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.itemSuggestionIcon = itemSuggestionIcon;
    this.itemSuggestionQuery = itemSuggestionQuery;
    this.suggestionInsert = suggestionInsert;
    this.suggestionSearch = suggestionSearch;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
