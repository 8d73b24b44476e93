/*
 * Binds the bottom_dialog_more_play layout, whose root is a ConstraintLayout holding six required
 * LinearLayouts and four required TextViews. inflate creates the tree, optionally attaches it, and
 * passes the root to bind, which looks each child up by id in a fixed order: all LinearLayouts
 * first, then the TextViews. The first failed lookup ends in one shared throw, so no partly filled
 * binding is ever returned.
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

public final class BottomDialogMorePlayBinding implements ViewBinding {
    /**
     * The same view bind received, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    public final LinearLayout btnAudioDubbed;

    public final LinearLayout btnCaption;

    public final LinearLayout btnOpenBrowser;

    public final LinearLayout btnShare;

    public final LinearLayout btnSpeed;

    public final LinearLayout btnTimer;

    /**
     * Each TextView is found under its own id, separate from the LinearLayout with a similar name,
     * so both ids must exist in the layout.
     */
    public final TextView tvCaption;

    public final TextView tvDubbed;

    public final TextView tvSpeed;

    public final TextView tvTimer;

    /**
     * Stores arguments as given with no checks; six LinearLayout and four TextView parameters
     * share types, so a swapped pair at a call site still compiles.
     */
    public BottomDialogMorePlayBinding(ConstraintLayout rootView, LinearLayout btnAudioDubbed, LinearLayout btnCaption, LinearLayout btnOpenBrowser, LinearLayout btnShare, LinearLayout btnSpeed, LinearLayout btnTimer, TextView tvCaption, TextView tvDubbed, TextView tvSpeed, TextView tvTimer) {
        this.rootView = rootView;
        this.btnAudioDubbed = btnAudioDubbed;
        this.btnCaption = btnCaption;
        this.btnOpenBrowser = btnOpenBrowser;
        this.btnShare = btnShare;
        this.btnSpeed = btnSpeed;
        this.btnTimer = btnTimer;
        this.tvCaption = tvCaption;
        this.tvDubbed = tvDubbed;
        this.tvSpeed = tvSpeed;
        this.tvTimer = tvTimer;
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
    public static BottomDialogMorePlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of the parent.
        View root = inflater.inflate(R.layout.bottom_dialog_more_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a missing view throws with the root
        // already in the parent.
        return bind(root);
    }

    /**
     * Looks up every required child under the root; the first one missing ends in
     * NullPointerException naming its id.
     */
    @NonNull
    public static BottomDialogMorePlayBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it names the view that was not found.
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // With several views missing, only the first in this order is reported; a missing
            // btnTimer is named before a missing tvCaption because every LinearLayout is checked
            // first.
            id = R.id.btnAudioDubbed;
            LinearLayout btnAudioDubbed = ViewBindings.findChildViewById(rootView, id);
            if (btnAudioDubbed == null) {
                break missingId;
            }

            id = R.id.btnCaption;
            LinearLayout btnCaption = ViewBindings.findChildViewById(rootView, id);
            if (btnCaption == null) {
                break missingId;
            }

            id = R.id.btnOpenBrowser;
            LinearLayout btnOpenBrowser = ViewBindings.findChildViewById(rootView, id);
            if (btnOpenBrowser == null) {
                break missingId;
            }

            id = R.id.btnShare;
            LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.btnSpeed;
            LinearLayout btnSpeed = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeed == null) {
                break missingId;
            }

            id = R.id.btnTimer;
            LinearLayout btnTimer = ViewBindings.findChildViewById(rootView, id);
            if (btnTimer == null) {
                break missingId;
            }

            // The TextViews are checked only after all six LinearLayouts have been found.
            id = R.id.tvCaption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            id = R.id.tvDubbed;
            TextView tvDubbed = ViewBindings.findChildViewById(rootView, id);
            if (tvDubbed == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // ConstraintLayout.
            return new BottomDialogMorePlayBinding((ConstraintLayout) rootView, btnAudioDubbed,
                    btnCaption, btnOpenBrowser, btnShare, btnSpeed, btnTimer, tvCaption, tvDubbed,
                    tvSpeed, tvTimer);
        }
        // Reached only through a break; the variable and the block label share a name without
        // clashing, as Java keeps the two apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
