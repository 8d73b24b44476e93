package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;

/**
 * Holds the views of a timer layout: four preset rows, two wheel pickers, a time label and action
 * texts.
 */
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

    @NonNull
    public final View viewHide;

    /**
     * The two wheel pickers are told apart only by their numeric suffix.
     */
    @NonNull
    public final WheelPicker wheelPicker1;

    @NonNull
    public final WheelPicker wheelPicker2;

    /**
     * Arguments are stored as given; the three minute buttons share one type, so argument order is
     * not checked by the compiler.
     */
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
}
