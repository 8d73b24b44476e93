/*
 * Binds the bottom_dialog_info_item layout: inflate creates the view tree, optionally adds its
 * root to a parent, then hands it to bind, which finds ten LinearLayouts and one TextView by id.
 * bind checks them in declaration order and stops at the first missing one, so a returned binding
 * never holds a null field. bind can also be called directly on a root inflated elsewhere, giving
 * the same result for the same tree.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class BottomDialogInfoItemBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout addToPlaylist;

    public final LinearLayout addToQueue;

    public final LinearLayout btnDelete;

    public final LinearLayout btnGoChannel;

    public final LinearLayout btnOpenBrowser;

    public final LinearLayout btnPlayBackground;

    public final LinearLayout btnPlayNext;

    public final LinearLayout btnPopUp;

    public final LinearLayout btnSetThumbnail;

    public final LinearLayout btnShare;

    /**
     * The only TextView here; it is looked up separately from btnPlayNext, so removing either id
     * from the layout makes bind throw.
     */
    public final TextView tvPlayNext;

    /**
     * Stores arguments as given with no checks; ten parameters share the LinearLayout type, so
     * swapping two at a call site compiles and silently swaps the fields.
     */
    public BottomDialogInfoItemBinding(ConstraintLayout rootView, LinearLayout addToPlaylist, LinearLayout addToQueue, LinearLayout btnDelete, LinearLayout btnGoChannel, LinearLayout btnOpenBrowser, LinearLayout btnPlayBackground, LinearLayout btnPlayNext, LinearLayout btnPopUp, LinearLayout btnSetThumbnail, LinearLayout btnShare, TextView tvPlayNext) {
        this.rootView = rootView;
        this.addToPlaylist = addToPlaylist;
        this.addToQueue = addToQueue;
        this.btnDelete = btnDelete;
        this.btnGoChannel = btnGoChannel;
        this.btnOpenBrowser = btnOpenBrowser;
        this.btnPlayBackground = btnPlayBackground;
        this.btnPlayNext = btnPlayNext;
        this.btnPopUp = btnPopUp;
        this.btnSetThumbnail = btnSetThumbnail;
        this.btnShare = btnShare;
        this.tvPlayNext = tvPlayNext;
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
    public static BottomDialogInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.bottom_dialog_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when a view is missing the root is already in
        // the parent at the moment the exception is thrown.
        return bind(root);
    }

    /**
     * Looks up every required child under the root; the first one missing ends in
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomDialogInfoItemBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so that after a break it holds the id of the view that was
        // not found.
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // Lookup order sets the reported id: with both addToPlaylist and btnShare missing, the
            // message names only addToPlaylist.
            id = R.id.addToPlaylist;
            LinearLayout addToPlaylist = ViewBindings.findChildViewById(rootView, id);
            if (addToPlaylist == null) {
                break missingId;
            }

            id = R.id.addToQueue;
            LinearLayout addToQueue = ViewBindings.findChildViewById(rootView, id);
            if (addToQueue == null) {
                break missingId;
            }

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

            id = R.id.btnPlayBackground;
            LinearLayout btnPlayBackground = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayBackground == null) {
                break missingId;
            }

            id = R.id.btnPlayNext;
            LinearLayout btnPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayNext == null) {
                break missingId;
            }

            id = R.id.btnPopUp;
            LinearLayout btnPopUp = ViewBindings.findChildViewById(rootView, id);
            if (btnPopUp == null) {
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

            id = R.id.tvPlayNext;
            // findChildViewById is generic, so the TextView type comes from this assignment; a
            // view of an unrelated class under this id fails here with ClassCastException rather
            // than a null result.
            TextView tvPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayNext == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new BottomDialogInfoItemBinding((ConstraintLayout) rootView, addToPlaylist,
                    addToQueue, btnDelete, btnGoChannel, btnOpenBrowser, btnPlayBackground,
                    btnPlayNext, btnPopUp, btnSetThumbnail, btnShare, tvPlayNext);
        }
        // The local shares its name with the block label; labels and variables live in separate
        // namespaces, so the two do not clash.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
