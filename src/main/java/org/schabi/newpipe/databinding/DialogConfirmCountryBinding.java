package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the country-confirm dialog root, the country label and the yes and no labels.
 */
public final class DialogConfirmCountryBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView tvCountry;

    public final TextView tvNo;

    public final TextView tvYes;

    public DialogConfirmCountryBinding(ConstraintLayout rootView, TextView tvCountry, TextView tvNo, TextView tvYes) {
        this.rootView = rootView;
        this.tvCountry = tvCountry;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
