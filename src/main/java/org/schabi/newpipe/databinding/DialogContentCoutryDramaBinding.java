package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

/**
 * Holds the dialog root and its single list.
 */
public final class DialogContentCoutryDramaBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView rcvContent;

    public DialogContentCoutryDramaBinding(ConstraintLayout rootView, RecyclerView rcvContent) {
        this.rootView = rootView;
        this.rcvContent = rcvContent;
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
    public static DialogContentCoutryDramaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_content_coutry_drama, parent, false);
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
    public static DialogContentCoutryDramaBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            id = R.id.rcvContent;
            RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
            if (rcvContent == null) {
                break missingId;
            }

            return new DialogContentCoutryDramaBinding((ConstraintLayout) rootView, rcvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
