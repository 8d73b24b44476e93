/*
 * Ties the views of the player layout to typed fields. inflate builds the layout and hands it to
 * bind, which looks up each required child by id and packs them into one object whose getRoot is
 * the top FrameLayout. Once built, every field is non-null, since bind throws instead of returning
 * a partial binding.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

/**
 * Holds the player's video surface, its shadow and the playback controls of player.xml.
 */
public final class PlayerBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final ImageButton moreOptionsButton;

    public final ImageButton playPauseButton;

    public final LinearLayout playbackControlRoot;

    public final View playerShadow;

    public final TextView qualityTextView;

    public final SurfaceView surfaceView;

    public PlayerBinding(FrameLayout rootView, ImageButton moreOptionsButton,
            ImageButton playPauseButton, LinearLayout playbackControlRoot,
            View playerShadow, TextView qualityTextView,
            SurfaceView surfaceView) {
        this.rootView = rootView;
        this.moreOptionsButton = moreOptionsButton;
        this.playPauseButton = playPauseButton;
        this.playbackControlRoot = playbackControlRoot;
        this.playerShadow = playerShadow;
        this.qualityTextView = qualityTextView;
        this.surfaceView = surfaceView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching, then adds the root itself when asked, so the root gets layout
     * params from parent. parent may be null only when attachToParent is false, because addView is
     * called on it otherwise.
     */
    public static PlayerBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested in the one before it, and id is reassigned before every search. On
     * failure id therefore still holds the first view that was not found: a missing
     * play_pause_button leaves id at R.id.play_pause_button, and the message names that resource.
     */
    public static PlayerBinding bind(View rootView) {
        int id = R.id.more_options_button;
        ImageButton moreOptionsButton = ViewBindings.findChildViewById(rootView, id);
        if (moreOptionsButton != null) {
            id = R.id.play_pause_button;
            ImageButton playPauseButton = ViewBindings.findChildViewById(rootView, id);
            if (playPauseButton != null) {
                id = R.id.playback_control_root;
                LinearLayout playbackControlRoot = ViewBindings.findChildViewById(rootView, id);
                if (playbackControlRoot != null) {
                    id = R.id.player_shadow;
                    View playerShadow = ViewBindings.findChildViewById(rootView, id);
                    if (playerShadow != null) {
                        id = R.id.quality_text_view;
                        TextView qualityTextView = ViewBindings.findChildViewById(rootView, id);
                        if (qualityTextView != null) {
                            id = R.id.surface_view;
                            SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
                            if (surfaceView != null) {
                                // The root itself must be a FrameLayout; any other view type ends
                                // in ClassCastException here rather than in the
                                // NullPointerException below.
                                return new PlayerBinding((FrameLayout) rootView, moreOptionsButton,
                                        playPauseButton, playbackControlRoot, playerShadow,
                                        qualityTextView, surfaceView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
