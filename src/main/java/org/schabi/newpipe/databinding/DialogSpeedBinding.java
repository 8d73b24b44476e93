/*
 * Maps the dialog_speed layout onto typed fields. inflate builds the tree and hands its root to
 * bind. bind looks up two image buttons, two ad subtrees, six TextViews named for speeds, a seek
 * bar and three more TextViews, then calls the constructor once all fourteen are found. The two
 * subtrees are wrapped in different binding classes, so each is checked against its own class's
 * required children. A partly filled instance is never returned, since the constructor call sits
 * after the last lookup.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class DialogSpeedBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnAdd;

    @NonNull
    public final AppCompatImageView btnMinus;

    /**
     * Built from the view under native_ads by NativeRemoveListShimmerBinding, the same class
     * DialogRemoveBinding uses for its own native_ads child.
     */
    @NonNull
    public final NativeRemoveListShimmerBinding nativeAds;

    /**
     * Built from the view under native_ads2 by NativeAdsBottomShimmerBinding, so this subtree has
     * to satisfy that class's lookups, not those of nativeAds.
     */
    @NonNull
    public final NativeAdsBottomShimmerBinding nativeAds2;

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

    /**
     * Nothing in this class sets the seek bar's range, progress or listener; it only exposes the
     * view.
     */
    @NonNull
    public final AppCompatSeekBar speedSeekbar;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static DialogSpeedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_speed, parent, false);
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
    public static DialogSpeedBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // Checks run in field order and the first miss wins. If both btnMinus and tvTitle are
            // absent, the error names btnMinus alone.
            id = R.id.btnAdd;
            // Assigning to an AppCompatImageView local casts the found view. A view with this id
            // but another class throws ClassCastException, not the missing-view message.
            AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.btnMinus;
            AppCompatImageView btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // Bound straight after its lookup, so checks inside this subtree run before
            // native_ads2 and every TextView below are looked up.
            NativeRemoveListShimmerBinding nativeAds =
                    NativeRemoveListShimmerBinding.bind(nativeAdsView);

            id = R.id.native_ads2;
            View nativeAds2View = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds2View == null) {
                break missingId;
            }
            // Same pattern as nativeAds: the plain View is found first, then wrapped. A failure
            // inside the wrapper surfaces before speed025x is checked.
            NativeAdsBottomShimmerBinding nativeAds2 =
                    NativeAdsBottomShimmerBinding.bind(nativeAds2View);

            id = R.id.speed025x;
            TextView speed025x = ViewBindings.findChildViewById(rootView, id);
            if (speed025x == null) {
                break missingId;
            }

            id = R.id.speed05x;
            TextView speed05x = ViewBindings.findChildViewById(rootView, id);
            if (speed05x == null) {
                break missingId;
            }

            id = R.id.speed15x;
            TextView speed15x = ViewBindings.findChildViewById(rootView, id);
            if (speed15x == null) {
                break missingId;
            }

            id = R.id.speed175x;
            TextView speed175x = ViewBindings.findChildViewById(rootView, id);
            if (speed175x == null) {
                break missingId;
            }

            id = R.id.speed1x;
            TextView speed1x = ViewBindings.findChildViewById(rootView, id);
            if (speed1x == null) {
                break missingId;
            }

            id = R.id.speed2x;
            TextView speed2x = ViewBindings.findChildViewById(rootView, id);
            if (speed2x == null) {
                break missingId;
            }

            id = R.id.speedSeekbar;
            // Typed as AppCompatSeekBar, so a plain SeekBar under this id would fail the cast
            // rather than be reported missing.
            AppCompatSeekBar speedSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (speedSeekbar == null) {
                break missingId;
            }

            id = R.id.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Fourteen children plus the root go to the constructor. Nine of them are TextViews,
            // so the argument order must track the parameter list exactly, because a swap would
            // still compile.
            return new DialogSpeedBinding((ConstraintLayout) rootView, btnAdd, btnMinus, nativeAds,
                    nativeAds2, speed025x, speed05x, speed15x, speed175x, speed1x, speed2x,
                    speedSeekbar, tvApply, tvCancel, tvTitle);
        }
        // Example: with the six speed views present but speedSeekbar absent, id is left at
        // R.id.speedSeekbar and the message ends with that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
