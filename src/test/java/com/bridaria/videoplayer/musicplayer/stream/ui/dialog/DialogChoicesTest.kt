/*
 * Opens each bottom-sheet dialog over the main screen that startMainScreen builds and checks what
 * its rows hand to the dialog's callback. open() shows a dialog on the activity and idles the
 * looper; a tapped row dismisses its dialog, which the tests check through isAdded, so every tap
 * gets a freshly opened dialog. Callbacks write into local counters and lists that the assertions
 * read afterwards. Rename is the one case that stays open, when the name is empty.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.content.Intent
import android.view.View
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.idle
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.startMainScreen
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.databinding.BottomDialogImportBinding
import org.schabi.newpipe.databinding.DialogBookmarkLocalBinding
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.local.history.StatisticsPlaylistFragment.StatisticSortMode

/** Each dialog, shown over the main screen, reports the row tapped and closes. */
@RunWith(RobolectricTestRunner::class)
class DialogChoicesTest {
    /**
     * Set before each test to a main screen built over the cached drama data.
     */
    private lateinit var a: VMainActivity

    @Before
    fun start() {
        a = startMainScreen()
    }

    /**
     * Returns the dialog itself so it can follow apply in one expression; idling lets the show
     * transaction commit before the binding's views are used.
     */
    private fun <D : BaseBottomSheetDialogFragment<*>> D.open() = also { show(a); idle() }

    @Test
    fun bookmarkReportsTheChosenAction() {
        val rows = listOf<Pair<(DialogBookmarkLocalBinding) -> View, Int>>(
            { b: DialogBookmarkLocalBinding -> b.btnRename } to R.string.rename,
            { b: DialogBookmarkLocalBinding -> b.btnOpenBrowser } to R.string.open_in_browser,
            { b: DialogBookmarkLocalBinding -> b.btnShare } to R.string.share,
            { b: DialogBookmarkLocalBinding -> b.btnDelete } to R.string.delete,
            { b: DialogBookmarkLocalBinding -> b.btnGoChannel } to R.string.go_to_channel,
            { b: DialogBookmarkLocalBinding -> b.btnSetThumbnail } to R.string.unset_playlist_thumbnail,
        )
        // got starts at 0, which no string resource id equals, so a row that never calls back
        // fails the comparison.
        for ((row, expected) in rows) {
            var got = 0
            val d = DialogBookmarkLocal().apply { callback = { got = it } }.open()
            assertEquals(View.VISIBLE, d.binding.btnShare.visibility)
            row(d.binding).performClick(); idle()
            assertEquals(expected, got)
            assertFalse(d.isAdded)
        }
    }

    @Test
    fun unsubscribeSharesOpensAndDeletes() {
        val item = ChannelInfoItem(0, "https://video.example/channel/1", "Channel")
        var deleted = 0
        // Every call opens a new sheet on the same item and counter, since each tapped row closes
        // its sheet.
        fun sheet() = DialogUnsub().apply { this.item = item; callbackDelete = { deleted++ } }.open()

        sheet().binding.btnShare.performClick(); idle()
        // Share starts a chooser; the send intent it wraps carries the channel's url as its text.
        val chooser = shadowOf(a.application).nextStartedActivity
        assertEquals(item.url, chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))
        sheet().binding.btnOpenBrowser.performClick(); idle()
        assertEquals(item.url, shadowOf(a.application).nextStartedActivity.dataString)
        // Share and open-in-browser leave the delete callback untouched; only unsubscribe calls
        // it.
        assertEquals(0, deleted)
        val d = sheet()
        d.binding.unsubscribe.performClick(); idle()
        assertEquals(1, deleted)
        assertFalse(d.isAdded)
    }

    @Test
    fun removeCallsBackOnlyOnDone() {
        var done = 0
        // The key picks the dialog's texts: the history key gives the delete-history title and the
        // confirmation text.
        val cancel = DialogRemove.newInstance("com.btb.bridaria.delete.history") { done++ }.open()
        assertEquals(a.getString(R.string.delete_history), cancel.binding.tvTitle.text.toString())
        assertEquals(a.getString(R.string.are_u_sure_delete), cancel.binding.tvContent.text.toString())
        // Cancel closes the dialog without calling back; Done on a second dialog calls back once.
        cancel.binding.tvCancel.performClick(); idle()
        assertEquals(0, done)
        assertFalse(cancel.isAdded)
        val ok = DialogRemove.newInstance("com.btb.bridaria.delete.queue") { done++ }.open()
        ok.binding.tvDone.performClick(); idle()
        assertEquals(1, done)
        assertFalse(ok.isAdded)
    }

    @Test
    fun renameHandsOnOnlyANonEmptyName() {
        val names = mutableListOf<String>()
        val d = DialogRename().apply { text = "Old list"; callback = { names += it } }
        d.show(a); idle()
        val edit = d.binding.dialogEditText
        assertEquals("Old list", edit.text.toString())
        // The prefilled name is shown with the cursor at its end, position 8 for "Old list".
        assertEquals("Old list".length, edit.selectionStart)
        // An empty name is not handed on and the dialog stays open; a non-empty one is handed on
        // and closes it.
        edit.setText("")
        d.binding.tvCreate.performClick(); idle()
        assertTrue(names.isEmpty())
        assertTrue(d.isAdded)
        edit.setText("New list")
        d.binding.tvCreate.performClick(); idle()
        assertEquals(listOf("New list"), names)
        assertFalse(d.isAdded)
    }

    @Test
    fun importReportsEachActionKey() {
        val keys = mutableListOf<String>()
        // Each row gets its own dialog, and keys are collected in tap order, so the expected list
        // pairs with the three rows in the order listed here.
        for (row in listOf<(BottomDialogImportBinding) -> View>({ it.btnImportExport }, { it.btnYoutube }, { it.btnExport })) {
            val d = DialogImport().apply { callback = { keys += it } }.open()
            row(d.binding).performClick(); idle()
            assertFalse(d.isAdded)
        }
        assertEquals(listOf("com.btb.bridaria.import.previous", "com.btb.bridaria.import.youtube", "com.btb.bridaria.export.file"), keys)
    }

    @Test
    fun playHistoryFilterChecksCurrentAndReportsMode() {
        val modes = mutableListOf<StatisticSortMode>()
        // With current set to most played only that row's check is visible; a dialog given no
        // current value checks the recent row, so last played is its default.
        val d = DialogFilterPlayHistory().apply { current = StatisticSortMode.MOST_PLAYED; callback = { modes += it } }.open()
        assertEquals(View.VISIBLE, d.binding.checkMost.visibility)
        assertEquals(View.INVISIBLE, d.binding.checkRecent.visibility)
        d.binding.btnRecent.performClick(); idle()
        val e = DialogFilterPlayHistory().apply { callback = { modes += it } }.open()
        assertEquals(View.VISIBLE, e.binding.checkRecent.visibility)
        assertEquals(View.INVISIBLE, e.binding.checkMost.visibility)
        e.binding.btnMostPlayed.performClick(); idle()
        // The recent row reports LAST_PLAYED and the most-played row MOST_PLAYED, and both dialogs
        // have closed.
        assertEquals(listOf(StatisticSortMode.LAST_PLAYED, StatisticSortMode.MOST_PLAYED), modes)
        assertFalse(d.isAdded || e.isAdded)
    }
}
