/*
 * Creates the paging footer layout, a LinearLayout with no child views bound. inflate builds the
 * view and wraps it; no bind method is defined here.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.play.dramatv.drama.shorts.film.R;

public final class PignateFooterBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  public PignateFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PignateFooterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the caller
    // stays responsible for adding the view to a container.
    View root = inflater.inflate(R.layout.pignate_footer, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the layout's root element to be a LinearLayout; any other type throws
    // ClassCastException.
    return new PignateFooterBinding((LinearLayout) root);
  }
}
