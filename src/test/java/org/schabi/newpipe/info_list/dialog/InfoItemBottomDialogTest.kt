/*
 * Drives the long-press sheet of the drama list through MainScreen and checks what its entries do.
 * These include playing, queueing, popup playback, adding to a playlist, sharing and opening a
 * browser. Each test runs between two MainScreen.coldStart calls, so a player or dialog left by
 * one test does not reach the next. sheet(position) long-clicks a list row, lets the looper run
 * and returns the dialog that appeared. started() consumes the activity intents the screen sent,
 * in the order they were sent.
 */
package org.schabi.newpipe.info_list.dialog

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.InfoItemBottomDialog
import com.play.dramatv.drama.shorts.film.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.fragments.detail.VideoDetailFragment
import org.schabi.newpipe.local.dialog.PlaylistCreationDialog
import org.schabi.newpipe.player.MainScreen
import org.schabi.newpipe.player.MainScreen.Companion.idle
import org.schabi.newpipe.player.helper.PlayerHolder

/** The long-press sheet of a drama in the main screen's list (row 1 is the ad slot), on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class InfoItemBottomDialogTest {
    private lateinit var screen: MainScreen
    private lateinit var drama: DramaFragment

    @Before
    fun start() {
        MainScreen.coldStart()
        screen = MainScreen()
        // The drama list is the fragment shown in full_container; its list gives the items that
        // the rows display.
        drama = screen.activity.supportFragmentManager.findFragmentById(R.id.full_container) as DramaFragment
    }

    @After
    fun end() = MainScreen.coldStart()

    /**
     * The position counts the ad slot, so rows 0, 2 and 3 show drama.list items 0, 1 and 2.
     */
    private fun sheet(position: Int): InfoItemBottomDialog {
        screen.row(position).performLongClick()
        idle()
        return screen.dialog()
    }

    /**
     * Each call removes and returns the oldest intent the activity started, or null if none is
     * left.
     */
    private fun started(): Intent = shadowOf(screen.activity).nextStartedActivity

    @Test
    fun playQueueAndPopup() {
        // These are the URLs behind rows 0, 2 and 3, in that order.
        val urls = drama.list.take(3).map { it.url }
        sheet(0).binding.run {
            // Nothing plays yet: the first entry plays the item and queueing is hidden.
            assertEquals(screen.activity.getString(R.string.play), tvPlayNext.text)
            assertEquals(View.GONE, addToQueue.visibility)
            // Delete and Set as thumbnail are only for lists that ask for them.
            assertEquals(View.GONE, btnDelete.visibility)
            assertEquals(View.GONE, btnSetThumbnail.visibility)
            btnPlayNext.performClick()
        }
        idle()
        // The first play creates the player; the !! fails the test if the click did not.
        val player = PlayerHolder.getInstance().player!!
        assertTrue(screen.activity.supportFragmentManager
            .findFragmentById(R.id.fragment_player_holder) is VideoDetailFragment)

        // With something playing, Add to queue shows up; row 2's item (urls[1]) goes to the end of
        // the queue.
        sheet(2).binding.run {
            assertEquals(View.VISIBLE, addToQueue.visibility)
            addToQueue.performClick()
        }
        sheet(3).binding.btnPlayNext.performClick()
        // Play next puts row 3's item (urls[2]) right after the current one. The queue becomes [0,
        // 2, 1], even though urls[1] was queued earlier.
        assertEquals(listOf(urls[0], urls[2], urls[1]), player.playQueue!!.streams.map { it.url })

        // Popup asks for the overlay permission first; with it, the item replaces the queue.
        sheet(3).binding.btnPopUp.performClick()
        // Without the overlay permission, the click opens the permission settings screen and
        // leaves the three-item queue unchanged.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started().action)
        assertEquals(3, player.playQueue!!.streams.size)
        ShadowSettings.setCanDrawOverlays(true)
        sheet(3).binding.btnPopUp.performClick()
        // Once overlays are allowed, the popup click replaces the queue with the single item
        // urls[2].
        assertEquals(listOf(urls[2]), player.playQueue!!.streams.map { it.url })
    }

    @Test
    fun addToPlaylistCreatesThePlaylistWithTheStream() {
        // Row 2 shows list item 1, because row 1 is the ad slot.
        val item = drama.list[1]
        sheet(2).binding.addToPlaylist.performClick()
        idle()
        // The creation dialog is shown in the drama fragment's child manager, under this tag.
        val create = drama.childFragmentManager.findFragmentByTag("PlaylistCreationDialog") as PlaylistCreationDialog
        // The nanoTime suffix makes the name unique, so the query matches only the playlist made
        // here.
        val name = "Watch later ${System.nanoTime()}"
        (create.dialog as AlertDialog).run {
            findViewById<EditText>(R.id.dialogEditText)!!.setText(name)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        val db = NewPipeDatabase.getInstance(screen.activity).readableDatabase
        // Joins playlist to streams through the join table; join_index is the stream's position in
        // the playlist.
        val query = "SELECT s.url, s.title, j.join_index FROM playlists p " +
            "JOIN playlist_stream_join j ON j.playlist_id = p.uid JOIN streams s ON s.uid = j.stream_id WHERE p.name = ?"
        val success = screen.activity.getString(R.string.playlist_creation_success)
        var rows = emptyList<List<String>>()
        val end = System.currentTimeMillis() + 5000
        // The insert finishes asynchronously. The loop sleeps, runs 50 ms of looper time and
        // queries again, until the row exists and the success toast shows, or 5 s pass.
        while ((rows.isEmpty() || ShadowToast.getTextOfLatestToast() != success) && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            idle(50)
            rows = db.rawQuery(query, arrayOf(name)).use { c ->
                generateSequence { if (c.moveToNext()) listOf(c.getString(0), c.getString(1), c.getString(2)) else null }.toList()
            }
        }
        // There must be exactly one row: the item from row 2, at position 0.
        assertEquals(listOf(listOf(item.url, item.name, "0")), rows)
        assertEquals(success, ShadowToast.getTextOfLatestToast())
        // The dialog is removed once the playlist is created.
        assertFalse(create.isAdded)
    }

    @Test
    fun shareAndOpenInBrowserStartTheirIntents() {
        val item = drama.list[0]
        // The sheet keeps both rows hidden; their listeners run the entries.
        sheet(0).binding.btnShare.performClick()
        // Share sends a chooser that wraps the real ACTION_SEND intent.
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(item.url, send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(item.name, send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The first thumbnail's URL goes in as clip data, alongside the text and subject.
        assertEquals(Uri.parse(item.thumbnails[0].url), send.clipData!!.getItemAt(0).uri)

        sheet(0).binding.btnOpenBrowser.performClick()
        started().run {
            assertEquals(Intent.ACTION_VIEW, action)
            assertEquals(Uri.parse(item.url), data)
        }
    }
}
