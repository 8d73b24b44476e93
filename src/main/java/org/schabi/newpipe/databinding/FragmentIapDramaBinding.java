package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a purchase screen under a NestedScrollView: two plan name and price pairs, plan info and a
 * start button.
 */
public final class FragmentIapDramaBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView btnStart;

    /**
     * Plan fields come in numbered pairs; name and price of the same number belong together.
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

    /**
     * Seven TextView-typed arguments; their order must match the fields exactly, as any swap still
     * compiles.
     */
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
}
