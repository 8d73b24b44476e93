/*
 * Wraps the LinearLayout root of a statistics playlist layout that includes the playlist control
 * bar; getRoot hands that root back for attaching to a window or parent.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatisticPlaylistControlBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public StatisticPlaylistControlBinding(@NonNull LinearLayout rootView,
      @NonNull PlaylistControlBinding playlistControl) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
