/*
 * Maps the fragment_intro layout onto a TextView, a DotsIndicator, a nested ad binding and a
 * ViewPager2 under a ConstraintLayout root. inflate builds the tree and passes the root to bind,
 * which checks the four children in field order and constructs the instance only once all are
 * present.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.play.dramatv.drama.shorts.film.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentIntroBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNext;

    /**
     * Exposes the indicator only; nothing in this class attaches it to viewPager.
     */
    @NonNull
    public final DotsIndicator indicator;

    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    /**
     * A ViewPager2, not the older ViewPager used by FragmentChannelBinding and
     * FragmentMainBinding, so adapters and callbacks follow the ViewPager2 API.
     */
    @NonNull
    public final ViewPager2 viewPager;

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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child under the root; the first one missing ends in
     * NullPointerException naming its id.
     */
    @NonNull
    public static FragmentIntroBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // If btnNext and viewPager are both absent, only btnNext is named, as the first miss
            // ends the block.
            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.indicator;
            DotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // Wrapped right after its lookup, so an absent inner ad view is reported before
            // viewPager is checked.
            NativeAdsScaleHeightShimmerBinding nativeAds =
                    NativeAdsScaleHeightShimmerBinding.bind(nativeAdsView);

            id = R.id.viewPager;
            // A view under this id that is not a ViewPager2 throws ClassCastException here rather
            // than the missing-view message.
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new FragmentIntroBinding((ConstraintLayout) rootView, btnNext, indicator,
                    nativeAds, viewPager);
        }
        // Example: with btnNext, indicator and native_ads present but viewPager absent, id equals
        // R.id.viewPager and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
