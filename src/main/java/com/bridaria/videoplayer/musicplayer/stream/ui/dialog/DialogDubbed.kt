/*
 * Shows a bottom sheet that lets the user choose one of the current item's audio tracks and apply
 * it to a player. The caller must assign player before initView runs; otherwise the list stays
 * empty. In initView, the list is filled from the player's metadata. The already selected stream
 * is highlighted through DialogDubbedConsumer. Taps on rows reach DialogDubbedCallback, which
 * records currentAudio, and Apply sends that stream's track id back to the player.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.content.res.Configuration
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.DubbedAdapter
import java.util.Optional
import org.schabi.newpipe.databinding.DialogCaptionBinding
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.player.Player

class DialogDubbed :
    BaseBottomSheetDialogFragment<DialogCaptionBinding>(DialogCaptionBinding::inflate) {

    var player: Player? = null

    /**
     * Backs the adapter directly, so anything added here is what the list displays.
     */
    val availableStreams = ArrayList<AudioStream>()
    val adapter by lazy {
        DubbedAdapter(
            availableStreams,
            DialogDubbedCallback(this)
        )
    }
    /**
     * Only DialogDubbedCallback sets this, when a row is tapped. The preselection in initView
     * marks the adapter, not this field.
     */
    var currentAudio: AudioStream? = null


    override fun initView(view: View) {
        // If the player, its metadata or its audio track is missing, each step yields an empty
        // Optional, and an empty list is added.
        availableStreams.addAll(
            Optional.ofNullable(player?.currentMetadata)
                .flatMap { it.maybeAudioTrack }
                .map { it.audioStreams.orEmpty() }
                .orElse(emptyList())
        )

        // Runs only when the player has a selected stream. It touches the lazy adapter, creating
        // it before it is attached below.
        player?.selectedAudioStream?.ifPresent(DialogDubbedConsumer(this))
        binding.rcvContent.adapter = adapter
        binding.rcvContent.layoutManager = LinearLayoutManager(context)

        binding.llBtn.show()
        binding.tvApply.setOnClickListener {
            player?.setAudioTrack(currentAudio?.audioTrackId)
            Toast.makeText(context, context?.getString(R.string.audio_track_set), Toast.LENGTH_SHORT)
                .show()
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Caps the list height so the buttons stay on screen: 160sdp in landscape, 300sdp in
        // portrait.
        binding.rcvContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            matchConstraintMaxHeight = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                resources.getDimensionPixelOffset(R.dimen._160sdp)
            } else {
                resources.getDimensionPixelOffset(R.dimen._300sdp)
            }
        }
        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.native_ads_bottom,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            false
        )
    }
}
