/*
 * Robolectric tests of the player's option dialogs, opened from the more-options sheet or the
 * quality label. Before each test, coldStart clears the player holder and the first drama row is
 * tapped. The setup then checks that the new player, the VideoDetailFragment in
 * fragment_player_holder and the detail title all carry that row's title. Each test picks values
 * in a dialog and checks they reach the player: speed, sleep timer, captions, audio track and
 * video quality. After each test, coldStart releases the player again.
 */
package org.schabi.newpipe.player

import android.view.View
import android.widget.TextView
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogCaption
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogDubbed
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogMorePlay
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogQuality
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogSpeed
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogTimer
import com.bridaria.videoplayer.musicplayer.stream.util.SleepTimerUtil
import com.play.dramatv.drama.shorts.film.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.VideoStream
import org.schabi.newpipe.fragments.detail.VideoDetailFragment
import org.schabi.newpipe.player.MainScreen.Companion.idle
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.player.mediaitem.MediaItemTag
import java.util.Locale

/** The player's dialogs, reached from a drama tapped in the main screen's list. */
@RunWith(RobolectricTestRunner::class)
class PlayerDialogsTest {
    private lateinit var screen: MainScreen
    private lateinit var player: Player

    @Before
    fun tapDrama() {
        // Starting with no player in PlayerHolder ensures the player read below was made by this
        // tap.
        MainScreen.coldStart()
        screen = MainScreen()
        val row = screen.row(0)
        val title = row.findViewById<TextView>(R.id.itemVideoTitleView).text.toString()
        row.performClick()
        idle()
        player = PlayerHolder.getInstance().player!!
        assertEquals(title, player.currentItem!!.title)
        assertTrue(screen.activity.supportFragmentManager
            .findFragmentById(R.id.fragment_player_holder) is VideoDetailFragment)
        assertEquals(title, screen.activity.findViewById<TextView>(R.id.detail_title).text.toString())
    }

    @After
    fun coldStart() = MainScreen.coldStart()

    /** The player's more button opens the sheet once the controls have faded in. */
    private fun openMore(): DialogMorePlay {
        screen.activity.findViewById<View>(R.id.more_options_button).performClick()
        // Idles longer than the default 300 ms before DialogMorePlay is fetched by its class-name
        // tag.
        idle(500)
        return screen.dialog()
    }

    private fun clickRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun speedChosenInTheSheetIsThePlayersSpeed() {
        val sheet = openMore()
        // The sheet shows the speed as a plain number, while DialogSpeed's title adds an x, as in
        // 1.5x.
        assertEquals("1.0", sheet.binding.tvSpeed.text)
        sheet.binding.btnSpeed.performClick()
        idle()
        screen.dialog<DialogSpeed>().binding.run {
            assertTrue(speed1x.isSelected)
            speed15x.performClick()
            assertEquals("1.5x", tvTitle.text)
            assertTrue(speed15x.isSelected && !speed1x.isSelected)
            tvApply.performClick()
        }
        idle()
        // A delta of 0 requires the chosen speed to reach the playback parameters exactly.
        assertEquals(1.5f, player.playbackParameters.speed, 0f)
        assertEquals("1.5", openMore().binding.tvSpeed.text)
    }

    @Test
    fun sleepTimerPausesWhenDueOrAtTheEndAndClears() {
        // Playback is started first so the timer's pause shows as playWhenReady turning false.
        player.play()
        openMore().binding.btnTimer.performClick()
        idle()
        screen.dialog<DialogTimer>().binding.run {
            btn15minutes.performClick()
            tvDone.performClick()
        }
        idle()
        assertTrue(SleepTimerUtil.currentState.get())
        assertFalse(SleepTimerUtil.isSleepWhenEndOfSong.get())
        // timeToSleep is an absolute time in ms. With the 15 minute preset, what remains must lie
        // between 840000 and 900000 ms, allowing for the time the clicks took.
        val left = SleepTimerUtil.timeToSleep.get() - System.currentTimeMillis()
        assertTrue("$left ms left", left in 14 * 60_000L..15 * 60_000L)
        val more = openMore()
        // The sheet shows the remaining time as minutes and seconds, 15:00 or a few seconds under.
        assertTrue(more.binding.tvTimer.text.matches(Regex("14:5\\d|15:00")))

        // Closed sheets stop their countdowns.
        more.binding.btnTimer.performClick()
        idle()
        val timer = screen.dialog<DialogTimer>()
        timer.binding.tvCancel.performClick()
        idle()
        // Blanking both labels lets the check below see whether either countdown writes to them
        // again after its dialog closed.
        more.binding.tvTimer.text = ""
        timer.binding.tvTime.text = ""

        // The player's ticker leaves playback on until the time is reached, then pauses and clears.
        idle(2000)
        assertEquals("", "${more.binding.tvTimer.text}${timer.binding.tvTime.text}")
        assertTrue(player.exoPlayer.playWhenReady)
        // Setting timeToSleep 1 ms in the past makes the timer due. Five seconds of idling let the
        // ticker pause playback, clear the state and drop its disposable.
        SleepTimerUtil.timeToSleep.set(System.currentTimeMillis() - 1)
        idle(5000)
        assertFalse(player.exoPlayer.playWhenReady)
        assertFalse(SleepTimerUtil.currentState.get())
        assertNull(player.checkSleepTimerDisposable.get())

        // "End of this video": no pause before the item ends, a pause when it does.
        player.play()
        openMore().binding.btnTimer.performClick()
        idle()
        screen.dialog<DialogTimer>().binding.run {
            btnEndSong.performClick()
            tvDone.performClick()
        }
        idle()
        assertTrue(SleepTimerUtil.isSleepWhenEndOfSong.get())
        assertEquals(screen.activity.getString(R.string.this_song_end), openMore().binding.tvTimer.text)
        // With the end-of-item mode on, a manual check does not pause while the item is still
        // playing.
        player.checkSleepTimer()
        assertTrue(player.exoPlayer.playWhenReady)
        player.exoPlayer.prepare() // nothing is handed to ExoPlayer, so it ends at once
        idle()
        // Reaching STATE_COMPLETED triggers the end-of-item pause and turns the timer state off.
        assertEquals(Player.STATE_COMPLETED, player.currentState)
        assertFalse(player.exoPlayer.playWhenReady)
        assertFalse(SleepTimerUtil.currentState.get())
    }

    @Test
    fun captionsOnThenOff() {
        val key = screen.activity.getString(R.string.caption_user_set_key)
        // The player's text renderer index must exist for the enable and disable checks below.
        val text = player.captionRendererIndex
        assertTrue(text >= 0)

        openMore().binding.btnCaption.performClick()
        idle()
        screen.dialog<DialogCaption>().run {
            currentCaption = "en" // as a tapped language row sets it
            binding.tvApply.performClick()
        }
        idle()
        // Applying en enables the text renderer, puts en first among preferred text languages, and
        // stores en under caption_user_set_key.
        assertFalse(player.trackSelector.parameters.getRendererDisabled(text))
        assertEquals("en", player.trackSelector.parameters.preferredTextLanguages[0])
        assertEquals("en", player.prefs.getString(key, null))
        assertEquals("en", openMore().binding.tvCaption.text)

        openMore().binding.btnCaption.performClick()
        idle()
        screen.dialog<DialogCaption>().binding.run {
            clickRow(rcvContent, 0) // "Off" heads the list
            tvApply.performClick()
        }
        idle()
        // Off disables the text renderer again, removes the stored key, and makes the sheet show
        // caption_none.
        assertTrue(player.trackSelector.parameters.getRendererDisabled(text))
        assertFalse(player.prefs.contains(key))
        assertEquals(screen.activity.getString(R.string.caption_none), openMore().binding.tvCaption.text)
    }

    @Test
    fun audioTrackAndQualityChosenInTheirDialogs() {
        val us = AudioStream("en-US", "English US", Locale.US)
        val uk = AudioStream("en-GB", "English UK", Locale.UK)
        val p360 = VideoStream("360p")
        val p480 = VideoStream("480p")
        // Replaces the metadata with two audio streams and three video streams so both dialogs
        // list known rows. 1080p is at index 2.
        player.currentMetadata = MediaItemTag(listOf(us, uk), listOf(p360, p480, VideoStream("1080p")))

        val sheet = openMore()
        // Until another is chosen, the first audio stream counts as selected.
        assertEquals("English US", sheet.binding.tvDubbed.text)
        sheet.binding.btnAudioDubbed.performClick() // the sheet hides this row; its listener is the way in
        idle()
        screen.dialog<DialogDubbed>().binding.run {
            clickRow(rcvContent, 1)
            tvApply.performClick()
        }
        idle()
        assertEquals(uk, player.selectedAudioStream.get())
        assertEquals("English UK", openMore().binding.tvDubbed.text)

        // Quality: above 720p opens the premium screen and changes nothing; a free one is applied.
        val quality = screen.activity.findViewById<View>(R.id.quality_text_view)
        quality.performClick()
        idle()
        // Row 2 is 1080p, and a click alone starts PremiumActivity with no apply. The selection
        // stays p360, the first video stream.
        clickRow(screen.dialog<DialogQuality>().binding.rcvContent, 2)
        assertEquals(PremiumActivity::class.java.name,
            shadowOf(screen.activity).nextStartedActivity.component!!.className)
        assertEquals(p360, player.selectedVideoStream.get())
        quality.performClick()
        idle()
        screen.dialog<DialogQuality>().binding.run {
            // Row 1 is 480p, which is free, so applying it changes the selected video stream.
            clickRow(rcvContent, 1)
            tvApply.performClick()
        }
        idle()
        assertEquals(p480, player.selectedVideoStream.get())
    }
}
