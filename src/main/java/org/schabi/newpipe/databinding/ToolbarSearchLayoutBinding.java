package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Search bar container included in the search toolbar; only its root LinearLayout is kept.
 */
public final class ToolbarSearchLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ToolbarSearchLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ToolbarSearchLayoutBinding((LinearLayout) rootView);
  }
}
