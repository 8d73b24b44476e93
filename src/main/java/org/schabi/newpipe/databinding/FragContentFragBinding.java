/*
 * Maps the frag_content_frag layout onto eight typed children under a ConstraintLayout root.
 * inflate does all the lookups itself, and there is no bind method. Ten ids are checked in order,
 * including native_ads and toolbar. Both of these must be present for inflate to succeed, even
 * though the constructor takes neither. The first absent id ends inflate with a
 * NullPointerException naming it.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;
import com.bridaria.videoplayer.musicplayer.stream.ui.custom.ClearableEditText;

public final class FragContentFragBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView btnDone;

    @NonNull
    public final AppCompatImageView btnSearchMain;

    @NonNull
    public final ClearableEditText edtSearch;

    @NonNull
    public final View line;

    @NonNull
    public final RecyclerView rcvContent;

    /**
     * Typed as a LinearLayout despite its name, and found under the tv_empty id rather than a
     * camel-case one.
     */
    @NonNull
    public final LinearLayout tvEmpty;

    @NonNull
    public final TextView tvTitle;

    public FragContentFragBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnDone,
            @NonNull AppCompatImageView btnSearchMain, @NonNull ClearableEditText edtSearch,
            @NonNull View line, @NonNull RecyclerView rcvContent,
            @NonNull LinearLayout tvEmpty, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnDone = btnDone;
        this.btnSearchMain = btnSearchMain;
        this.edtSearch = edtSearch;
        this.line = line;
        this.rcvContent = rcvContent;
        this.tvEmpty = tvEmpty;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragContentFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below.
        View rootView = inflater.inflate(R.layout.frag_content_frag, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this throws before any lookup runs.
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnDone;
            AppCompatImageView btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            id = R.id.btnSearchMain;
            AppCompatImageView btnSearchMain = ViewBindings.findChildViewById(rootView, id);
            if (btnSearchMain == null) {
                break missingId;
            }

            // The ClearableEditText local type casts the found view, so another EditText class
            // under this id throws ClassCastException.
            id = R.id.edtSearch;
            ClearableEditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.native_ads;
            View nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }
            // The nested bind must succeed, or its own exception ends inflate before rcvContent is
            // looked up. Its result goes into no field.
            NativeAdsScaleHeightShimmerBinding.bind(nativeAds);

            id = R.id.rcvContent;
            RecyclerView rcvContent = ViewBindings.findChildViewById(rootView, id);
            if (rcvContent == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // toolbar is required as a LinearLayout. If it is absent, inflate throws the
            // missing-view message; if it is another class, ClassCastException.
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            LinearLayout tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens after all ten lookups. The three AppCompatImageView arguments
            // share a type, so their order must follow the constructor exactly.
            return new FragContentFragBinding((ConstraintLayout) rootView, btnBack, btnDone,
                    btnSearchMain, edtSearch, line, rcvContent, tvEmpty, tvTitle);
        }
        // Example: with every earlier lookup passing but tv_empty absent, id equals R.id.tv_empty
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
