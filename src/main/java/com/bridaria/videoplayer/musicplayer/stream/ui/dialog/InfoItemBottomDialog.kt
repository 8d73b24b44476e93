/*
 * Bottom sheet of actions for a single stream item. newInstance supplies the item, the host
 * fragment and a callback that takes a string. initView checks the shared player for a play queue
 * to choose between "play next" and plain "play", and routes every button to onClick. onClick
 * passes most actions to StreamDialogDefaultEntry handlers with the host fragment, sends the
 * DELETE, SET_AS_PLAYLIST_THUMBNAIL and PLAY_WITH_KODI keys to the callback, and then dismisses.
 * onShowDialogDone reads the visibility flags, so they must be set before the sheet is shown.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View
import androidx.fragment.app.Fragment
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds
import com.bridaria.videoplayer.musicplayer.stream.rmtcfg.RemoteConfigExt
import org.schabi.newpipe.databinding.BottomDialogInfoItemBinding
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.info_list.dialog.StreamDialogDefaultEntry
import org.schabi.newpipe.player.Player
import org.schabi.newpipe.player.helper.PlayerHolder

class InfoItemBottomDialog :
    BaseBottomSheetDialogFragment<BottomDialogInfoItemBinding>(BottomDialogInfoItemBinding::inflate),
    View.OnClickListener {

    var item: StreamInfoItem? = null
    var frag: Fragment? = null

    var showDelete = false
    var showChannel = true
    var showSetThumbnails = false
    var isPlaying = false

    var callbackAction: ((String)->Unit)? = null

    override fun initView(view: View) {
        val player: Player? = PlayerHolder.getInstance().player
        // isPlaying is true only when a player exists and has a queue. onClick later reads it to
        // choose how the play-next button behaves.
        isPlaying = player != null && player.playQueue != null

        // With no active queue, the play-next button is relabelled as play and the enqueue button
        // is hidden.
        if(!isPlaying) {
            binding.tvPlayNext.text = getString(R.string.play)
            binding.addToQueue.visibility = View.GONE
        }

        binding.btnSetThumbnail.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.addToQueue.setOnClickListener(this)
        binding.addToPlaylist.setOnClickListener(this)
        binding.btnGoChannel.setOnClickListener(this)
        binding.btnShare.setOnClickListener(this)
        binding.btnOpenBrowser.setOnClickListener(this)
        binding.btnPopUp.setOnClickListener(this)
        binding.btnPlayNext.setOnClickListener(this)
        binding.btnPlayBackground.setOnClickListener(this)

        // The browser, share and background buttons are hidden here whatever the item or the flags
        // are.
        binding.btnOpenBrowser.visibility = View.GONE
        // This hide cannot be undone by showChannel, because onShowDialogDone only ever hides the
        // channel button.
        if(RemoteConfigExt.noAds()) {
            binding.btnGoChannel.visibility = View.GONE
        }

        binding.btnShare.visibility = View.GONE
        binding.btnPlayBackground.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // When frag or item was never set, clicks do nothing and the sheet stays open.
        val frag = frag ?: return
        val item = item ?: return

        val id = v?.id
        when(id) {
            binding.btnPlayNext.id -> {
                context?.also {
                    // If context is null, this branch does nothing. With no queue, the choice is
                    // left to the caller through the PLAY_WITH_KODI key.
                    if(isPlaying) {
                        StreamDialogDefaultEntry.ENQUEUE_NEXT.action.onClick(frag, item)
                    } else {
                        callbackAction?.invoke("PLAY_WITH_KODI")
                    }
                }

            }
            binding.btnShare.id -> {
                StreamDialogDefaultEntry.SHARE.action.onClick(frag, item)
            }
            binding.btnPopUp.id -> {
                StreamDialogDefaultEntry.START_HERE_ON_POPUP.action.onClick(frag, item)
            }

            binding.btnOpenBrowser.id -> {
                StreamDialogDefaultEntry.OPEN_IN_BROWSER.action.onClick(frag, item)
            }

            binding.addToQueue.id -> {
                StreamDialogDefaultEntry.ENQUEUE.action.onClick(frag, item)
            }

            binding.addToPlaylist.id -> {
                StreamDialogDefaultEntry.APPEND_PLAYLIST.action.onClick(frag, item)
            }

            binding.btnDelete.id -> {
                callbackAction?.invoke("DELETE")
            }

            binding.btnGoChannel.id -> {
                StreamDialogDefaultEntry.SHOW_CHANNEL_DETAILS.action.onClick(frag, item)
                // A full-screen ad is requested after the channel navigation has been started.
                showFullAds(activity)
            }

            binding.btnSetThumbnail.id -> {
                callbackAction?.invoke("SET_AS_PLAYLIST_THUMBNAIL")
            }

            binding.btnPlayBackground.id -> {
                StreamDialogDefaultEntry.START_HERE_ON_BACKGROUND.action.onClick(frag, item)
            }
        }

        // Every click that gets past the null checks closes the sheet, including clicks on ids not
        // matched above.
        dismissAllowingStateLoss()
    }

    /**
     * The flags only turn delete and thumbnail on and the channel button off. When a flag is
     * false, the visibility that was already set is kept.
     */
    override fun onShowDialogDone() {
        if(showDelete) {
            binding.btnDelete.visibility = View.VISIBLE
        }

        if(showSetThumbnails) {
            binding.btnSetThumbnail.visibility = View.VISIBLE
        }

        if(!showChannel) binding.btnGoChannel.visibility = View.GONE
    }

     companion object {
         @JvmStatic
         fun newInstance(
             frag: Fragment,
             callbackAction: ((String)->Unit)?,
             item: StreamInfoItem
         ) : InfoItemBottomDialog {
             // The visibility flags are not set here, so callers set them on the returned instance
             // before showing it.
             return InfoItemBottomDialog().also {
                 it.item = item
                 it.callbackAction = callbackAction
                 it.frag = frag
             }
         }
    }
}
