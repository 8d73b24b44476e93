/*
 * Adds SearchFilterFrag over the main screen with four filters and videos preselected, and checks
 * that a tap moves the selection, Save reports the selected filter once and removes the fragment,
 * and Reset clears the selection so Save reports all.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.search

import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.idle
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.startMainScreen
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.top
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search filter opened over the main screen with the filters a search service offers. */
@RunWith(RobolectricTestRunner::class)
class SearchFilterFragTest {
    /**
     * Collects each filter that Save reports; a fresh list comes with each test instance.
     */
    private val applied = mutableListOf<String>()

    /**
     * The filter list, preselection and callback are set before the fragment is added, then the
     * looper idles so its rows are laid out.
     */
    private fun open(a: VMainActivity) = SearchFilterFrag().apply {
        listString.addAll(listOf("all", "videos", "channels", "playlists"))
        stringSelected = "videos"
        itemSelected = { applied += it }
        a.addFragment(this, R.id.full_container)
        idle()
    }

    /**
     * A row that is not bound has no view holder and fails here.
     */
    private fun SearchFilterFrag.row(i: Int) = binding.rcvType.findViewHolderForAdapterPosition(i)!!.itemView

    @Test
    fun tappedFilterIsSavedAndScreenCloses() {
        val a = startMainScreen()
        val f = open(a)
        // The first entry is shown as the general label, yet Save with nothing selected still
        // reports all.
        assertEquals(listOf(a.getString(R.string.general), "videos", "channels", "playlists"), f.listString)
        assertTrue(f.row(1).isSelected)
        f.row(2).performClick(); idle()
        assertTrue(f.row(2).isSelected)
        assertFalse(f.row(1).isSelected)
        f.binding.toolbar.btnSave.performClick(); idle()
        assertEquals(listOf("channels"), applied)
        assertFalse(f.isAdded)
        assertFalse(a.top() is SearchFilterFrag)
    }

    @Test
    fun resetThenSaveAppliesAll() {
        val f = open(startMainScreen())
        f.binding.toolbar.btnReset.performClick(); idle()
        assertTrue((0 until f.listString.size).none { f.row(it).isSelected })
        f.binding.toolbar.btnSave.performClick(); idle()
        assertEquals(listOf("all"), applied)
    }
}
