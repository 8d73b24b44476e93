/*
 * Wraps an inflated premium-upgrade layout whose root is a ConstraintLayout and keeps a reference
 * to its go-premium text view. bind looks up three child ids in a fixed order. It builds the
 * binding only if all three are found; otherwise it throws, naming the first id that was missing.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class LayoutUpgradePremiumBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView tvGoPremium;

  public LayoutUpgradePremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGoPremium) {
    this.rootView = rootView;
    this.tvGoPremium = tvGoPremium;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpgradePremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the failing
    // resource, so the error message names exactly that view; if arrow is found but crown is not,
    // id equals R.id.crown when control reaches the throw.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.crown;
      AppCompatImageView crown = ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.tv_go_premium;
      TextView tvGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvGoPremium == null) {
        break missingId;
      }

      // The cast throws ClassCastException instead of the NullPointerException below when the root
      // is not a ConstraintLayout.
      return new LayoutUpgradePremiumBinding((ConstraintLayout) rootView, tvGoPremium);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
