/*
 * Builds the detail screen around the shared player. When the view is created it reads the
 * player's current item into currentInfo, fills in the title and uploader, inflates the player's
 * controls into the holder, and wires up share, browser, close and back. Closing pauses the player
 * and removes the fragment. Destroying the view releases the player UI, so each new view makes its
 * own.
 */
package org.schabi.newpipe.fragments.detail

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.play.dramatv.drama.shorts.film.R
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Consumer
import org.schabi.newpipe.databinding.PlayerBinding
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.player.ui.VideoPlayerUi
import org.schabi.newpipe.util.external_communication.ShareUtils
import unnamed.DispatchClickListener

/** Shows the player's current item: the player with its controls, the title and the uploader. */
class VideoDetailFragment : Fragment(R.layout.fragment_detail) {
    /** True while the shown item is being loaded. */
    val isLoading = AtomicBoolean(false)

    /** What the screen shows, null until an item is there. */
    var currentInfo: StreamInfo? = null
    private var playerUi: VideoPlayerUi? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val player = PlayerHolder.getInstance().getOrCreatePlayer(requireContext())
        // A StreamInfo is rebuilt from the queue item's service id, url, title, uploader and
        // thumbnails. With no current item, currentInfo stays null and both text views show empty
        // text.
        currentInfo = player.currentItem?.let { item ->
            StreamInfo(item.serviceId, item.url, item.title).apply {
                uploaderName = item.uploader
                thumbnails = item.thumbnails
            }
        }
        view.findViewById<TextView>(R.id.detail_title).text = currentInfo?.name
        view.findViewById<TextView>(R.id.detail_uploader).text = currentInfo?.uploaderName
        // The binding is attached into detail_player_holder, which fragment_detail must contain,
        // and the player UI is handed the player, these views and the activity.
        playerUi = VideoPlayerUi(
            player,
            PlayerBinding.inflate(layoutInflater, view.findViewById<FrameLayout>(R.id.detail_player_holder), true),
            requireActivity()
        )
        view.findViewById<View>(R.id.detail_share).setOnClickListener(DispatchClickListener(11, this,
            Consumer<StreamInfo> { ShareUtils.shareText(requireContext(), it.name, it.url, it.thumbnails) }))
        view.findViewById<View>(R.id.detail_open_in_browser).setOnClickListener(DispatchClickListener(11, this,
            Consumer<StreamInfo> { ShareUtils.openUrlInBrowser(requireContext(), it.url) }))
        view.findViewById<View>(R.id.detail_close).setOnClickListener { close() }
        // Tied to viewLifecycleOwner, so the back callback is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { close() }
    }

    /** Pauses the player and removes this screen. */
    private fun close() {
        PlayerHolder.getInstance().player?.pause()
        parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onDestroyView() {
        // Released before super and then cleared, so a later onViewCreated starts with no player
        // UI.
        playerUi?.destroy()
        playerUi = null
        super.onDestroyView()
    }
}
