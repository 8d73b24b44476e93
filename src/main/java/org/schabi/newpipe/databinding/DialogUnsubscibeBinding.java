/*
 * Maps the dialog_unsubscibe layout onto three LinearLayouts and one nested ad binding under a
 * ConstraintLayout root. inflate builds the tree and hands the root to bind. bind looks up
 * btnOpenBrowser, btnShare, native_ads and unsubscribe in that order, and builds the instance only
 * once all four are found.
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

public final class DialogUnsubscibeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnOpenBrowser;

    @NonNull
    public final LinearLayout btnShare;

    /**
     * Built by NativeAdsBottomShimmerBinding from the view under native_ads. This is the same
     * class DialogSpeedBinding uses for its native_ads2 child, so the same inner lookups apply.
     */
    @NonNull
    public final NativeAdsBottomShimmerBinding nativeAds;

    @NonNull
    public final LinearLayout unsubscribe;

    public DialogUnsubscibeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnOpenBrowser, @NonNull LinearLayout btnShare,
            @NonNull NativeAdsBottomShimmerBinding nativeAds,
            @NonNull LinearLayout unsubscribe) {
        this.rootView = rootView;
        this.btnOpenBrowser = btnOpenBrowser;
        this.btnShare = btnShare;
        this.nativeAds = nativeAds;
        this.unsubscribe = unsubscribe;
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
    public static DialogUnsubscibeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_unsubscibe, parent, false);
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
    public static DialogUnsubscibeBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // The first miss ends the lookups: if btnShare and unsubscribe are both absent, only
            // btnShare is named.
            id = R.id.btnOpenBrowser;
            LinearLayout btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenBrowser == null) {
                break missingId;
            }

            id = R.id.btnShare;
            LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // The nested bind runs before unsubscribe is looked up, so its own exception for an
            // absent inner view comes out first.
            NativeAdsBottomShimmerBinding nativeAds =
                    NativeAdsBottomShimmerBinding.bind(nativeAdsView);

            id = R.id.unsubscribe;
            LinearLayout unsubscribe = ViewBindings.findChildViewById(rootView, id);
            if (unsubscribe == null) {
                break missingId;
            }

            // All three LinearLayouts share a type, so swapping btnOpenBrowser, btnShare or
            // unsubscribe in this call would still compile but bind the wrong views.
            return new DialogUnsubscibeBinding((ConstraintLayout) rootView, btnOpenBrowser,
                    btnShare, nativeAds, unsubscribe);
        }
        // Reached only after a failed lookup, with id holding that lookup's value. A missing
        // unsubscribe, for example, yields its full resource name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
