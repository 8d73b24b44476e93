/*
 * Wraps a horizontally scrolling playlist control bar and keeps its six text-view buttons as final
 * fields, so callers can skip repeated lookups. bind is the only factory shown. It checks each
 * expected child under a given root in a fixed order, and then either builds the binding or
 * throws, naming the first id it did not find. getRoot returns the scroll view the binding was
 * built from, so the whole bar can be attached or measured.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

import org.schabi.newpipe.views.NewPipeTextView;

public final class PlaylistControlBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final NewPipeTextView playlistBtnShare;

  @NonNull
  public final NewPipeTextView playlistCtrlPlayAllButton;

  @NonNull
  public final NewPipeTextView playlistCtrlPlayBgButton;

  @NonNull
  public final NewPipeTextView playlistCtrlPlayPopupButton;

  @NonNull
  public final NewPipeTextView playlistDeleteHistory;

  @NonNull
  public final NewPipeTextView playlistOpenWeb;

  /**
   * Stores the references as given, with no lookups or checks; bind is the path that verifies each
   * view exists before it calls this.
   */
  public PlaylistControlBinding(@NonNull HorizontalScrollView rootView,
      @NonNull NewPipeTextView playlistBtnShare, @NonNull NewPipeTextView playlistCtrlPlayAllButton,
      @NonNull NewPipeTextView playlistCtrlPlayBgButton,
      @NonNull NewPipeTextView playlistCtrlPlayPopupButton,
      @NonNull NewPipeTextView playlistDeleteHistory, @NonNull NewPipeTextView playlistOpenWeb) {
    this.rootView = rootView;
    this.playlistBtnShare = playlistBtnShare;
    this.playlistCtrlPlayAllButton = playlistCtrlPlayAllButton;
    this.playlistCtrlPlayBgButton = playlistCtrlPlayBgButton;
    this.playlistCtrlPlayPopupButton = playlistCtrlPlayPopupButton;
    this.playlistDeleteHistory = playlistDeleteHistory;
    this.playlistOpenWeb = playlistOpenWeb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups go through ViewBindings.findChildViewById, which searches beneath rootView, so the
   * root itself never matches one of these ids. The order decides the error: if the share button
   * exists but the play-all button does not, id still holds R.id.playlist_ctrl_play_all_button
   * when the block is left, and the message names that resource.
   */
  @NonNull
  public static PlaylistControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.detail_control_panel;
      LinearLayout detailControlPanel = ViewBindings.findChildViewById(rootView, id);
      if (detailControlPanel == null) {
        break missingId;
      }

      id = R.id.playlist_btn_share;
      NewPipeTextView playlistBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtnShare == null) {
        break missingId;
      }

      id = R.id.playlist_ctrl_play_all_button;
      NewPipeTextView playlistCtrlPlayAllButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayAllButton == null) {
        break missingId;
      }

      id = R.id.playlistCtrlPlayBgButton;
      NewPipeTextView playlistCtrlPlayBgButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayBgButton == null) {
        break missingId;
      }

      id = R.id.playlist_ctrl_play_popup_button;
      NewPipeTextView playlistCtrlPlayPopupButton = ViewBindings.findChildViewById(rootView, id);
      if (playlistCtrlPlayPopupButton == null) {
        break missingId;
      }

      id = R.id.playlist_delete_history;
      NewPipeTextView playlistDeleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (playlistDeleteHistory == null) {
        break missingId;
      }

      id = R.id.playlist_open_web;
      NewPipeTextView playlistOpenWeb = ViewBindings.findChildViewById(rootView, id);
      if (playlistOpenWeb == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // given root is not a HorizontalScrollView.
      return new PlaylistControlBinding((HorizontalScrollView) rootView, playlistBtnShare,
          playlistCtrlPlayAllButton, playlistCtrlPlayBgButton, playlistCtrlPlayPopupButton,
          playlistDeleteHistory, playlistOpenWeb);
    }
    // id holds the lookup that failed, and getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
