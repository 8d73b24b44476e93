/*
 * Maps the frag_overlay_permission layout onto nine typed children under a ConstraintLayout root.
 * inflate builds the tree and passes the root to bind. bind checks two TextViews, a LinearLayout,
 * the native_ads subtree, a SwitchCompat and four more TextViews in field order. The ad subtree is
 * wrapped in NativeAdsScaleHeightShimmerBinding as soon as it is found, and the instance is built
 * only after the ninth lookup succeeds.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class FragOverlayPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnContinue;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final LinearLayout llOverlayPermission;

    /**
     * Child binding from the view under native_ads; views inside that subtree belong to
     * NativeAdsScaleHeightShimmerBinding, not to fields here.
     */
    @NonNull
    public final NativeAdsScaleHeightShimmerBinding nativeAds;

    /**
     * Exposes the switch view only; nothing in this class reads or sets its checked state.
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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static FragOverlayPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frag_overlay_permission, parent, false);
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
    public static FragOverlayPermissionBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // Lookups follow the field order, so when several ids are absent the error names the
            // earliest, for example btnNext ahead of tvTitle.
            id = R.id.btnContinue;
            // Assigning to a TextView local casts the found view, so an unrelated view class under
            // this id throws ClassCastException instead.
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.llOverlayPermission;
            LinearLayout llOverlayPermission = ViewBindings.findChildViewById(rootView, id);
            if (llOverlayPermission == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // The nested bind runs before switchOverlayPermission is looked up, so an absent inner
            // ad view is reported first.
            NativeAdsScaleHeightShimmerBinding nativeAds =
                    NativeAdsScaleHeightShimmerBinding.bind(nativeAdsView);

            id = R.id.switchOverlayPermission;
            // SwitchCompat is required exactly; a framework Switch under this id would fail the
            // cast.
            SwitchCompat switchOverlayPermission = ViewBindings.findChildViewById(rootView, id);
            if (switchOverlayPermission == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvOverlayAccess;
            TextView tvOverlayAccess = ViewBindings.findChildViewById(rootView, id);
            if (tvOverlayAccess == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last of the nine lookups; its failure is reported only when every other view has
            // been found.
            id = R.id.tvBridaria;
            TextView tvBridaria = ViewBindings.findChildViewById(rootView, id);
            if (tvBridaria == null) {
                break missingId;
            }

            // Six of the arguments are TextViews, so swapping any two here would compile and bind
            // the wrong views; the order must match the constructor.
            return new FragOverlayPermissionBinding((ConstraintLayout) rootView, btnContinue,
                    btnNext, llOverlayPermission, nativeAds, switchOverlayPermission, tvContent,
                    tvOverlayAccess, tvTitle, tvBridaria);
        }
        // Example: if tvOverlayAccess is absent, id is R.id.tvOverlayAccess and the message ends
        // with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
