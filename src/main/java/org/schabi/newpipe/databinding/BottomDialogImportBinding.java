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

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static BottomDialogImportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_dialog_import, parent, false);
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
    public static BottomDialogImportBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            id = R.id.btnExport;
            LinearLayout btnExport = ViewBindings.findChildViewById(rootView, id);
            if (btnExport == null) {
                break missingId;
            }

            id = R.id.btnImportExport;
            LinearLayout btnImportExport = ViewBindings.findChildViewById(rootView, id);
            if (btnImportExport == null) {
                break missingId;
            }

            id = R.id.btnYoutube;
            LinearLayout btnYoutube = ViewBindings.findChildViewById(rootView, id);
            if (btnYoutube == null) {
                break missingId;
            }

            return new BottomDialogImportBinding((ConstraintLayout) rootView, btnExport,
                    btnImportExport, btnYoutube);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
