/*
 * Wraps an already built RelativeLayout root and its NewPipeEditText child in one object. There is
 * no inflate or bind method, so the caller must find both views and pass them to the constructor,
 * and getRoot hands back the root.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.schabi.newpipe.views.NewPipeEditText;

public final class DialogEditTextBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NewPipeEditText dialogEditText;

    public DialogEditTextBinding(@NonNull RelativeLayout rootView,
            @NonNull NewPipeEditText dialogEditText) {
        this.rootView = rootView;
        this.dialogEditText = dialogEditText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
