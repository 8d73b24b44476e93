/*
 * Runs the main screen's drama list under Robolectric to put two dramas into new local playlists.
 * It then checks the bookmark list reached from the navigation drawer: its order, its count text,
 * rename, delete, share, and opening a playlist. Each click is followed by idle(), which runs the
 * main looper so posted work and dialogs appear before the next lookup. Dialogs are found by their
 * fragment tag, so a dialog can only be fetched after the idle() that follows the click opening
 * it.
 */
package org.schabi.newpipe.local.playlist

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogBookmarkLocal
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogRemove
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogRename
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.InfoItemBottomDialog
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.DrawerFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.top
import com.play.dramatv.drama.shorts.film.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.local.dialog.PlaylistCreationDialog
import org.schabi.newpipe.local.history.StatisticsPlaylistFragment
import org.schabi.newpipe.local.history.freshStart
import org.schabi.newpipe.local.history.titles
import org.schabi.newpipe.player.MainScreen
import org.schabi.newpipe.player.MainScreen.Companion.idle

@RunWith(RobolectricTestRunner::class)
class BookmarkFragmentTest {
    @Before
    fun start() = freshStart()

    @After
    fun end() {
        // Clears every RxJava plugin hook. MainScreen.coldStart then releases the player, nulls
        // PlayerHolder's player and turns off both sleep timer flags, so the next test starts as a
        // fresh process.
        RxJavaPlugins.reset()
        MainScreen.coldStart()
    }

    @Test
    fun bookmarksListRenameDeleteAndOpen() {
        val screen = MainScreen()
        val a = screen.activity
        val drama = a.top() as DramaFragment
        // Rows 0 and 2 each get their own new playlist, First and Second, so each playlist holds
        // one drama.
        for ((row, name) in listOf(0 to "First", 2 to "Second")) {
            screen.row(row).performLongClick(); idle()
            screen.dialog<InfoItemBottomDialog>().binding.addToPlaylist.performClick(); idle()
            // The creation dialog belongs to the drama fragment, not the activity, so it is looked
            // up through the drama's childFragmentManager.
            val create = drama.childFragmentManager.findFragmentByTag("PlaylistCreationDialog") as PlaylistCreationDialog
            (create.dialog as AlertDialog).run {
                findViewById<EditText>(R.id.dialogEditText)!!.setText(name)
                getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            }
            idle()
        }
        a.findViewById<View>(R.id.btnNavigation).performClick(); idle()
        (a.top() as DrawerFragment).binding.llBookmark.performClick(); idle()
        val list = (a.top() as BookmarkFragment).requireView().findViewById<RecyclerView>(R.id.items_list)
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // The later-made playlist is expected on top. The uploader line of a bookmark row shows
        // its stream count, here 1 video.
        assertEquals(listOf("Second", "First"), list.titles())
        assertEquals("1 video", row(0).findViewById<TextView>(R.id.itemUploaderView).text.toString())

        // Row 1 is First. Its long-press sheet for a local playlist shows rename and hides the
        // browser button.
        row(1).performLongClick(); idle()
        screen.dialog<DialogBookmarkLocal>().binding.run {
            assertEquals(View.VISIBLE, btnRename.visibility)
            assertEquals(View.GONE, btnOpenBrowser.visibility)
            btnRename.performClick()
        }
        idle()
        screen.dialog<DialogRename>().binding.run {
            assertEquals("First", dialogEditText.text.toString())
            dialogEditText.setText("Renamed")
            tvCreate.performClick()
        }
        assertEquals(listOf("Second", "Renamed"), list.titles())

        // Row 0 is now Second. Deleting it needs the DialogRemove confirmation, which leaves only
        // Renamed.
        row(0).performLongClick(); idle()
        screen.dialog<DialogBookmarkLocal>().binding.btnDelete.performClick(); idle()
        screen.dialog<DialogRemove>().binding.tvDone.performClick()
        assertEquals(listOf("Renamed"), list.titles())

        row(0).performLongClick(); idle()
        screen.dialog<DialogBookmarkLocal>().binding.btnShare.run {
            assertEquals(View.VISIBLE, visibility)
            performClick()
        }
        idle()
        // Share starts a chooser, so the shared intent is read from EXTRA_INTENT of the started
        // one. Its text must be the url of drama row 0, the drama saved into First.
        val shared = shadowOf(a).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(drama.list[0].url, shared.getStringExtra(Intent.EXTRA_TEXT))

        // Tapping the remaining playlist opens StatisticsPlaylistFragment, listing its single
        // stream.
        row(0).performClick(); idle()
        val streams = (a.top() as StatisticsPlaylistFragment).requireView().findViewById<RecyclerView>(R.id.items_list)
        assertEquals(listOf(drama.list[0].name), streams.titles())
    }
}
