/*
 * Collects the views of a video detail screen into one object, so screen code can read them as
 * final fields after a single construction. The root is a FrameLayout returned by getRoot. The
 * other fields cover the app bar, tabs and view pager, thumbnail, uploader and like-count views,
 * overlay controls, a FragmentContainerView and a FrameLayout placeholder. The constructor only
 * copies its 51 arguments into the 51 fields, so the binding holds no logic and never changes
 * after creation. Correctness depends entirely on the caller passing each view in its matching
 * parameter position.
 */
package org.schabi.newpipe.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;

import org.schabi.newpipe.views.AnimatedProgressBar;
import org.schabi.newpipe.views.NewPipeTextView;
import org.schabi.newpipe.views.ScrollableTabLayout;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as the Material AppBarLayout, so methods such as setExpanded and
   * addOnOffsetChangedListener are available without a cast.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatTextView btnSearchVideo;

  @NonNull
  public final LinearLayout detailContentRootHiding;

  /**
   * The detailControls* fields are all NewPipeTextView, so one helper taking that type can handle
   * any of them. Their different roles come only from the layout and from the listeners that
   * screen code attaches.
   */
  @NonNull
  public final NewPipeTextView detailControlsBackground;

  @NonNull
  public final NewPipeTextView detailControlsCrashThePlayer;

  @NonNull
  public final NewPipeTextView detailControlsDownload;

  @NonNull
  public final NewPipeTextView detailControlsOpenInBrowser;

  @NonNull
  public final NewPipeTextView detailControlsPlayWithKodi;

  @NonNull
  public final NewPipeTextView detailControlsPlaylistAppend;

  @NonNull
  public final NewPipeTextView detailControlsPopup;

  @NonNull
  public final NewPipeTextView detailControlsShare;

  @NonNull
  public final NewPipeTextView detailDurationView;

  /**
   * Held as a plain View, so anything beyond View methods needs a cast to the real layout class.
   */
  @NonNull
  public final View detailMainContent;

  @NonNull
  public final View detailMetaInfoSeparator;

  @NonNull
  public final NewPipeTextView detailMetaInfoTextView;

  /**
   * A text view, distinct from positionView further down, which is an AnimatedProgressBar. The two
   * are separate fields, and updating one does not touch the other.
   */
  @NonNull
  public final NewPipeTextView detailPositionView;

  @NonNull
  public final LinearLayout detailSecondaryControlPanel;

  @NonNull
  public final NewPipeTextView detailSubChannelTextView;

  @NonNull
  public final ShapeableImageView detailSubChannelThumbnailView;

  @NonNull
  public final ImageView detailThumbnailImageView;

  @NonNull
  public final ImageView detailThumbnailPlayButton;

  @NonNull
  public final FrameLayout detailThumbnailRootLayout;

  /**
   * The thumbs views are a text count plus an ImageView icon for each of up and down, and one
   * separate disabled text view. Showing or hiding the counts means changing each of these fields
   * individually.
   */
  @NonNull
  public final NewPipeTextView detailThumbsDisabledView;

  @NonNull
  public final NewPipeTextView detailThumbsDownCountView;

  @NonNull
  public final ImageView detailThumbsDownImgView;

  @NonNull
  public final NewPipeTextView detailThumbsUpCountView;

  @NonNull
  public final ImageView detailThumbsUpImgView;

  @NonNull
  public final FrameLayout detailTitleRootLayout;

  @NonNull
  public final ImageView detailToggleSecondaryControlsView;

  @NonNull
  public final LinearLayout detailUploaderRootLayout;

  @NonNull
  public final NewPipeTextView detailUploaderTextView;

  @NonNull
  public final ShapeableImageView detailUploaderThumbnailView;

  @NonNull
  public final NewPipeTextView detailVideoTitleView;

  @NonNull
  public final NewPipeTextView detailViewCountView;

  @NonNull
  public final LinearLayout overlayButtonsLayout;

  @NonNull
  public final NewPipeTextView overlayChannelTextView;

  /**
   * overlayCloseButton, overlayPlayPauseButton, overlayPlayQueueButton and overlayThumbnail are
   * all ImageButton. Each can take click listeners and show an image, and the thumbnail is typed
   * as a button rather than an ImageView.
   */
  @NonNull
  public final ImageButton overlayCloseButton;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayout overlayMetadataLayout;

  @NonNull
  public final ImageButton overlayPlayPauseButton;

  @NonNull
  public final ImageButton overlayPlayQueueButton;

  @NonNull
  public final ImageButton overlayThumbnail;

  @NonNull
  public final NewPipeTextView overlayTitleTextView;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final AnimatedProgressBar positionView;

  /**
   * A FragmentContainerView: content is placed here by a FragmentManager transaction that targets
   * its id, not by adding child views through this field.
   */
  @NonNull
  public final FragmentContainerView relatedItemsLayout;

  /**
   * The tab layout and the ViewPager are separate fields. Nothing in this class links them, so the
   * screen code must connect tabs to pages itself.
   */
  @NonNull
  public final ScrollableTabLayout tabLayout;

  @NonNull
  public final NewPipeTextView touchAppendDetail;

  @NonNull
  public final FrameLayout videoItemDetail;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share the type NewPipeTextView or ImageView, so swapping two of them still
   * compiles but silently binds the wrong views to the fields.
   */
  public FragmentVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatTextView btnSearchVideo,
      @NonNull LinearLayout detailContentRootHiding,
      @NonNull NewPipeTextView detailControlsBackground,
      @NonNull NewPipeTextView detailControlsCrashThePlayer,
      @NonNull NewPipeTextView detailControlsDownload,
      @NonNull NewPipeTextView detailControlsOpenInBrowser,
      @NonNull NewPipeTextView detailControlsPlayWithKodi,
      @NonNull NewPipeTextView detailControlsPlaylistAppend,
      @NonNull NewPipeTextView detailControlsPopup,
      @NonNull NewPipeTextView detailControlsShare,
      @NonNull NewPipeTextView detailDurationView, @NonNull View detailMainContent,
      @NonNull View detailMetaInfoSeparator, @NonNull NewPipeTextView detailMetaInfoTextView,
      @NonNull NewPipeTextView detailPositionView,
      @NonNull LinearLayout detailSecondaryControlPanel,
      @NonNull NewPipeTextView detailSubChannelTextView,
      @NonNull ShapeableImageView detailSubChannelThumbnailView,
      @NonNull ImageView detailThumbnailImageView, @NonNull ImageView detailThumbnailPlayButton,
      @NonNull FrameLayout detailThumbnailRootLayout,
      @NonNull NewPipeTextView detailThumbsDisabledView,
      @NonNull NewPipeTextView detailThumbsDownCountView,
      @NonNull ImageView detailThumbsDownImgView,
      @NonNull NewPipeTextView detailThumbsUpCountView, @NonNull ImageView detailThumbsUpImgView,
      @NonNull FrameLayout detailTitleRootLayout,
      @NonNull ImageView detailToggleSecondaryControlsView,
      @NonNull LinearLayout detailUploaderRootLayout,
      @NonNull NewPipeTextView detailUploaderTextView,
      @NonNull ShapeableImageView detailUploaderThumbnailView,
      @NonNull NewPipeTextView detailVideoTitleView, @NonNull NewPipeTextView detailViewCountView,
      @NonNull LinearLayout overlayButtonsLayout, @NonNull NewPipeTextView overlayChannelTextView,
      @NonNull ImageButton overlayCloseButton, @NonNull RelativeLayout overlayLayout,
      @NonNull LinearLayout overlayMetadataLayout,
      @NonNull ImageButton overlayPlayPauseButton, @NonNull ImageButton overlayPlayQueueButton,
      @NonNull ImageButton overlayThumbnail, @NonNull NewPipeTextView overlayTitleTextView,
      @NonNull FrameLayout playerPlaceholder, @NonNull AnimatedProgressBar positionView,
      @NonNull FragmentContainerView relatedItemsLayout, @NonNull ScrollableTabLayout tabLayout,
      @NonNull NewPipeTextView touchAppendDetail, @NonNull FrameLayout videoItemDetail,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSearchVideo = btnSearchVideo;
    this.detailContentRootHiding = detailContentRootHiding;
    this.detailControlsBackground = detailControlsBackground;
    this.detailControlsCrashThePlayer = detailControlsCrashThePlayer;
    this.detailControlsDownload = detailControlsDownload;
    this.detailControlsOpenInBrowser = detailControlsOpenInBrowser;
    this.detailControlsPlayWithKodi = detailControlsPlayWithKodi;
    this.detailControlsPlaylistAppend = detailControlsPlaylistAppend;
    this.detailControlsPopup = detailControlsPopup;
    this.detailControlsShare = detailControlsShare;
    this.detailDurationView = detailDurationView;
    this.detailMainContent = detailMainContent;
    this.detailMetaInfoSeparator = detailMetaInfoSeparator;
    this.detailMetaInfoTextView = detailMetaInfoTextView;
    this.detailPositionView = detailPositionView;
    this.detailSecondaryControlPanel = detailSecondaryControlPanel;
    this.detailSubChannelTextView = detailSubChannelTextView;
    this.detailSubChannelThumbnailView = detailSubChannelThumbnailView;
    this.detailThumbnailImageView = detailThumbnailImageView;
    this.detailThumbnailPlayButton = detailThumbnailPlayButton;
    this.detailThumbnailRootLayout = detailThumbnailRootLayout;
    this.detailThumbsDisabledView = detailThumbsDisabledView;
    this.detailThumbsDownCountView = detailThumbsDownCountView;
    this.detailThumbsDownImgView = detailThumbsDownImgView;
    this.detailThumbsUpCountView = detailThumbsUpCountView;
    this.detailThumbsUpImgView = detailThumbsUpImgView;
    this.detailTitleRootLayout = detailTitleRootLayout;
    this.detailToggleSecondaryControlsView = detailToggleSecondaryControlsView;
    this.detailUploaderRootLayout = detailUploaderRootLayout;
    this.detailUploaderTextView = detailUploaderTextView;
    this.detailUploaderThumbnailView = detailUploaderThumbnailView;
    this.detailVideoTitleView = detailVideoTitleView;
    this.detailViewCountView = detailViewCountView;
    this.overlayButtonsLayout = overlayButtonsLayout;
    this.overlayChannelTextView = overlayChannelTextView;
    this.overlayCloseButton = overlayCloseButton;
    this.overlayLayout = overlayLayout;
    this.overlayMetadataLayout = overlayMetadataLayout;
    this.overlayPlayPauseButton = overlayPlayPauseButton;
    this.overlayPlayQueueButton = overlayPlayQueueButton;
    this.overlayThumbnail = overlayThumbnail;
    this.overlayTitleTextView = overlayTitleTextView;
    this.playerPlaceholder = playerPlaceholder;
    this.positionView = positionView;
    this.relatedItemsLayout = relatedItemsLayout;
    this.tabLayout = tabLayout;
    this.touchAppendDetail = touchAppendDetail;
    this.videoItemDetail = videoItemDetail;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
