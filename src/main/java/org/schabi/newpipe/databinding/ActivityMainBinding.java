/*
 * Holds a ConstraintLayout root and three child views, two FrameLayouts and a
 * FragmentContainerView; the class has no inflate or bind, so instances come only through the
 * constructor.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final FrameLayout flAdBanner;

    public final FragmentContainerView fragmentPlayerHolder;

    public final FrameLayout fullContainer;

    /**
     * Stores each reference as given, with no lookup or null check; getRoot returns the first
     * argument.
     */
    public ActivityMainBinding(ConstraintLayout rootView, FrameLayout flAdBanner, FragmentContainerView fragmentPlayerHolder, FrameLayout fullContainer) {
        this.rootView = rootView;
        this.flAdBanner = flAdBanner;
        this.fragmentPlayerHolder = fragmentPlayerHolder;
        this.fullContainer = fullContainer;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
