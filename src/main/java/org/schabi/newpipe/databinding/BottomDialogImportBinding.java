package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the import dialog root and its three action rows.
 */
public final class BottomDialogImportBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout btnExport;

    public final LinearLayout btnImportExport;

    public final LinearLayout btnYoutube;

    /**
     * Stores the views as given; nothing is checked for null.
     */
    public BottomDialogImportBinding(ConstraintLayout rootView, LinearLayout btnExport, LinearLayout btnImportExport, LinearLayout btnYoutube) {
        this.rootView = rootView;
        this.btnExport = btnExport;
        this.btnImportExport = btnImportExport;
        this.btnYoutube = btnYoutube;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
