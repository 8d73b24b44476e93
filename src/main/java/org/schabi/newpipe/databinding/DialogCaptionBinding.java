/*
 * Inflates the dialog_caption layout and pulls out a LinearLayout, a nested native ad binding, a
 * RecyclerView and two TextViews in one method, with no separate bind step. Nested null checks
 * walk the ids in order, and any failed check falls through to the single throw at the end.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class DialogCaptionBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout llBtn;

    public final NativeAdsBottomShimmerBinding nativeAds;

    public final RecyclerView rcvContent;

    public final TextView tvApply;

    public final TextView tvCancel;

    public DialogCaptionBinding(ConstraintLayout rootView, LinearLayout llBtn, NativeAdsBottomShimmerBinding nativeAds, RecyclerView rcvContent, TextView tvApply, TextView tvCancel) {
        this.rootView = rootView;
        this.llBtn = llBtn;
        this.nativeAds = nativeAds;
        this.rcvContent = rcvContent;
        this.tvApply = tvApply;
        this.tvCancel = tvCancel;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Without a separate bind, this is the only factory; passing attachToParent true with a null
     * parent throws NullPointerException at addView.
     */
    public static DialogCaptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_caption, parent, false);
        if (attachToParent) {
            // The lookups below run after this addView, so a missing view throws with the root
            // already in the parent.
            parent.addView(root);
        }
        // id always holds the view id being looked up, so the one throw at the end names the first
        // missing view.
        int id = R.id.ll_btn;
        LinearLayout llBtn = ViewBindings.findChildViewById(root, R.id.ll_btn);
        if (llBtn != null) {
            id = R.id.native_ads;
            View nativeAds = ViewBindings.findChildViewById(root, R.id.native_ads);
            if (nativeAds != null) {
                // The nested binding is built before rcvContent is checked, so a later missing
                // view still throws after it exists; any exception from this call propagates
                // without the missing-id message.
                NativeAdsBottomShimmerBinding nativeAdsBinding = NativeAdsBottomShimmerBinding.bind(nativeAds);
                id = R.id.rcvContent;
                RecyclerView rcvContent = ViewBindings.findChildViewById(root, R.id.rcvContent);
                if (rcvContent != null) {
                    id = R.id.tvApply;
                    TextView tvApply = ViewBindings.findChildViewById(root, R.id.tvApply);
                    if (tvApply != null) {
                        id = R.id.tvCancel;
                        TextView tvCancel = ViewBindings.findChildViewById(root, R.id.tvCancel);
                        if (tvCancel != null) {
                            // view_line is optional and not kept in the binding
                            ImageFilterView viewLine = ViewBindings.findChildViewById(root, R.id.view_line);
                            // The cast throws ClassCastException if the layout's root element is
                            // not a ConstraintLayout.
                            return new DialogCaptionBinding((ConstraintLayout) root, llBtn, nativeAdsBinding, rcvContent, tvApply, tvCancel);
                        }
                    }
                }
            }
        }
        // Runs only when a lookup returned null; with several views missing, only the first in
        // lookup order is named.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
