/*
 * Holds an image view and a text view together with their LinearLayout parent. The constructor
 * stores them unchecked, and getRoot returns the layout, so callers must pass views they have
 * already found.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class TextTrendingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTrend;

  @NonNull
  public final TextView tvText;

  public TextTrendingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivTrend,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivTrend = ivTrend;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
