/*
 * Holds a RelativeLayout root with a ScrollableTabLayout, a ViewPager and a nested
 * ToolbarMainBinding, all supplied already built. There is no inflate or bind method, so nothing
 * here checks that the views exist or belong to the same tree.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import org.schabi.newpipe.views.ScrollableTabLayout;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ScrollableTabLayout mainTabLayout;

    @NonNull
    public final ViewPager pager;

    /**
     * The toolbar arrives as a finished binding, so its inner views are found before construction.
     */
    @NonNull
    public final ToolbarMainBinding toolbarMain;

    public FragmentMainBinding(@NonNull RelativeLayout rootView,
            @NonNull ScrollableTabLayout mainTabLayout, @NonNull ViewPager pager,
            @NonNull ToolbarMainBinding toolbarMain) {
        this.rootView = rootView;
        this.mainTabLayout = mainTabLayout;
        this.pager = pager;
        this.toolbarMain = toolbarMain;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
