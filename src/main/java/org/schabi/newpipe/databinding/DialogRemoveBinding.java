/*
 * Turns the dialog_remove layout into typed view references. inflate builds the tree and passes
 * its root to bind. bind finds native_ads and four TextViews in a fixed order, wraps native_ads in
 * a NativeRemoveListShimmerBinding, and only then calls the constructor. Construction happens
 * after every lookup has succeeded, so no instance ever holds an absent child. A root that is not
 * a ConstraintLayout fails with ClassCastException at the final cast.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class DialogRemoveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Child binding built from the view found under native_ads; views inside that subtree are
     * reached through it, not through fields of this class.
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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static DialogRemoveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_remove, parent, false);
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
    public static DialogRemoveBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // The nested bind runs at once, so anything it throws for its own required children
            // comes out before tvCancel or any later TextView is checked.
            NativeRemoveListShimmerBinding nativeAds =
                    NativeRemoveListShimmerBinding.bind(nativeAdsView);

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups returned a view. Four parameters share the
            // TextView type, so a swap in this argument list would still compile and bind the
            // wrong views.
            return new DialogRemoveBinding((ConstraintLayout) rootView, nativeAds, tvCancel,
                    tvContent, tvDone, tvTitle);
        }
        // Only a failed lookup lands here, with id left at the one that failed. For example, if
        // tvDone is absent, native_ads, tvCancel and tvContent passed, id equals R.id.tvDone, and
        // the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
