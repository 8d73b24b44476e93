package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a start screen with a start button, a premium icon, a progress bar and an ad placeholder.
 */
public final class FragmentGetStartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnGetStart;

    @NonNull
    public final AppCompatImageView btnPremium;

    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Stores the given views unchanged; no check ties them to one inflated layout.
     */
    public FragmentGetStartBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnGetStart, @NonNull AppCompatImageView btnPremium,
            @NonNull NativeAdsScaleHeightShimmerBinding nativeAds,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.btnGetStart = btnGetStart;
        this.btnPremium = btnPremium;
        this.nativeAds = nativeAds;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
