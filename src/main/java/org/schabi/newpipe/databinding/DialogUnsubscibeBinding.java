package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of an action sheet with browser, share and unsubscribe rows above an ad
 * placeholder.
 */
public final class DialogUnsubscibeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnOpenBrowser;

    @NonNull
    public final LinearLayout btnShare;

    @NonNull
    public final NativeAdsBottomShimmerBinding nativeAds;

    @NonNull
    public final LinearLayout unsubscribe;

    /**
     * Stores the given views unchanged; no lookup happens here, so a missing view must be caught
     * wherever this is constructed.
     */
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
}
