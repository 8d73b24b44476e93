/*
 * Gives typed access to the search bar's back button, query field, search button and filter
 * button. bind finds all four under an already inflated root, and getRoot hands back that root as
 * a LinearLayout.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaria.videoplayer.musicplayer.stream.ui.custom.ClearableEditText;
import com.play.dramatv.drama.shorts.film.R;

/**
 * Search bar included in the search toolbar: back, the query field, search and filter controls.
 */
public final class ToolbarSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final ClearableEditText edtSearch;

  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final AppCompatImageView btnFilter;

  public ToolbarSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull ClearableEditText edtSearch,
      @NonNull AppCompatImageView btnSearch, @NonNull AppCompatImageView btnFilter) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearch = edtSearch;
    this.btnSearch = btnSearch;
    this.btnFilter = btnFilter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Looks up every required child under the root; the first one missing ends in
   * NullPointerException naming its id.
   */
  @NonNull
  public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still set to the view that was not found. Reaching the end of the block
    // means all four views exist.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ClearableEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      AppCompatImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ToolbarSearchLayoutBinding((LinearLayout) rootView, btnBack, edtSearch, btnSearch,
          btnFilter);
    }
    // The numeric id becomes its full resource name, so the message says which child the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
