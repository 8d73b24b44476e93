/*
 * Maps the dialog_timer layout onto ten typed children under a ConstraintLayout root. inflate
 * builds the tree and passes the root to bind. bind looks up four LinearLayouts, three TextViews,
 * a plain View and two WheelPicker widgets in field order. There are no nested bindings here, so
 * every check is a single lookup, and the constructor only runs after the last lookup succeeds.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.play.dramatv.drama.shorts.film.R;

public final class DialogTimerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btn15minutes;

    @NonNull
    public final LinearLayout btn30minutes;

    @NonNull
    public final LinearLayout btn60minutes;

    @NonNull
    public final LinearLayout btnEndSong;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvTime;

    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewHide;

    /**
     * Two independent WheelPicker fields; nothing in this class links their values or sets their
     * data.
     */
    @NonNull
    public final WheelPicker wheelPicker1;

    @NonNull
    public final WheelPicker wheelPicker2;

    public DialogTimerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btn15minutes, @NonNull LinearLayout btn30minutes,
            @NonNull LinearLayout btn60minutes, @NonNull LinearLayout btnEndSong,
            @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull TextView tvTime,
            @NonNull View viewHide, @NonNull WheelPicker wheelPicker1,
            @NonNull WheelPicker wheelPicker2) {
        this.rootView = rootView;
        this.btn15minutes = btn15minutes;
        this.btn30minutes = btn30minutes;
        this.btn60minutes = btn60minutes;
        this.btnEndSong = btnEndSong;
        this.tvCancel = tvCancel;
        this.tvDone = tvDone;
        this.tvTime = tvTime;
        this.viewHide = viewHide;
        this.wheelPicker1 = wheelPicker1;
        this.wheelPicker2 = wheelPicker2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout with the parent only for layout params, then adds the root by hand
     * when asked; attachToParent true with a null parent throws.
     */
    @NonNull
    public static DialogTimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_timer, parent, false);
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
    public static DialogTimerBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // The four LinearLayouts are checked first. If one of them and tvTime are both absent,
            // only the LinearLayout's id appears in the error.
            id = R.id.btn15minutes;
            // The LinearLayout local type makes the lookup cast its result, so a different view
            // class under this id throws ClassCastException instead.
            LinearLayout btn15minutes = ViewBindings.findChildViewById(rootView, id);
            if (btn15minutes == null) {
                break missingId;
            }

            id = R.id.btn30minutes;
            LinearLayout btn30minutes = ViewBindings.findChildViewById(rootView, id);
            if (btn30minutes == null) {
                break missingId;
            }

            id = R.id.btn60minutes;
            LinearLayout btn60minutes = ViewBindings.findChildViewById(rootView, id);
            if (btn60minutes == null) {
                break missingId;
            }

            id = R.id.btnEndSong;
            LinearLayout btnEndSong = ViewBindings.findChildViewById(rootView, id);
            if (btnEndSong == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvDone;
            TextView tvDone = ViewBindings.findChildViewById(rootView, id);
            if (tvDone == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewHide;
            // Declared as View, so any view class under viewHide passes; this lookup can only fail
            // by the view being absent.
            View viewHide = ViewBindings.findChildViewById(rootView, id);
            if (viewHide == null) {
                break missingId;
            }

            id = R.id.wheelPicker1;
            // Unlike viewHide, these must be WheelPicker instances or the assignment cast throws.
            WheelPicker wheelPicker1 = ViewBindings.findChildViewById(rootView, id);
            if (wheelPicker1 == null) {
                break missingId;
            }

            id = R.id.wheelPicker2;
            WheelPicker wheelPicker2 = ViewBindings.findChildViewById(rootView, id);
            if (wheelPicker2 == null) {
                break missingId;
            }

            // The cast of the root to ConstraintLayout happens only here, after all ten children
            // were found. A wrong root type is therefore reported after the child checks, not
            // before.
            return new DialogTimerBinding((ConstraintLayout) rootView, btn15minutes, btn30minutes,
                    btn60minutes, btnEndSong, tvCancel, tvDone, tvTime, viewHide, wheelPicker1,
                    wheelPicker2);
        }
        // Example: with all LinearLayouts and TextViews found but wheelPicker2 absent, id still
        // equals R.id.wheelPicker2 and that full resource name ends the message. Java keeps labels
        // and variables in separate namespaces, so this local may share the block label's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
