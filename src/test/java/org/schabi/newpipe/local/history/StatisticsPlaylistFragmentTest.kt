/*
 * Plays two dramas from the main screen, opens the history through the drawer and checks its
 * order, re-sorting and deletion. freshStart drops the database singleton, so the test starts from
 * a new database with no player. It also sends Rx io work to the trampoline scheduler, so database
 * writes and reads finish before the next step. RecyclerView.titles runs the looper and reads each
 * row's title. It needs every row to be laid out, which the phone-sized qualifier allows. The
 * @After step restores the Rx schedulers and cold-starts again.
 */
package org.schabi.newpipe.local.history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogFilterPlayHistory
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogRemove
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.DrawerFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.top
import com.play.dramatv.drama.shorts.film.R
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.player.MainScreen
import org.schabi.newpipe.player.MainScreen.Companion.idle

/** A fresh process: an empty database, no player; database work runs at once. */
fun freshStart() {
    MainScreen.coldStart()
    // Clearing the private static instance makes the next getInstance build a new database instead
    // of reusing the last test's.
    NewPipeDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    // Trampoline runs io work on the calling thread, queued behind any task already running there.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
}

/** The titles the list shows. */
fun RecyclerView.titles(): List<String> {
    idle()
    // findViewHolderForAdapterPosition returns null for rows that are not laid out, so every row
    // has to fit on the screen.
    return (0 until adapter!!.itemCount).map {
        findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.itemVideoTitleView).text.toString()
    }
}

/** On a phone-sized screen: the player shown under the list leaves room for its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class StatisticsPlaylistFragmentTest {
    @Before
    fun start() = freshStart()

    @After
    fun end() {
        // reset removes the trampoline handler, so later tests get the real io scheduler again.
        RxJavaPlugins.reset()
        MainScreen.coldStart()
    }

    @Test
    fun historyListsPlaysSortsAndDeletes() {
        val screen = MainScreen()
        val a = screen.activity
        val drama = a.top() as DramaFragment
        // Row 1 is the ad slot: rows 0 and 2 are the first two dramas; the first is played twice.
        for (row in listOf(0, 0, 2)) {
            screen.row(row).performClick()
            idle()
        }
        // The navigation button opens the drawer, and its History entry brings up the statistics
        // list.
        a.findViewById<View>(R.id.btnNavigation).performClick(); idle()
        (a.top() as DrawerFragment).binding.llHistory.performClick(); idle()
        val view = (a.top() as StatisticsPlaylistFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.items_list)
        val sort = view.findViewById<TextView>(R.id.sortButton)
        val (first, second) = drama.list.take(2).map { it.name }
        // Sorted by last played, the second drama comes first because it was played most recently.
        assertEquals(listOf(second, first), list.titles())
        assertEquals(a.getString(R.string.history_last_played), sort.text.toString())

        sort.performClick(); idle()
        screen.dialog<DialogFilterPlayHistory>().binding.btnMostPlayed.performClick(); idle()
        // Sorted by most played, the first drama (two plays) leads the second (one play).
        assertEquals(listOf(first, second), list.titles())
        assertEquals(a.getString(R.string.history_most_played), sort.text.toString())

        view.findViewById<View>(R.id.playlist_delete_history).performClick(); idle()
        screen.dialog<DialogRemove>().binding.run {
            assertEquals(a.getString(R.string.delete_history), tvTitle.text.toString())
            // Confirming the dialog deletes the whole history, so the reloaded list is empty.
            tvDone.performClick()
        }
        assertEquals(emptyList<String>(), list.titles())
        assertEquals(View.GONE, view.findViewById<View>(R.id.loading_progress_bar).visibility)
    }
}
