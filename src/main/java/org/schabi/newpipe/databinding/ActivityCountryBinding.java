/*
 * Inflates the activity_country layout and keeps its ConstraintLayout root plus one required
 * FrameLayout found by the main_container id; inflate either returns a complete binding or throws.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class ActivityCountryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout mainContainer;

    public ActivityCountryBinding(ConstraintLayout rootView, FrameLayout mainContainer) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityCountryBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is left unattached and gets no layout params built from its
        // XML layout attributes.
        View root = inflater.inflate(R.layout.activity_country, null, false);
        FrameLayout mainContainer = ViewBindings.findChildViewById(root, R.id.main_container);
        if (mainContainer == null) {
            // A missing main_container throws NullPointerException carrying the id's resource name
            // instead of returning a binding with a null field.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.main_container));
        }
        // The cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        return new ActivityCountryBinding((ConstraintLayout) root, mainContainer);
    }
}
