package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of a playback-speed layout: preset speed labels, a seek bar, plus and minus
 * buttons and two ad placeholders.
 */
public final class DialogSpeedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final AppCompatImageView btnMinus;

    /**
     * Two ad placeholders of different binding types share this layout; nativeAds and nativeAds2
     * are not interchangeable.
     */
    @NonNull
    public final NativeRemoveListShimmerBinding nativeAds;

    @NonNull
    public final NativeAdsBottomShimmerBinding nativeAds2;

    /**
     * The preset labels are separate fields, so adding or removing a preset means changing this
     * class, the constructor and the layout together.
     */
    @NonNull
    public final TextView speed025x;

    @NonNull
    public final TextView speed05x;

    @NonNull
    public final TextView speed15x;

    @NonNull
    public final TextView speed175x;

    @NonNull
    public final TextView speed1x;

    @NonNull
    public final TextView speed2x;

    @NonNull
    public final AppCompatSeekBar speedSeekbar;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor takes fifteen arguments, several of the same type; a swapped TextView
     * argument still compiles, so keep the order matched to the field list.
     */
    public DialogSpeedBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnMinus,
            @NonNull NativeRemoveListShimmerBinding nativeAds,
            @NonNull NativeAdsBottomShimmerBinding nativeAds2, @NonNull TextView speed025x,
            @NonNull TextView speed05x, @NonNull TextView speed15x, @NonNull TextView speed175x,
            @NonNull TextView speed1x, @NonNull TextView speed2x,
            @NonNull AppCompatSeekBar speedSeekbar, @NonNull TextView tvApply,
            @NonNull TextView tvCancel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnMinus = btnMinus;
        this.nativeAds = nativeAds;
        this.nativeAds2 = nativeAds2;
        this.speed025x = speed025x;
        this.speed05x = speed05x;
        this.speed15x = speed15x;
        this.speed175x = speed175x;
        this.speed1x = speed1x;
        this.speed2x = speed2x;
        this.speedSeekbar = speedSeekbar;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
