/*
 * Binds the bottom_filter_play_history layout: two LinearLayouts, two AppCompatImageViews and a
 * native ad block wrapped in its own nested binding. inflate creates and optionally attaches the
 * tree, then bind checks each id in order and builds the nested binding last, just before the
 * outer one. Any failed lookup reaches the shared throw, which names the missing id.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class BottomFilterPlayHistoryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout btnMostPlayed;

    public final LinearLayout btnRecent;

    public final AppCompatImageView checkMost;

    public final AppCompatImageView checkRecent;

    /**
     * A nested binding, not a view; it is built from the native_ads child by its own bind call.
     */
    public final NativeAdsBottomShimmerBinding nativeAds;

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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static BottomFilterPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.bottom_filter_play_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws with the root already
        // attached.
        return bind(root);
    }

    /**
     * Looks up every required child under the root; the first one missing ends in
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomFilterPlayHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // With both btnMostPlayed and checkRecent missing, the message names only
            // btnMostPlayed, the first one checked.
            id = R.id.btnMostPlayed;
            LinearLayout btnMostPlayed = ViewBindings.findChildViewById(rootView, id);
            if (btnMostPlayed == null) {
                break missingId;
            }

            id = R.id.btnRecent;
            LinearLayout btnRecent = ViewBindings.findChildViewById(rootView, id);
            if (btnRecent == null) {
                break missingId;
            }

            id = R.id.checkMost;
            AppCompatImageView checkMost = ViewBindings.findChildViewById(rootView, id);
            if (checkMost == null) {
                break missingId;
            }

            id = R.id.checkRecent;
            AppCompatImageView checkRecent = ViewBindings.findChildViewById(rootView, id);
            if (checkRecent == null) {
                break missingId;
            }

            id = R.id.native_ads;
            // Found as a plain View because only the nested binding needs its concrete type.
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // Any exception from this nested call propagates as is, without this method's
            // missing-id message.
            NativeAdsBottomShimmerBinding nativeAds =
                    NativeAdsBottomShimmerBinding.bind(nativeAdsView);

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new BottomFilterPlayHistoryBinding((ConstraintLayout) rootView, btnMostPlayed,
                    btnRecent, checkMost, checkRecent, nativeAds);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
