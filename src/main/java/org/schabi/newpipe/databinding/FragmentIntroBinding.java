package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Holds an intro pager: a ViewPager2, a dots indicator, a next button and an ad placeholder.
 */
public final class FragmentIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Stores the views as given; the indicator is not linked to the pager here.
     */
    public FragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
            @NonNull DotsIndicator indicator, @NonNull NativeAdsScaleHeightShimmerBinding nativeAds,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.indicator = indicator;
        this.nativeAds = nativeAds;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
