package org.schabi.newpipe.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.InfoItemBottomDialog
import androidx.fragment.app.FragmentManager
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.extractor.comments.CommentsInfoItem
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.fragments.detail.VideoDetailFragment
import org.schabi.newpipe.fragments.list.channel.ChannelFragment
import org.schabi.newpipe.player.helper.PlayerHolder

object NavigationHelper {
    /** Plays the item in the app's player and shows it in the main screen's player holder. */
    @JvmStatic
    fun openVideoDetail(activity: AppCompatActivity, item: StreamInfoItem) {
        // Playback starts before the fragment is shown, so the detail screen finds the player
        // already set up.
        PlayerHolder.getInstance().getOrCreatePlayer(activity).playNow(item)
        // replace drops whatever the player holder showed, and the change is not put on the back
        // stack.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_player_holder, VideoDetailFragment())
            .commit()
    }

    /** Opens the item's action sheet over the fragment's screen. */
    @JvmStatic
    fun openInfoItemDialog(fragment: Fragment, item: StreamInfoItem) {
        // requireActivity throws if the fragment is not attached, and the cast needs an
        // AppCompatActivity.
        val activity = fragment.requireActivity() as AppCompatActivity
        InfoItemBottomDialog.newInstance(fragment, { action ->
            // Shown when nothing plays: its first entry asks to play the item.
            if (action == "PLAY_WITH_KODI") {
                openVideoDetail(activity, item)
            }
        }, item).show(activity)
    }

    /** Shows the channel's screen over the main content, on the back stack. */
    @JvmStatic
    fun openChannelFragment(fm: FragmentManager, serviceId: Int, url: String?, name: String?) {
        // add rather than replace keeps the current content underneath, and Back removes the
        // channel screen.
        fm.beginTransaction()
            .add(R.id.full_container, ChannelFragment.newInstance(serviceId, url, name))
            .addToBackStack(null)
            .commit()
    }

    @JvmStatic
    fun openCommentAuthorIfPresent(activity: FragmentActivity, comment: CommentsInfoItem) {
        // A comment without an author link opens nothing. The name passed on may still be null.
        if (comment.uploaderUrl.isNullOrEmpty()) return
        openChannelFragment(
            activity.supportFragmentManager,
            comment.serviceId,
            comment.uploaderUrl,
            comment.uploaderName
        )
    }
}
