/*
 * Holds a plain View root plus references to a toolbar, text views, image views and buttons, a
 * seek bar, a progress bar, a RecyclerView and a nested native ad binding, all passed in through
 * one constructor. Nothing here inflates or looks up views, so whoever builds it must already have
 * every view in hand; getRoot just hands back the root.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.schabi.newpipe.views.NewPipeTextView;

public final class ActivityPlayerQueueControlBinding implements ViewBinding {
    /**
     * Typed plain View rather than a layout class, so callers needing layout API must cast it
     * themselves.
     */
    public final View rootView;

    /**
     * Like appbar and mainContent, typed only as View, so nothing beyond the View API is reachable
     * without a cast.
     */
    public final View anchor;

    public final View appbar;

    public final NewPipeTextView artistName;

    public final AppCompatImageView btnBack;

    public final AppCompatImageView btnMute;

    public final AppCompatImageView btnPlaylist;

    public final AppCompatImageView btnSpeed;

    public final AppCompatImageButton controlBackward;

    public final ImageButton controlFastForward;

    public final ImageButton controlFastRewind;

    public final AppCompatImageButton controlForward;

    public final ImageButton controlPlayPause;

    public final ProgressBar controlProgressBar;

    public final ImageButton controlRepeat;

    /**
     * Unlike the neighbouring control buttons this is only a View, so ImageButton methods need a
     * cast.
     */
    public final View controlShuffle;

    public final NewPipeTextView currentTime;

    public final NewPipeTextView endTime;

    public final FrameLayout framePlayPause;

    public final NewPipeTextView liveSync;

    public final View mainContent;

    public final LinearLayout metadata;

    /**
     * A nested binding object, not a view; the ad block's own views are reached through its
     * fields.
     */
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    public final RecyclerView playQueue;

    public final AppCompatSeekBar seekBar;

    public final NewPipeTextView songName;

    public final Toolbar toolbar;

    /**
     * Arguments are stored exactly as given with no null checks; many share a type, such as the
     * ImageButtons and NewPipeTextViews, so swapping two at a call site compiles and silently
     * swaps the fields.
     */
    public ActivityPlayerQueueControlBinding(View rootView, View anchor, View appbar, NewPipeTextView artistName, AppCompatImageView btnBack, AppCompatImageView btnMute, AppCompatImageView btnPlaylist, AppCompatImageView btnSpeed, AppCompatImageButton controlBackward, ImageButton controlFastForward, ImageButton controlFastRewind, AppCompatImageButton controlForward, ImageButton controlPlayPause, ProgressBar controlProgressBar, ImageButton controlRepeat, View controlShuffle, NewPipeTextView currentTime, NewPipeTextView endTime, FrameLayout framePlayPause, NewPipeTextView liveSync, View mainContent, LinearLayout metadata, NativeAdsScaleHeightShimmerBinding nativeAds, RecyclerView playQueue, AppCompatSeekBar seekBar, NewPipeTextView songName, Toolbar toolbar) {
        this.rootView = rootView;
        this.anchor = anchor;
        this.appbar = appbar;
        this.artistName = artistName;
        this.btnBack = btnBack;
        this.btnMute = btnMute;
        this.btnPlaylist = btnPlaylist;
        this.btnSpeed = btnSpeed;
        this.controlBackward = controlBackward;
        this.controlFastForward = controlFastForward;
        this.controlFastRewind = controlFastRewind;
        this.controlForward = controlForward;
        this.controlPlayPause = controlPlayPause;
        this.controlProgressBar = controlProgressBar;
        this.controlRepeat = controlRepeat;
        this.controlShuffle = controlShuffle;
        this.currentTime = currentTime;
        this.endTime = endTime;
        this.framePlayPause = framePlayPause;
        this.liveSync = liveSync;
        this.mainContent = mainContent;
        this.metadata = metadata;
        this.nativeAds = nativeAds;
        this.playQueue = playQueue;
        this.seekBar = seekBar;
        this.songName = songName;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        // Returns the same rootView passed to the constructor, with no lookup.
        return rootView;
    }
}
