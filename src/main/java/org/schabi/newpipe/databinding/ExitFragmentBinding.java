package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an exit prompt with yes and no rows, a divider and an ad placeholder.
 */
public final class ExitFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnNo;

    @NonNull
    public final LinearLayout btnYes;

    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    @NonNull
    public final View viewLine;

    /**
     * Stores the given views unchanged; yes and no share a type, so swapping them still compiles.
     */
    public ExitFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnNo,
            @NonNull LinearLayout btnYes, @NonNull NativeAdsScaleHeightShimmerBinding nativeAds,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.nativeAds = nativeAds;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
