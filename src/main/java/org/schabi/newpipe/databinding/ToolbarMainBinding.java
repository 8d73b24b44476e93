/*
 * Gives typed access to the main toolbar, a ConstraintLayout holding five image views: one with
 * the id appName and buttons for more, navigation, search and VIP. bind is the factory. It looks
 * up each image under a given root in a fixed order, and then either builds the binding or throws,
 * naming the first id it did not find. getRoot returns the layout for attaching.
 */
package org.schabi.newpipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class ToolbarMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appName;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final AppCompatImageView btnSearchMain;

  @NonNull
  public final AppCompatImageView btnVip;

  /**
   * Only stores the references; bind is what checks that each one was found.
   */
  public ToolbarMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView appName,
      @NonNull AppCompatImageView btnMore, @NonNull AppCompatImageView btnNavigation,
      @NonNull AppCompatImageView btnSearchMain, @NonNull AppCompatImageView btnVip) {
    this.rootView = rootView;
    this.appName = appName;
    this.btnMore = btnMore;
    this.btnNavigation = btnNavigation;
    this.btnSearchMain = btnSearchMain;
    this.btnVip = btnVip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Each step overwrites id before its lookup, so a break leaves the failing id behind. For
    // example, with appName, btnMore and btnNavigation present but btnSearchMain absent, the
    // message names R.id.btnSearchMain, and btnVip is never searched for.
    missingId: {
      id = R.id.appName;
      AppCompatImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnNavigation;
      AppCompatImageView btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btnSearchMain;
      AppCompatImageView btnSearchMain = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchMain == null) {
        break missingId;
      }

      id = R.id.btnVip;
      AppCompatImageView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ToolbarMainBinding((ConstraintLayout) rootView, appName, btnMore, btnNavigation,
          btnSearchMain, btnVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
