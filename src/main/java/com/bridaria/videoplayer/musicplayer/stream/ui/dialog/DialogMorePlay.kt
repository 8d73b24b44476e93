/*
 * Bottom sheet of extra playback actions for a Player. When its view is built, it fills the speed,
 * dubbed-audio, caption and sleep-timer labels from the player, currentCaption, availableLanguages
 * and SleepTimerUtil. Dubbed, timer, caption and speed taps are passed on as action strings
 * through callbackAction, while the browser and share buttons act on the player's current item
 * directly. Each button closes the sheet afterwards. During a timed sleep countdown, a one-second
 * interval keeps the timer label current until the timer stops or the view is destroyed.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.util.SleepTimerUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.Locale
import java.util.Optional
import java.util.concurrent.TimeUnit
import org.schabi.newpipe.databinding.BottomDialogMorePlayBinding
import org.schabi.newpipe.player.Player
import org.schabi.newpipe.player.helper.PlayerHelper
import org.schabi.newpipe.player.mediaitem.MediaItemTag
import org.schabi.newpipe.util.external_communication.ShareUtils

class DialogMorePlay :
    BaseBottomSheetDialogFragment<BottomDialogMorePlayBinding>(BottomDialogMorePlayBinding::inflate) {
    /**
     * Read only in initView and the browser and share clicks; when null, the player-based labels
     * keep their layout values.
     */
    @JvmField
    var player: Player? = null

    var currentCaption: String? = null
    /**
     * Holds at most one countdown subscription; setting another value disposes the one it
     * replaces.
     */
    val timerUpdateDisposable = SerialDisposable()
    /**
     * Only its emptiness matters here: an empty list hides the caption label.
     */
    val availableLanguages = ArrayList<Any>()
    /**
     * Receives one of four action strings; it is invoked before the dialog dismisses itself.
     */
    var callbackAction: ((String) -> Unit)? = null
    override fun initView(view: View) {
        with(binding){
            btnAudioDubbed.gone()
            player?.let { player ->
                tvSpeed.text = player.playbackParameters.speed.toString()
                // Resolves to the current item's audio stream list, or null when there is no
                // metadata or no audio track.
                Optional.ofNullable(player.currentMetadata)
                    .flatMap { tag: MediaItemTag -> tag.maybeAudioTrack }
                    .map { track: MediaItemTag.AudioTrack -> track.audioStreams }
                    .orElse(null).let {
                        it?.let {
                            // The label changes only with two or more streams: the selection at
                            // index 0 shows the first name, and any other index shows the second,
                            // so a selection at index 2 of three streams shows "English UK".
                            if (it.size >= 2)
                                player.selectedAudioStream.ifPresent { selectedStream ->
                                    tvDubbed.text = when (it.indexOf(selectedStream)){
                                        0 -> "English US"
                                        else ->   "English UK"
                                    }
                                }
                        }
                    }

                // Shows the "none" caption text when the caption renderer is disabled or no
                // caption name was supplied; otherwise it shows the supplied name.
                if (player.trackSelector.parameters
                        .getRendererDisabled(player.captionRendererIndex) ||
                    currentCaption == null
                ) {
                    tvCaption.setText(R.string.caption_none)
                } else {
                    tvCaption.text = currentCaption
                }
                tvCaption.visibility = if (availableLanguages.isEmpty()) View.GONE else View.VISIBLE
            }
            btnAudioDubbed.setOnClickListener {
                callbackAction?.invoke("com.bridaria.action.dubbed")
                dismissAllowingStateLoss()
            }
            btnTimer.setOnClickListener {
                callbackAction?.invoke("com.bridaria.action.timer")
                dismissAllowingStateLoss()
            }
            btnCaption.setOnClickListener {
                callbackAction?.invoke("com.bridaria.action.caption")
                dismissAllowingStateLoss()
            }

            btnOpenBrowser.setOnClickListener {
                // Does nothing without a context or a current item, but the sheet still closes.
                context?.let { ctx ->
                    player?.currentItem?.let {
                        ShareUtils.openUrlInBrowser(ctx, it.url)
                    }
                }
                dismissAllowingStateLoss()
            }
            btnShare.setOnClickListener {
                context?.let { ctx ->
                    player?.currentItem?.let {
                        ShareUtils.shareText(ctx, it.title, it.url, it.thumbnails)
                    }
                }
                dismissAllowingStateLoss()
            }
            btnSpeed.setOnClickListener {
                callbackAction?.invoke("com.bridaria.action.speed")
                dismissAllowingStateLoss()
            }
            // End-of-song mode shows fixed text. A timed countdown draws the label at once and
            // then every second; the null check avoids starting a second interval while one is
            // held.
            if (SleepTimerUtil.currentState.get()) {
                if (SleepTimerUtil.isSleepWhenEndOfSong.get()) {
                    tvTimer.text = context?.getString(R.string.this_song_end)
                } else {
                    updateRunningTimeLeft()
                    val disposable = timerUpdateDisposable
                    if (disposable.get() == null) {
                        disposable.set(
                            Observable.interval(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ updateRunningTimeLeft() }, { it.printStackTrace() }))
                    }
                }
            }

            rootView.setOnClickListener { dismissAllowingStateLoss() }
        }

    }

    override fun onDestroyView() {
        // The countdown stops with the view; initView starts it again for a new one.
        timerUpdateDisposable.set(null)
        super.onDestroyView()
    }

    /**
     * Shows the time remaining, timeToSleep minus now, in milliseconds; a deadline 90,000 ms away
     * passes 90000 to getTimeString.
     */
    fun updateRunningTimeLeft() = with(binding){
        if (SleepTimerUtil.currentState.get()) {
            tvTimer.text = String.format(
                Locale.US,
                "%s",
                PlayerHelper.getTimeString(
                    (SleepTimerUtil.timeToSleep.get() - System.currentTimeMillis()).toInt()
                )
            )
        } else {
            // Once the timer is no longer active, the held interval is disposed, so the countdown
            // ends itself and the label switches to the "off" text.
            timerUpdateDisposable.get()?.apply {
                timerUpdateDisposable.set(null)
            }
            tvTimer.text = context?.getString(R.string.off)
        }
    }

}
