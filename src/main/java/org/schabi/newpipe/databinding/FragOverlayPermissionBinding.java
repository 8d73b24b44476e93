package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds an overlay permission screen: a switch row, titles and body text, two buttons and an ad
 * placeholder.
 */
public final class FragOverlayPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout llOverlayPermission;

    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    /**
     * The switch only shows state; whether the permission is really granted is decided outside
     * this class.
     */
    @NonNull
    public final SwitchCompat switchOverlayPermission;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvOverlayAccess;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvBridaria;

    /**
     * Takes ten views, six of them TextView; their order must follow the field list, as the
     * compiler cannot catch a swap.
     */
    public FragOverlayPermissionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnContinue, @NonNull TextView btnNext,
            @NonNull LinearLayout llOverlayPermission,
            @NonNull NativeAdsScaleHeightShimmerBinding nativeAds,
            @NonNull SwitchCompat switchOverlayPermission, @NonNull TextView tvContent,
            @NonNull TextView tvOverlayAccess, @NonNull TextView tvTitle,
            @NonNull TextView tvBridaria) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnNext = btnNext;
        this.llOverlayPermission = llOverlayPermission;
        this.nativeAds = nativeAds;
        this.switchOverlayPermission = switchOverlayPermission;
        this.tvContent = tvContent;
        this.tvOverlayAccess = tvOverlayAccess;
        this.tvTitle = tvTitle;
        this.tvBridaria = tvBridaria;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
