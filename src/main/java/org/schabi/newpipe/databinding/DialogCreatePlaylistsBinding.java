package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import org.schabi.newpipe.views.NewPipeEditText;

/**
 * Root is a LinearLayout here, unlike most dialogs in this package, which use a ConstraintLayout
 * root.
 */
public final class DialogCreatePlaylistsBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final NewPipeEditText dialogEditText;

    public final NativeAdsBottomShimmerBinding nativeAds;

    public final TextView tvCancel;

    public final TextView tvCreate;

    public final TextView tvTitle;

    /**
     * The three TextView arguments share a type; keep cancel, create and title in this order.
     */
    public DialogCreatePlaylistsBinding(LinearLayout rootView, NewPipeEditText dialogEditText, NativeAdsBottomShimmerBinding nativeAds, TextView tvCancel, TextView tvCreate, TextView tvTitle) {
        this.rootView = rootView;
        this.dialogEditText = dialogEditText;
        this.nativeAds = nativeAds;
        this.tvCancel = tvCancel;
        this.tvCreate = tvCreate;
        this.tvTitle = tvTitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
