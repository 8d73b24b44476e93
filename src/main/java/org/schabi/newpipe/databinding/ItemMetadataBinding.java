/*
 * Inflates a metadata row laid out as a ConstraintLayout with two NewPipeTextView children,
 * metadataContentView and metadataTypeView, and returns them bound together. Lookups go content
 * first, then type. The first missing one ends in a NullPointerException naming its id.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

import org.schabi.newpipe.views.NewPipeTextView;

public final class ItemMetadataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NewPipeTextView metadataContentView;

  @NonNull
  public final NewPipeTextView metadataTypeView;

  public ItemMetadataBinding(@NonNull ConstraintLayout rootView,
      @NonNull NewPipeTextView metadataContentView, @NonNull NewPipeTextView metadataTypeView) {
    this.rootView = rootView;
    this.metadataContentView = metadataContentView;
    this.metadataTypeView = metadataTypeView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetadataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The inflated row is never attached here; the caller adds getRoot() to its container.
    View root = inflater.inflate(R.layout.item_metadata, parent, false);
    int id;
    missingId: {
      id = R.id.metadata_content_view;
      NewPipeTextView metadataContentView =
          ViewBindings.findChildViewById(root, id);
      if (metadataContentView == null) {
        break missingId;
      }

      id = R.id.metadata_type_view;
      NewPipeTextView metadataTypeView =
          ViewBindings.findChildViewById(root, id);
      if (metadataTypeView == null) {
        break missingId;
      }

      // The constructor takes content before type, matching the lookup order. Both arguments are
      // NewPipeTextView, so swapping them would compile without error.
      return new ItemMetadataBinding((ConstraintLayout) root, metadataContentView,
          metadataTypeView);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
