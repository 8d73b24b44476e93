package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import org.schabi.newpipe.views.NewPipeTextView;

/**
 * Holds a channel screen with banner, avatar, titles, subscriber count, subscribe button, tabs,
 * pager and a nested toolbar binding.
 */
public final class FragmentChannelBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout bgSub;

    /**
     * Two avatar and title pairs are kept: channelAvatarView and channelTitleView, plus
     * subChannelAvatarView and subChannelTitleView; they are distinct views.
     */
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
     * A nested binding, so toolbar views are reached through this object rather than directly.
     */
    @NonNull
    public final ToolbarMainBinding toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Fifteen arguments with several NewPipeTextView and ShapeableImageView repeats; a misordered
     * call compiles and binds the wrong view to a field.
     */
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
}
