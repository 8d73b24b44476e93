/*
 * Builds the row for one caption choice. inflate creates the item layout detached from its parent,
 * finds the premium icon, the check icon and the caption text by id, and wraps them together with
 * the LinearLayout root. There is no bind step and no attach option, so the caller adds the root
 * to a container itself.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class ItemCaptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icPremium;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final TextView tvCaption;

  public ItemCaptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icPremium,
      @NonNull AppCompatImageView ivChecked, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.icPremium = icPremium;
    this.ivChecked = ivChecked;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // false keeps the row detached while parent still supplies layout params; with a null parent
    // the root gets no params from it.
    View root = inflater.inflate(R.layout.item_caption, parent, false);
    int id;
    // The first lookup that fails breaks out with id still holding its resource id, which becomes
    // the exception message below.
    missingId: {
      id = R.id.icPremium;
      AppCompatImageView icPremium =
          ViewBindings.findChildViewById(root, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      AppCompatImageView ivChecked =
          ViewBindings.findChildViewById(root, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(root, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new ItemCaptionBinding((LinearLayout) root, icPremium, ivChecked, tvCaption);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
