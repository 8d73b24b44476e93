/*
 * Binds one item of a subscription picker: a FrameLayout root with a selection highlight, a
 * thumbnail image and a title. bind finds the three children directly under the root in that order
 * and either returns a binding holding all of them or throws for the first missing id. Unlike the
 * ad bindings, every looked-up view is kept in a field.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.play.dramatv.drama.shorts.film.R;

import org.schabi.newpipe.views.NewPipeTextView;

public final class PickerSubscriptionItemBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final FrameLayout selectedHighlight;

  @NonNull public final ShapeableImageView thumbnailView;

  @NonNull public final NewPipeTextView titleView;

  public PickerSubscriptionItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout selectedHighlight, @NonNull ShapeableImageView thumbnailView,
      @NonNull NewPipeTextView titleView) {
    this.rootView = rootView;
    this.selectedHighlight = selectedHighlight;
    this.thumbnailView = thumbnailView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerSubscriptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These lookups search the root's own subtree, so the ids may sit at any depth under it.
      id = R.id.selected_highlight;
      FrameLayout selectedHighlight = ViewBindings.findChildViewById(rootView, id);
      if (selectedHighlight == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      ShapeableImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.title_view;
      NewPipeTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so a root of another type throws ClassCastException
      // after all three lookups have succeeded.
      return new PickerSubscriptionItemBinding((FrameLayout) rootView, selectedHighlight, thumbnailView, titleView);
    }
    // id holds the last id tried, which is the one that was not found; for example, a layout
    // without title_view yields a message naming title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
