/*
 * Maps the exit_fragment layout onto two LinearLayouts, a nested ad binding and a plain View under
 * a ConstraintLayout root. inflate builds the tree and hands the root to bind. bind finds btnNo,
 * btnYes, native_ads and viewLine in that order, and constructs the instance only after all four
 * succeed.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class ExitFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnNo;

    @NonNull
    public final LinearLayout btnYes;

    /**
     * Built by NativeAdsScaleHeightShimmerBinding from the view under native_ads; that subtree
     * must also pass the nested class's own lookups.
     */
    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    /**
     * Typed as a plain View, so its lookup can only fail by absence, never by view class.
     */
    @NonNull
    public final View viewLine;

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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static ExitFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exit_fragment, parent, false);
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
    public static ExitFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // If btnNo and btnYes are both missing, only btnNo is reported, since the first failed
            // lookup ends the block.
            id = R.id.btnNo;
            LinearLayout btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            LinearLayout btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // Runs before viewLine is looked up, so an absent view inside the ad subtree is
            // reported by the nested class ahead of any viewLine problem.
            NativeAdsScaleHeightShimmerBinding nativeAds =
                    NativeAdsScaleHeightShimmerBinding.bind(nativeAdsView);

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // btnNo and btnYes share a type, so swapping them here would compile and silently bind
            // each to the other's view.
            return new ExitFragmentBinding((ConstraintLayout) rootView, btnNo, btnYes, nativeAds,
                    viewLine);
        }
        // Example: with btnNo, btnYes and native_ads found but viewLine absent, id is
        // R.id.viewLine and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
