package org.schabi.newpipe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Toolbar for a filter screen with back, reset and save buttons; it only has a constructor, so the
 * caller must find the views.
 */
public final class ToolbarFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnReset;

  @NonNull
  public final AppCompatImageView btnSave;

  public ToolbarFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnReset,
      @NonNull AppCompatImageView btnSave) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
