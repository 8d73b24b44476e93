/*
 * Inflates a country item row and keeps only its title TextView, after checking that both the
 * check icon and the title exist under the LinearLayout root. A missing id stops construction with
 * a NullPointerException carrying the resource name of the first view that is absent.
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

public final class ItemContentCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemContentCountryBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_content_country, parent, false);
    int id;
    missingId: {
      // The checkmark is required by the layout but not kept in the binding
      id = R.id.ivChecked;
      AppCompatImageView ivChecked =
          ViewBindings.findChildViewById(root, id);
      if (ivChecked == null) {
        break missingId;
      }

      // Reached only when ivChecked was found, so an error naming tvTitle means the check icon
      // passed its lookup.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Code that needs the check icon later must look it up again from getRoot(), because this
      // object offers no field for it.
      return new ItemContentCountryBinding((LinearLayout) root, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
