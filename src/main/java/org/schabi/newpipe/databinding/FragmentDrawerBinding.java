package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a navigation drawer: a close button, an upgrade banner binding, menu rows and the current
 * content country label.
 */
public final class FragmentDrawerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * A nested binding for the upgrade banner; its views are reached through this object.
     */
    @NonNull
    public final LayoutUpgradePremiumBinding layoutPremium;

    @NonNull
    public final LinearLayout llBookmark;

    @NonNull
    public final LinearLayout llContentCountry;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout llSetting;

    @NonNull
    public final LinearLayout llSubscriptions;

    @NonNull
    public final LinearLayout llTrending;

    @NonNull
    public final LinearLayout llBridaria;

    @NonNull
    public final TextView tvContentCountry;

    /**
     * Eleven arguments, seven of them LinearLayout rows; the compiler cannot catch rows passed in
     * the wrong order.
     */
    public FragmentDrawerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnClose,
            @NonNull LayoutUpgradePremiumBinding layoutPremium, @NonNull LinearLayout llBookmark,
            @NonNull LinearLayout llContentCountry, @NonNull LinearLayout llHistory,
            @NonNull LinearLayout llSetting, @NonNull LinearLayout llSubscriptions,
            @NonNull LinearLayout llTrending, @NonNull LinearLayout llBridaria,
            @NonNull TextView tvContentCountry) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.layoutPremium = layoutPremium;
        this.llBookmark = llBookmark;
        this.llContentCountry = llContentCountry;
        this.llHistory = llHistory;
        this.llSetting = llSetting;
        this.llSubscriptions = llSubscriptions;
        this.llTrending = llTrending;
        this.llBridaria = llBridaria;
        this.tvContentCountry = tvContentCountry;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
