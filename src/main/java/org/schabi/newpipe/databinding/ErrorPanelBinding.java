/*
 * Wraps an error panel's LinearLayout root after bind confirms that error_message_view and
 * error_retry_button both exist under it. The two children are checked for presence only and are
 * not stored. There is no inflate method, so the caller supplies a built view.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

import org.schabi.newpipe.views.NewPipeTextView;

public final class ErrorPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public ErrorPanelBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ErrorPanelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.error_message_view;
            // The cast makes a view of another class under this id throw ClassCastException
            // instead of counting as missing.
            if (((NewPipeTextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            id = R.id.error_retry_button;
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }

            return new ErrorPanelBinding((LinearLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
