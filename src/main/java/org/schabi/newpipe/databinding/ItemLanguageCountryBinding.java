package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps only the root LinearLayout; no child view is exposed.
 */
public final class ItemLanguageCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLanguageCountryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Nothing is looked up; the title is found by id by the adapter that fills it.
   */
  @NonNull
  public static ItemLanguageCountryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemLanguageCountryBinding((LinearLayout) rootView);
  }
}
