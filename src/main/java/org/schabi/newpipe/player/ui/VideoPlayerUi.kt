/*
 * Connects a shared Player to the player layout. The ExoPlayer renders into the surface view, and
 * this object listens to it to keep the play/pause icon in step. Tapping the surface shows the
 * controls and shadow, and the handler hides them 3 seconds later; each tap first cancels the
 * pending hide. The more-options sheet passes string actions to the speed, timer, caption and
 * dubbing dialogs, each of which gets the player. destroy must run when the view goes, to remove
 * the listener, the surface and any pending hide.
 */
package org.schabi.newpipe.player.ui

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alroren.core.utils.FirebaseHelper
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogCaption
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogDubbed
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogMorePlay
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogQuality
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogSpeed
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogTimer
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.databinding.PlayerBinding
import org.schabi.newpipe.ktx.AnimationType
import org.schabi.newpipe.ktx.animate
import org.schabi.newpipe.player.Player
import unnamed.DispatchClickListener

/** The video surface and playback controls of the player, with the dialogs they open. */
class VideoPlayerUi(
    val player: Player,
    val binding: PlayerBinding,
    private val hostActivity: FragmentActivity
) : com.google.android.exoplayer2.Player.Listener {
    /** Holds the pending hide of the controls. */
    val controlsVisibilityHandler = Handler(Looper.getMainLooper())
    /**
     * Kept so that opening again, or closing, dismisses the sheet already shown.
     */
    private var moreDialog: DialogMorePlay? = null

    init {
        player.exoPlayer.setVideoSurfaceView(binding.surfaceView)
        player.exoPlayer.addListener(this)
        // Called once by hand, so the icon matches the player's current state before any change is
        // reported.
        onPlayWhenReadyChanged(player.exoPlayer.playWhenReady, 0)
        binding.playPauseButton.setOnClickListener {
            // Toggles by playWhenReady, the same flag the icon follows, rather than by whether
            // anything is actually playing.
            if (player.exoPlayer.playWhenReady) player.pause() else player.play()
        }
        binding.surfaceView.setOnClickListener { showControlsThenHide() }
        binding.qualityTextView.setOnClickListener { openQuality() }
        binding.moreOptionsButton.setOnClickListener(
            DispatchClickListener(16, this, Runnable { FirebaseHelper.logEvent("player_more_option") })
        )
        // The controls hide 3 seconds after setup even without a tap.
        hideControlsLater()
    }

    fun showHideShadow(durationMs: Long, show: Boolean) {
        binding.playerShadow.animate(show, durationMs, AnimationType.ALPHA, 0L)
    }

    private fun showControlsThenHide() {
        // Drops the pending hide, so an earlier timer cannot hide the controls just shown.
        controlsVisibilityHandler.removeCallbacksAndMessages(null)
        showHideShadow(300L, true)
        // The next hide is scheduled from the callback passed to animate, not at once.
        binding.playbackControlRoot.animate(true, 300L, AnimationType.ALPHA, 0L) { hideControlsLater() }
    }

    private fun hideControlsLater() {
        controlsVisibilityHandler.postDelayed({
            showHideShadow(300L, false)
            binding.playbackControlRoot.animate(false, 300L, AnimationType.ALPHA, 0L)
        }, 3000L)
    }

    /** Opens the more-options sheet for the player, or closes it. */
    fun switchMoreOption(open: Boolean) {
        // Any open sheet is dismissed first, so at most one exists. dismissAllowingStateLoss also
        // works after the state has been saved.
        moreDialog?.dismissAllowingStateLoss()
        moreDialog = null
        if (!open) return
        val caption = storedCaption()
        moreDialog = DialogMorePlay().apply {
            player = this@VideoPlayerUi.player
            currentCaption = caption
            // The offered languages come from the current media's text tracks, read at the moment
            // the sheet opens.
            availableLanguages.addAll(this@VideoPlayerUi.player.captionLanguages)
            callbackAction = { onMoreAction(it) }
            show(hostActivity)
        }
    }

    private fun onMoreAction(action: String) {
        // An action string not listed here does nothing.
        when (action) {
            "com.bridaria.action.speed" -> DialogSpeed().apply {
                currentSpeed = player.playbackParameters.speed
                callback = { player.setPlaybackSpeed(it) }
            }.show(hostActivity)
            "com.bridaria.action.timer" -> DialogTimer().apply { player = this@VideoPlayerUi.player }.show(hostActivity)
            "com.bridaria.action.caption" -> DialogCaption().apply {
                player = this@VideoPlayerUi.player
                // A null stored caption becomes an empty string for this dialog, while the
                // more-options sheet receives the null itself.
                currentCaption = storedCaption().orEmpty()
                availableLanguages.addAll(this@VideoPlayerUi.player.captionLanguages)
            }.show(hostActivity)
            "com.bridaria.action.dubbed" -> DialogDubbed().apply { player = this@VideoPlayerUi.player }.show(hostActivity)
        }
    }

    /** The caption language the user last chose, null when captions were turned off. */
    private fun storedCaption(): String? =
        player.prefs.getString(hostActivity.getString(R.string.caption_user_set_key), null)

    private fun openQuality() {
        DialogQuality().apply {
            player = this@VideoPlayerUi.player
            // A null choice leaves the selection unchanged, and selectVideoStream ignores a stream
            // that is not in the current list.
            callback = { stream -> stream?.let { this@VideoPlayerUi.player.selectVideoStream(it) } }
        }.show(hostActivity)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        binding.playPauseButton.setImageResource(
            if (playWhenReady) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
    }

    /** Detaches from the player when the view goes. */
    fun destroy() {
        // Without this, a pending hide could touch the binding after the view is gone.
        controlsVisibilityHandler.removeCallbacksAndMessages(null)
        // The sheet is only forgotten here, not dismissed.
        moreDialog = null
        player.exoPlayer.removeListener(this)
        // ExoPlayer clears the surface only if this view is still the one it renders into.
        player.exoPlayer.clearVideoSurfaceView(binding.surfaceView)
    }
}
