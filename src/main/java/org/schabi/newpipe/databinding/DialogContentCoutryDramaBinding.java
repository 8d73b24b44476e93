package org.schabi.newpipe.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
}
