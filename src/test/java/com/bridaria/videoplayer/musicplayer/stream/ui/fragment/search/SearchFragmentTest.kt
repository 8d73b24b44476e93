/*
 * Opens search from the main toolbar over the drama and song data startMainScreen caches from the
 * bundled assets, then checks suggestions, results and the channel filter. Typing updates the
 * suggestion list; the search action hides it and fills the results along with a count line; the
 * filter screen narrows those same results in place.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.search

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.idle
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.startMainScreen
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.top
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The toolbar's search button: suggestions, a search of the held dramas and the channels filter. */
@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    /**
     * Sorted, so the check does not depend on the order rows are laid out; only laid-out children
     * are read.
     */
    private fun RecyclerView.texts(id: Int) =
        (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }.sorted()

    @Test
    fun searchesHeldDramasAndFiltersChannels() {
        val a = startMainScreen()
        a.findViewById<View>(R.id.btnSearchMain).performClick(); idle()
        val b = (a.top() as SearchFragment).binding
        val field = b.toolbar.edtSearch
        assertTrue(b.rcvTextTrending.adapter!!.itemCount > 0)

        field.setText("PAP"); idle()
        // Matching ignores case: PAP finds both titles containing Paper.
        assertEquals(listOf("Kingdom of Paper Cranes", "Paper Hearts"), b.suggestionsList.texts(R.id.itemSuggestionQuery))

        field.setText("paper"); field.onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle()
        assertEquals(View.GONE, b.suggestionsList.visibility)
        // The four dramas of Paper Lantern Films (one titled "... Paper Cranes") and the song "Paper Hearts".
        assertEquals(5, b.rcvRecommend.adapter!!.itemCount)
        assertEquals("5 results", b.searchMetaInfoTextView.text.toString())

        b.toolbar.btnFilter.performClick(); idle()
        val filter = a.top() as SearchFilterFrag
        val channels = filter.listString.indexOf("channels")
        filter.binding.rcvType.findViewHolderForAdapterPosition(channels)!!.itemView.performClick()
        filter.binding.toolbar.btnSave.performClick(); idle()
        assertTrue(a.top() is SearchFragment)
        // The channels filter narrows the five results to the two channels, and Save returns to
        // the search screen.
        assertEquals(listOf("Mia Rivers", "Paper Lantern Films"), b.rcvRecommend.texts(R.id.itemSuggestionQuery))
        assertEquals("2 results", b.searchMetaInfoTextView.text.toString())

        // A blank query leaves the previous results and count as they were.
        field.setText(" "); b.toolbar.btnSearch.performClick(); idle()
        assertEquals("2 results", b.searchMetaInfoTextView.text.toString())

        field.setText("zzz"); b.toolbar.btnSearch.performClick(); idle()
        // No match puts the query in the message and leaves the results empty.
        assertEquals("No results for zzz", b.searchMetaInfoTextView.text.toString())
        assertEquals(0, b.rcvRecommend.childCount)
    }
}
