package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the bookmark dialog root, six action rows and the nested ad shimmer binding.
 */
public final class DialogBookmarkLocalBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout btnDelete;

    public final LinearLayout btnGoChannel;

    public final LinearLayout btnOpenBrowser;

    public final LinearLayout btnRename;

    public final LinearLayout btnSetThumbnail;

    public final LinearLayout btnShare;

    public final NativeAdsBottomShimmerBinding nativeAds;

    /**
     * Six LinearLayout arguments in a row; the order must match the fields or the actions land on
     * the wrong rows.
     */
    public DialogBookmarkLocalBinding(ConstraintLayout rootView, LinearLayout btnDelete, LinearLayout btnGoChannel, LinearLayout btnOpenBrowser, LinearLayout btnRename, LinearLayout btnSetThumbnail, LinearLayout btnShare, NativeAdsBottomShimmerBinding nativeAds) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnGoChannel = btnGoChannel;
        this.btnOpenBrowser = btnOpenBrowser;
        this.btnRename = btnRename;
        this.btnSetThumbnail = btnSetThumbnail;
        this.btnShare = btnShare;
        this.nativeAds = nativeAds;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
