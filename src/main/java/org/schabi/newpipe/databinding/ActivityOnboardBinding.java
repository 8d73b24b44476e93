package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the onboarding root, loading animation, logo row, container and image view, all given by
 * the caller.
 */
public final class ActivityOnboardBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LottieAnimationView loading;

    public final LinearLayout logoNextPlay;

    public final FrameLayout mainContainer;

    public final AppCompatImageView tvWatchMore;

    /**
     * No argument is checked for null; callers must pass the views found in the layout.
     */
    public ActivityOnboardBinding(ConstraintLayout rootView, LottieAnimationView loading, LinearLayout logoNextPlay, FrameLayout mainContainer, AppCompatImageView tvWatchMore) {
        this.rootView = rootView;
        this.loading = loading;
        this.logoNextPlay = logoNextPlay;
        this.mainContainer = mainContainer;
        this.tvWatchMore = tvWatchMore;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
