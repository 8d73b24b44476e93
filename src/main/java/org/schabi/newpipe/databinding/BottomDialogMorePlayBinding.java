package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the more-play dialog rows with their matching labels for caption, dubbed audio, speed and
 * timer.
 */
public final class BottomDialogMorePlayBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout btnAudioDubbed;

    public final LinearLayout btnCaption;

    public final LinearLayout btnOpenBrowser;

    public final LinearLayout btnShare;

    public final LinearLayout btnSpeed;

    public final LinearLayout btnTimer;

    public final TextView tvCaption;

    public final TextView tvDubbed;

    public final TextView tvSpeed;

    public final TextView tvTimer;

    /**
     * Row and label arguments share types, so a swapped pair compiles and binds the wrong views.
     */
    public BottomDialogMorePlayBinding(ConstraintLayout rootView, LinearLayout btnAudioDubbed, LinearLayout btnCaption, LinearLayout btnOpenBrowser, LinearLayout btnShare, LinearLayout btnSpeed, LinearLayout btnTimer, TextView tvCaption, TextView tvDubbed, TextView tvSpeed, TextView tvTimer) {
        this.rootView = rootView;
        this.btnAudioDubbed = btnAudioDubbed;
        this.btnCaption = btnCaption;
        this.btnOpenBrowser = btnOpenBrowser;
        this.btnShare = btnShare;
        this.btnSpeed = btnSpeed;
        this.btnTimer = btnTimer;
        this.tvCaption = tvCaption;
        this.tvDubbed = tvDubbed;
        this.tvSpeed = tvSpeed;
        this.tvTimer = tvTimer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
