/*
 * Maps the fragment_iap_drama layout onto six TextViews under a NestedScrollView root, with no
 * nested bindings. inflate builds the tree and passes its root to bind. bind looks up btn_start,
 * two name and price pairs, and textPlanInfo in field order, and builds the instance only when all
 * six are found.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.play.dramatv.drama.shorts.film.R;

public final class FragmentIapDramaBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Field name and id differ: this view is found under btn_start.
     */
    @NonNull
    public final TextView btnStart;

    /**
     * The two packs are plain TextView pairs; nothing in this class fills or formats names or
     * prices.
     */
    @NonNull
    public final TextView pack1Name;

    @NonNull
    public final TextView pack1Price;

    @NonNull
    public final TextView pack2Name;

    @NonNull
    public final TextView pack2Price;

    @NonNull
    public final TextView textPlanInfo;

    public FragmentIapDramaBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnStart,
            @NonNull TextView pack1Name, @NonNull TextView pack1Price,
            @NonNull TextView pack2Name, @NonNull TextView pack2Price,
            @NonNull TextView textPlanInfo) {
        this.rootView = rootView;
        this.btnStart = btnStart;
        this.pack1Name = pack1Name;
        this.pack1Price = pack1Price;
        this.pack2Name = pack2Name;
        this.pack2Price = pack2Price;
        this.textPlanInfo = textPlanInfo;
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
    public static FragmentIapDramaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_iap_drama, parent, false);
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
    public static FragmentIapDramaBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id naming the missing view.
        missingId: {
            // The first miss ends the block: if btn_start and pack2Price are both absent, only
            // btn_start is named.
            id = R.id.btn_start;
            // Every child is typed TextView, so any TextView subclass passes, while a non-TextView
            // under one of these ids throws ClassCastException.
            TextView btnStart = ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.pack1Name;
            TextView pack1Name = ViewBindings.findChildViewById(rootView, id);
            if (pack1Name == null) {
                break missingId;
            }

            id = R.id.pack1Price;
            TextView pack1Price = ViewBindings.findChildViewById(rootView, id);
            if (pack1Price == null) {
                break missingId;
            }

            id = R.id.pack2Name;
            TextView pack2Name = ViewBindings.findChildViewById(rootView, id);
            if (pack2Name == null) {
                break missingId;
            }

            id = R.id.pack2Price;
            TextView pack2Price = ViewBindings.findChildViewById(rootView, id);
            if (pack2Price == null) {
                break missingId;
            }

            id = R.id.textPlanInfo;
            TextView textPlanInfo = ViewBindings.findChildViewById(rootView, id);
            if (textPlanInfo == null) {
                break missingId;
            }

            // All six arguments are TextViews, so swapping pack1Price and pack2Price, for example,
            // would compile and bind each to the other's view. The root must be a NestedScrollView
            // or the cast throws.
            return new FragmentIapDramaBinding((NestedScrollView) rootView, btnStart, pack1Name,
                    pack1Price, pack2Name, pack2Price, textPlanInfo);
        }
        // Example: with all four pack views found but textPlanInfo absent, id equals
        // R.id.textPlanInfo and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
