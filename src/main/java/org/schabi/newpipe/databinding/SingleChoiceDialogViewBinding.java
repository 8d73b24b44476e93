/*
 * Inflates a dialog body whose scroll view root holds a RadioGroup, and exposes both.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class SingleChoiceDialogViewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RadioGroup list;

  public SingleChoiceDialogViewBinding(@NonNull ScrollView rootView, @NonNull RadioGroup list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot, and layout parameters declared on
   * the XML root are not applied until it does. The group uses the platform id android.R.id.list;
   * if that view is absent the method throws, naming the id, and the cast throws if the root is
   * not a ScrollView.
   */
  @NonNull
  public static SingleChoiceDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.single_choice_dialog_view, null, false);
    RadioGroup list = ViewBindings.findChildViewById(root, android.R.id.list);
    if (list == null) {
      String missingId = root.getResources().getResourceName(android.R.id.list);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new SingleChoiceDialogViewBinding((ScrollView) root, list);
  }
}
