package org.schabi.newpipe.player

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.bridaria.videoplayer.musicplayer.stream.util.SleepTimerUtil
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.VideoStream
import org.schabi.newpipe.local.history.HistoryRecordManager
import org.schabi.newpipe.player.mediaitem.MediaItemTag
import org.schabi.newpipe.player.playqueue.PlayQueue
import org.schabi.newpipe.player.playqueue.PlayQueueItem

/**
 * The app's player: an ExoPlayer with its track selector, the play queue, the streams of the
 * current item and the sleep timer check. Turning an item's page into media needs the video site,
 * so no media is handed to ExoPlayer here.
 */
class Player(context: Context) : com.google.android.exoplayer2.Player.Listener {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    val trackSelector = DefaultTrackSelector(context)
    /**
     * The listener is added at build time, so onPlaybackStateChanged sees every state change.
     */
    val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).setTrackSelector(trackSelector).build()
        .also { it.addListener(this) }

    var playQueue: PlayQueue? = null
        private set

    /** Set when the current item is resolved into streams; cleared when the item changes. */
    var currentMetadata: MediaItemTag? = null

    private val history = HistoryRecordManager(context)

    /** Ticks checkSleepTimer while a timed sleep timer runs. */
    val checkSleepTimerDisposable = SerialDisposable()

    val currentItem: PlayQueueItem?
        get() = playQueue?.item

    /** ExoPlayer's playback state, or STATE_COMPLETED once the item has ended. */
    val currentState: Int
        get() = exoPlayer.playbackState.let { if (it == ExoPlayer.STATE_ENDED) STATE_COMPLETED else it }

    val playbackParameters: PlaybackParameters
        get() = exoPlayer.playbackParameters

    /** Index of the text renderer, -1 when there is none. */
    val captionRendererIndex: Int
        get() = (0 until exoPlayer.rendererCount)
            .firstOrNull { exoPlayer.getRendererType(it) == C.TRACK_TYPE_TEXT } ?: -1

    /** Languages of the text tracks the current media offers. */
    val captionLanguages: List<String>
        get() = exoPlayer.currentTracks.groups
            .filter { it.type == C.TRACK_TYPE_TEXT }
            .flatMap { group -> (0 until group.length).mapNotNull { group.getTrackFormat(it).language } }
            .distinct()

    val selectedAudioStream: Optional<AudioStream>
        get() = Optional.ofNullable(currentMetadata).flatMap { tag ->
            tag.maybeAudioTrack.map { it.audioStreams.getOrNull(tag.selectedAudioIndex) }
        }

    val selectedVideoStream: Optional<VideoStream>
        get() = Optional.ofNullable(currentMetadata?.let { it.videoStreams.getOrNull(it.selectedVideoIndex) })

    /** A fresh list of the current item's video streams (callers take a list or a set). */
    val videoStreamsList: Collection<VideoStream>
        get() = ArrayList(currentMetadata?.videoStreams.orEmpty())

    /** Replaces the queue with this item and plays it. */
    fun playNow(item: StreamInfoItem) {
        playQueue = PlayQueue(listOf(take(item)))
        // The old metadata belonged to the previous item, so it is cleared.
        currentMetadata = null
        play()
    }

    fun enqueue(item: StreamInfoItem) {
        // With no queue yet, the item starts playing instead of being appended.
        playQueue?.append(take(item)) ?: playNow(item)
    }

    fun enqueueNext(item: StreamInfoItem) {
        playQueue?.enqueueNext(take(item)) ?: playNow(item)
    }

    /** The queue entry for an item the player takes; the play is recorded in the history. */
    private fun take(item: StreamInfoItem): PlayQueueItem {
        // The history write runs on the io scheduler and is not awaited.
        history.onViewed(item).subscribeOn(Schedulers.io()).subscribe()
        return PlayQueueItem(item)
    }

    fun play() = exoPlayer.play()

    fun pause() = exoPlayer.pause()

    fun setPlaybackSpeed(speed: Float) = exoPlayer.setPlaybackSpeed(speed)

    /** Selects the current item's audio stream with this track id. */
    fun setAudioTrack(audioTrackId: String?) {
        val tag = currentMetadata ?: return
        tag.maybeAudioTrack.ifPresent { track ->
            val index = track.audioStreams.indexOfFirst { it.audioTrackId == audioTrackId }
            // An unknown track id leaves the selection unchanged.
            if (index >= 0) tag.selectedAudioIndex = index
        }
    }

    fun selectVideoStream(stream: VideoStream) {
        val tag = currentMetadata ?: return
        val index = tag.videoStreams.indexOf(stream)
        if (index >= 0) tag.selectedVideoIndex = index
    }

    /**
     * Pauses once the sleep timer is due: at its time, or at the end of the item when "end of
     * song" is set; the timer is then cleared.
     */
    fun checkSleepTimer() {
        // With the timer off, the ticker is stopped and nothing else happens.
        if (!SleepTimerUtil.currentState.get()) {
            checkSleepTimerDisposable.set(null)
            return
        }
        // In end-of-song mode the set time is ignored.
        val due = if (SleepTimerUtil.isSleepWhenEndOfSong.get()) {
            exoPlayer.playbackState == ExoPlayer.STATE_ENDED
        } else {
            // timeToSleep is in epoch milliseconds, the same clock as currentTimeMillis.
            System.currentTimeMillis() >= SleepTimerUtil.timeToSleep.get()
        }
        if (due) {
            pause()
            stopLoopCheckSleepTimer()
        }
    }

    /** Stops the ticker and clears the sleep timer. */
    fun stopLoopCheckSleepTimer() {
        // set(null) disposes the running ticker.
        checkSleepTimerDisposable.set(null)
        SleepTimerUtil.currentState.set(false)
        SleepTimerUtil.isSleepWhenEndOfSong.set(false)
        SleepTimerUtil.timeToSleep.set(0L)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The end of an item triggers the check, so end-of-song mode pauses without waiting for
        // the next tick.
        if (playbackState == ExoPlayer.STATE_ENDED) checkSleepTimer()
    }

    companion object {
        const val STATE_COMPLETED = 128
    }
}
