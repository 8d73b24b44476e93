package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the info-item bottom dialog root, ten action rows and the play-next label.
 */
public final class BottomDialogInfoItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout addToPlaylist;

    public final LinearLayout addToQueue;

    public final LinearLayout btnDelete;

    public final LinearLayout btnGoChannel;

    public final LinearLayout btnOpenBrowser;

    public final LinearLayout btnPlayBackground;

    public final LinearLayout btnPlayNext;

    public final LinearLayout btnPopUp;

    public final LinearLayout btnSetThumbnail;

    public final LinearLayout btnShare;

    public final TextView tvPlayNext;

    /**
     * Eleven LinearLayout arguments in a row are easy to swap silently; keep the order the same as
     * the fields.
     */
    public BottomDialogInfoItemBinding(ConstraintLayout rootView, LinearLayout addToPlaylist, LinearLayout addToQueue, LinearLayout btnDelete, LinearLayout btnGoChannel, LinearLayout btnOpenBrowser, LinearLayout btnPlayBackground, LinearLayout btnPlayNext, LinearLayout btnPopUp, LinearLayout btnSetThumbnail, LinearLayout btnShare, TextView tvPlayNext) {
        this.rootView = rootView;
        this.addToPlaylist = addToPlaylist;
        this.addToQueue = addToQueue;
        this.btnDelete = btnDelete;
        this.btnGoChannel = btnGoChannel;
        this.btnOpenBrowser = btnOpenBrowser;
        this.btnPlayBackground = btnPlayBackground;
        this.btnPlayNext = btnPlayNext;
        this.btnPopUp = btnPopUp;
        this.btnSetThumbnail = btnSetThumbnail;
        this.btnShare = btnShare;
        this.tvPlayNext = tvPlayNext;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
