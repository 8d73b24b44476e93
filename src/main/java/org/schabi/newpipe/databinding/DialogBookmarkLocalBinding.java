/*
 * Binds the dialog_bookmark_local layout: six required LinearLayouts plus a native ad block
 * wrapped in a nested binding, under a ConstraintLayout root. inflate creates the tree, optionally
 * adds it to a parent and calls bind, which looks each id up in a fixed order and stops at the
 * first miss. The native_ads child is checked last, so the nested binding is built only after
 * every LinearLayout has been found.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class DialogBookmarkLocalBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout btnDelete;

    public final LinearLayout btnGoChannel;

    public final LinearLayout btnOpenBrowser;

    public final LinearLayout btnRename;

    public final LinearLayout btnSetThumbnail;

    public final LinearLayout btnShare;

    /**
     * A nested binding built from the native_ads child, not a view itself.
     */
    public final NativeAdsBottomShimmerBinding nativeAds;

    /**
     * Stores arguments as given with no checks; the six LinearLayout parameters share one type, so
     * a swapped pair at a call site compiles.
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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static DialogBookmarkLocalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_bookmark_local, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws with the root already in
        // the parent.
        return bind(root);
    }

    /**
     * Looks up every required child under the root; the first one missing ends in
     * NullPointerException naming its id.
     */
    @NonNull
    public static DialogBookmarkLocalBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the id that was not found.
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // With several views missing, only the first in this order is named; a missing
            // btnDelete hides a missing btnShare.
            id = R.id.btnDelete;
            LinearLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnGoChannel;
            LinearLayout btnGoChannel = ViewBindings.findChildViewById(rootView, id);
            if (btnGoChannel == null) {
                break missingId;
            }

            id = R.id.btnOpenBrowser;
            LinearLayout btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenBrowser == null) {
                break missingId;
            }

            id = R.id.btnRename;
            LinearLayout btnRename = ViewBindings.findChildViewById(rootView, id);
            if (btnRename == null) {
                break missingId;
            }

            id = R.id.btnSetThumbnail;
            LinearLayout btnSetThumbnail = ViewBindings.findChildViewById(rootView, id);
            if (btnSetThumbnail == null) {
                break missingId;
            }

            id = R.id.btnShare;
            LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            // Looked up as a plain View, since only the nested binding needs its concrete type.
            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // An exception thrown by this nested call propagates as is, without the missing-id
            // message below.
            NativeAdsBottomShimmerBinding nativeAds =
                    NativeAdsBottomShimmerBinding.bind(nativeAdsView);

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new DialogBookmarkLocalBinding((ConstraintLayout) rootView, btnDelete,
                    btnGoChannel, btnOpenBrowser, btnRename, btnSetThumbnail, btnShare, nativeAds);
        }
        // Reached only through a break; the variable shares the label's name, which Java allows
        // because labels and variables are kept apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
