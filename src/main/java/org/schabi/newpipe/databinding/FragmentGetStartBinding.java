/*
 * Maps the fragment_get_start layout onto a LinearLayout, an image button, a nested ad binding and
 * a ProgressBar under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind, which checks the four children in field order and builds the instance only once all are
 * present.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class FragmentGetStartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnGetStart;

    @NonNull
    public final AppCompatImageView btnPremium;

    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    /**
     * Exposes the ProgressBar only; nothing here shows, hides or updates it.
     */
    @NonNull
    public final ProgressBar progressBar;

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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static FragmentGetStartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_get_start, parent, false);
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
    public static FragmentGetStartBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // If btnGetStart and progressBar are both absent, only btnGetStart is named, since the
            // first miss ends the block.
            id = R.id.btnGetStart;
            LinearLayout btnGetStart = ViewBindings.findChildViewById(rootView, id);
            if (btnGetStart == null) {
                break missingId;
            }

            id = R.id.btnPremium;
            AppCompatImageView btnPremium = ViewBindings.findChildViewById(rootView, id);
            if (btnPremium == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // Wrapped in NativeAdsScaleHeightShimmerBinding right after its lookup, so an absent
            // inner ad view is reported before progressBar is checked.
            NativeAdsScaleHeightShimmerBinding nativeAds =
                    NativeAdsScaleHeightShimmerBinding.bind(nativeAdsView);

            id = R.id.progressBar;
            // The ProgressBar local type casts the found view, so another view class under this id
            // throws ClassCastException.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast is the last step; a root other than ConstraintLayout fails here only
            // after all four children are found.
            return new FragmentGetStartBinding((ConstraintLayout) rootView, btnGetStart,
                    btnPremium, nativeAds, progressBar);
        }
        // Example: with everything but progressBar present, id is R.id.progressBar and the message
        // ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
