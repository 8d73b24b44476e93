package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the two filter rows, their check marks and the nested ad shimmer binding.
 */
public final class BottomFilterPlayHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout btnMostPlayed;

    public final LinearLayout btnRecent;

    public final AppCompatImageView checkMost;

    public final AppCompatImageView checkRecent;

    public final NativeAdsBottomShimmerBinding nativeAds;

    /**
     * The check images are passed separately from their rows; keep each check paired with the
     * right row.
     */
    public BottomFilterPlayHistoryBinding(ConstraintLayout rootView, LinearLayout btnMostPlayed, LinearLayout btnRecent, AppCompatImageView checkMost, AppCompatImageView checkRecent, NativeAdsBottomShimmerBinding nativeAds) {
        this.rootView = rootView;
        this.btnMostPlayed = btnMostPlayed;
        this.btnRecent = btnRecent;
        this.checkMost = checkMost;
        this.checkRecent = checkRecent;
        this.nativeAds = nativeAds;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
