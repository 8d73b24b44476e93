/*
 * Binds the dialog_create_playlists layout, whose root is a LinearLayout rather than a
 * ConstraintLayout: it holds an edit text, a native ad block wrapped in a nested binding, and
 * three TextViews. inflate creates the tree, optionally attaches it, and calls bind, which finds
 * each id in a fixed order and stops at the first miss. The nested binding is built second, before
 * the TextViews are checked.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.schabi.newpipe.views.NewPipeEditText;

import com.play.dramatv.drama.shorts.film.R;

public final class DialogCreatePlaylistsBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the root to it.
     */
    public final LinearLayout rootView;

    /**
     * A NewPipeTextView-style custom type, NewPipeEditText; a view of another class under this id
     * fails with ClassCastException in bind.
     */
    public final NewPipeEditText dialogEditText;

    public final NativeAdsBottomShimmerBinding nativeAds;

    public final TextView tvCancel;

    public final TextView tvCreate;

    public final TextView tvTitle;

    /**
     * Stores arguments as given with no checks; the three TextView parameters share a type, so a
     * swapped pair at a call site compiles.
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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static DialogCreatePlaylistsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.dialog_create_playlists, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing view throws with the root already
        // attached.
        return bind(root);
    }

    /**
     * Looks up every required child under the root; the first one missing ends in
     * NullPointerException naming its id.
     */
    @NonNull
    public static DialogCreatePlaylistsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // With dialogEditText and tvTitle both missing, only dialogEditText is named, since it
            // is checked first.
            id = R.id.dialogEditText;
            NewPipeEditText dialogEditText = ViewBindings.findChildViewById(rootView, id);
            if (dialogEditText == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAdsView = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdsView == null) {
                break missingId;
            }
            // Built before the TextViews are checked, so a later missing view still throws after
            // this call; any exception from this call propagates without the missing-id message.
            NativeAdsBottomShimmerBinding nativeAds =
                    NativeAdsBottomShimmerBinding.bind(nativeAdsView);

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new DialogCreatePlaylistsBinding((LinearLayout) rootView, dialogEditText,
                    nativeAds, tvCancel, tvCreate, tvTitle);
        }
        // Reached only through a break; the variable and the block label share a name, which Java
        // allows because the two are kept apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
