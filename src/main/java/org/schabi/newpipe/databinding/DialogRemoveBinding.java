package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a remove-confirmation layout, including a nested binding for its native ad
 * placeholder.
 */
public final class DialogRemoveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A nested binding object rather than a View, so callers reach the ad placeholder's own
     * children through it.
     */
    @NonNull
    public final NativeRemoveListShimmerBinding nativeAds;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvTitle;

    /**
     * Every argument is stored as given with no lookup or validation; the caller must pass views
     * from the same inflated layout.
     */
    public DialogRemoveBinding(@NonNull ConstraintLayout rootView,
            @NonNull NativeRemoveListShimmerBinding nativeAds, @NonNull TextView tvCancel,
            @NonNull TextView tvContent, @NonNull TextView tvDone, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.nativeAds = nativeAds;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
