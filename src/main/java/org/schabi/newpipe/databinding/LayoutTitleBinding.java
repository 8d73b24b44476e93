package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a TextView, so the layout has a single view.
 */
public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * rootView and tvTitle may be the same TextView instance.
   */
  public LayoutTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The root itself carries the tvTitle id, so it is used as both the root and the title.
   */
  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    TextView tvTitle = (TextView) rootView;
    return new LayoutTitleBinding(tvTitle, tvTitle);
  }
}
