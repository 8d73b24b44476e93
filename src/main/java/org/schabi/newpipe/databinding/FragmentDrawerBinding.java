/*
 * Maps the fragment_drawer layout onto ten typed children under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind looks up a close button, the layoutPremium
 * subtree, seven LinearLayouts and one TextView in field order. layoutPremium is wrapped in
 * LayoutUpgradePremiumBinding as soon as it is found, and the constructor runs only after every
 * lookup succeeds.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class FragmentDrawerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnClose;

    /**
     * Nested binding built from the view under layoutPremium; views inside it are reached through
     * LayoutUpgradePremiumBinding, not through this class.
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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static FragmentDrawerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drawer, parent, false);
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
    public static FragmentDrawerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // Lookups run in field order, so an absent btnClose is reported even if later ids are
            // absent too.
            id = R.id.btnClose;
            // The AppCompatImageView local type casts the found view; another class under this id
            // throws ClassCastException rather than the missing-view message.
            AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.layoutPremium;
            View layoutPremiumView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPremiumView == null) {
                break missingId;
            }
            // The nested bind runs before llBookmark is looked up, so an absent view inside the
            // premium subtree is reported by the nested class first.
            LayoutUpgradePremiumBinding layoutPremium =
                    LayoutUpgradePremiumBinding.bind(layoutPremiumView);

            // Seven LinearLayouts follow, each checked on its own; the first absent one decides
            // the error.
            id = R.id.llBookmark;
            LinearLayout llBookmark = ViewBindings.findChildViewById(rootView, id);
            if (llBookmark == null) {
                break missingId;
            }

            id = R.id.llContentCountry;
            LinearLayout llContentCountry = ViewBindings.findChildViewById(rootView, id);
            if (llContentCountry == null) {
                break missingId;
            }

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.llSetting;
            LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
            if (llSetting == null) {
                break missingId;
            }

            id = R.id.llSubscriptions;
            LinearLayout llSubscriptions = ViewBindings.findChildViewById(rootView, id);
            if (llSubscriptions == null) {
                break missingId;
            }

            id = R.id.llTrending;
            LinearLayout llTrending = ViewBindings.findChildViewById(rootView, id);
            if (llTrending == null) {
                break missingId;
            }

            id = R.id.llBridaria;
            LinearLayout llBridaria = ViewBindings.findChildViewById(rootView, id);
            if (llBridaria == null) {
                break missingId;
            }

            id = R.id.tvContentCountry;
            // Last lookup. Its TextView type means a view of another class under this id fails the
            // cast instead of being reported missing.
            TextView tvContentCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvContentCountry == null) {
                break missingId;
            }

            // Seven arguments share the LinearLayout type, so swapping any of them would compile
            // and bind the wrong views; order must match the constructor.
            return new FragmentDrawerBinding((ConstraintLayout) rootView, btnClose, layoutPremium,
                    llBookmark, llContentCountry, llHistory, llSetting, llSubscriptions,
                    llTrending, llBridaria, tvContentCountry);
        }
        // Example: with all seven LinearLayouts found but tvContentCountry absent, id equals
        // R.id.tvContentCountry and the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
