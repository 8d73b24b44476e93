/*
 * Maps the fragment_channel layout onto fourteen typed children under a CoordinatorLayout root.
 * inflate builds the tree and hands the root to bind, which looks up every child in field order.
 * The children are mostly image and text views, plus a TabLayout and a ViewPager. The toolbar is
 * found as a plain View and wrapped in ToolbarMainBinding only inside the final constructor call,
 * unlike the nested ad subtrees in the other bindings, which are wrapped right after lookup. The
 * constructor therefore runs only after all fourteen lookups pass and the toolbar bind returns.
 */
package org.schabi.newpipe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.play.dramatv.drama.shorts.film.R;

import org.schabi.newpipe.views.NewPipeTextView;

public final class FragmentChannelBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bgSub;

    @NonNull
    public final ShapeableImageView channelAvatarView;

    @NonNull
    public final ImageView channelBannerImage;

    @NonNull
    public final NewPipeTextView channelKaomoji;

    @NonNull
    public final TextView channelSubscribeButton;

    @NonNull
    public final NewPipeTextView channelSubscriberView;

    @NonNull
    public final NewPipeTextView channelTitleView;

    @NonNull
    public final NewPipeTextView errorContentNotSupported;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final ShapeableImageView subChannelAvatarView;

    @NonNull
    public final NewPipeTextView subChannelTitleView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Nested binding for the toolbar subtree; its own inner views are checked only when bind
     * reaches its final return.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    public FragmentChannelBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout bgSub,
            @NonNull ShapeableImageView channelAvatarView,
            @NonNull ImageView channelBannerImage, @NonNull NewPipeTextView channelKaomoji,
            @NonNull TextView channelSubscribeButton,
            @NonNull NewPipeTextView channelSubscriberView,
            @NonNull NewPipeTextView channelTitleView,
            @NonNull NewPipeTextView errorContentNotSupported, @NonNull ImageView ivChecked,
            @NonNull ShapeableImageView subChannelAvatarView,
            @NonNull NewPipeTextView subChannelTitleView, @NonNull TabLayout tabLayout,
            @NonNull ToolbarMainBinding toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bgSub = bgSub;
        this.channelAvatarView = channelAvatarView;
        this.channelBannerImage = channelBannerImage;
        this.channelKaomoji = channelKaomoji;
        this.channelSubscribeButton = channelSubscribeButton;
        this.channelSubscriberView = channelSubscriberView;
        this.channelTitleView = channelTitleView;
        this.errorContentNotSupported = errorContentNotSupported;
        this.ivChecked = ivChecked;
        this.subChannelAvatarView = subChannelAvatarView;
        this.subChannelTitleView = subChannelTitleView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent supplies layout params only, since the layout is inflated unattached and attached
     * by hand below. A null parent with attachToParent true throws at addView.
     */
    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up every child in field order; the first one missing ends in NullPointerException naming its id. */
    @NonNull
    public static FragmentChannelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // First of fourteen lookups. If bgSub and viewPager are both absent, only bgSub is
            // named.
            id = R.id.bgSub;
            LinearLayout bgSub = ViewBindings.findChildViewById(rootView, id);
            if (bgSub == null) {
                break missingId;
            }

            id = R.id.channelAvatarView;
            // ShapeableImageView is required exactly; a plain ImageView under this id fails the
            // cast with ClassCastException rather than the missing-view message.
            ShapeableImageView channelAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (channelAvatarView == null) {
                break missingId;
            }

            id = R.id.channelBannerImage;
            // Plain ImageView type, so any ImageView subclass, ShapeableImageView included, passes
            // here.
            ImageView channelBannerImage = ViewBindings.findChildViewById(rootView, id);
            if (channelBannerImage == null) {
                break missingId;
            }

            id = R.id.channelKaomoji;
            // NewPipeTextView is the type of five fields, so a standard TextView under any of
            // those ids would fail the cast.
            NewPipeTextView channelKaomoji = ViewBindings.findChildViewById(rootView, id);
            if (channelKaomoji == null) {
                break missingId;
            }

            id = R.id.channelSubscribeButton;
            // Unlike its neighbours this is a plain TextView, so any TextView subclass passes.
            TextView channelSubscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (channelSubscribeButton == null) {
                break missingId;
            }

            id = R.id.channelSubscriberView;
            NewPipeTextView channelSubscriberView = ViewBindings.findChildViewById(rootView, id);
            if (channelSubscriberView == null) {
                break missingId;
            }

            id = R.id.channelTitleView;
            NewPipeTextView channelTitleView = ViewBindings.findChildViewById(rootView, id);
            if (channelTitleView == null) {
                break missingId;
            }

            id = R.id.errorContentNotSupported;
            NewPipeTextView errorContentNotSupported = ViewBindings.findChildViewById(rootView, id);
            if (errorContentNotSupported == null) {
                break missingId;
            }

            id = R.id.ivChecked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked == null) {
                break missingId;
            }

            id = R.id.subChannelAvatarView;
            ShapeableImageView subChannelAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (subChannelAvatarView == null) {
                break missingId;
            }

            id = R.id.subChannelTitleView;
            NewPipeTextView subChannelTitleView = ViewBindings.findChildViewById(rootView, id);
            if (subChannelTitleView == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Kept as a plain View here and not wrapped until the return statement, so viewPager
            // is still checked before any view inside the toolbar.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // ToolbarMainBinding.bind runs as an argument, after all lookups and before the
            // constructor. If it throws, no instance is built and its exception escapes in place
            // of the missing-view message below. Java evaluates arguments left to right, so the
            // CoordinatorLayout cast is evaluated before the toolbar bind.
            return new FragmentChannelBinding((CoordinatorLayout) rootView, bgSub, channelAvatarView,
                    channelBannerImage, channelKaomoji, channelSubscribeButton, channelSubscriberView,
                    channelTitleView, errorContentNotSupported, ivChecked, subChannelAvatarView,
                    subChannelTitleView, tabLayout, ToolbarMainBinding.bind(toolbar), viewPager);
        }
        // Example: with the toolbar found but viewPager absent, id equals R.id.viewPager and its
        // full resource name ends the message. Anything thrown by the toolbar's bind leaves the
        // method without passing this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
