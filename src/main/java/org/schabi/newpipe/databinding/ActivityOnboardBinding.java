/*
 * Inflates the activity_onboard layout with no parent and pulls four required children out of it
 * by id in a fixed order. The labeled block lets any failed lookup skip the return and reach one
 * shared throw, so a binding is built only when every reference was found.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.play.dramatv.drama.shorts.film.R;

/**
 * Holds the onboarding root, loading animation, logo row, container and image view, all found by
 * inflate.
 */
public final class ActivityOnboardBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed ConstraintLayout because inflate casts the inflated root to it.
     */
    public final ConstraintLayout rootView;

    public final LottieAnimationView loading;

    public final LinearLayout logoNextPlay;

    public final FrameLayout mainContainer;

    /**
     * Typed as AppCompatImageView, so it takes images rather than text without a cast.
     */
    public final AppCompatImageView tvWatchMore;

    /**
     * Stores the views as given; unlike inflate it checks nothing, so nulls passed here stay null.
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

    /**
     * Inflates with no parent; the first missing required view ends in NullPointerException.
     */
    @NonNull
    public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params built from its XML layout attributes
        // and is left unattached.
        View rootView = inflater.inflate(R.layout.activity_onboard, null, false);
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // Lookup order decides the message: if both loading and tvWatchMore are missing, only
            // loading is reported.
            id = R.id.loading;
            LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.logoNextPlay;
            LinearLayout logoNextPlay = ViewBindings.findChildViewById(rootView, id);
            if (logoNextPlay == null) {
                break missingId;
            }

            id = R.id.main_container;
            FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.tvWatchMore;
            AppCompatImageView tvWatchMore = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new ActivityOnboardBinding((ConstraintLayout) rootView, loading, logoNextPlay,
                    mainContainer, tvWatchMore);
        }
        // The local variable shares its name with the block label; Java keeps labels and variables
        // in separate namespaces, so they do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
