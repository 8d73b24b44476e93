/*
 * Robolectric tests of two click paths. In the content country list, a row click moves the single
 * selected mark. In DialogTimer, the presets set its two wheels and, on done, the sleep timer. The
 * @After step turns both sleep timer flags off so the timer set here does not carry into other
 * tests.
 */
package unnamed

import androidx.preference.PreferenceManager
import com.bridaria.videoplayer.musicplayer.stream.ui.CountryActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogTimer
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.ContentCountryFrag
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.idle
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.startMainScreen
import com.bridaria.videoplayer.musicplayer.stream.util.SleepTimerUtil
import com.play.dramatv.drama.shorts.film.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The branches the screens hand their clicks on to. */
@RunWith(RobolectricTestRunner::class)
class DispatchClickListenerTest {
    @After
    fun clearTimer() {
        SleepTimerUtil.currentState.set(false)
        SleepTimerUtil.isSleepWhenEndOfSong.set(false)
    }

    @Test
    fun countryRowClickMovesTheCheck() {
        val app = RuntimeEnvironment.getApplication()
        // Storing AR as the content country must make row 1 the selected row when the screen
        // opens.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString(app.getString(R.string.content_country_key), "AR").commit()
        val screen = Robolectric.buildActivity(CountryActivity::class.java).setup().get()
        idle()
        val frag = screen.supportFragmentManager.findFragmentById(R.id.main_container) as ContentCountryFrag
        val list = frag.binding.rcvContent
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertTrue(row(1).isSelected)
        row(2).performClick(); idle()
        assertTrue(row(2).isSelected)
        assertFalse(row(1).isSelected)
        // Counts selected rows over all bound positions: exactly one may be selected after the
        // click.
        assertEquals(1, (0 until list.adapter!!.itemCount).count { list.findViewHolderForAdapterPosition(it)?.itemView?.isSelected == true })
    }

    @Test
    fun timerPresetsPlaceWheelsAndSelect() {
        val a = startMainScreen()
        // On opening, the dialog selects the 15 minute preset and places the second wheel at 15.
        val d = DialogTimer().apply { show(a) }
        idle()
        val b = d.binding
        assertTrue(b.btn15minutes.isSelected)
        assertEquals(15, b.wheelPicker2.currentItemPosition)

        b.btnEndSong.performClick()
        // End of item puts both wheels at 0 and moves the selection to btnEndSong.
        assertEquals(0, b.wheelPicker1.currentItemPosition)
        assertEquals(0, b.wheelPicker2.currentItemPosition)
        assertTrue(b.btnEndSong.isSelected)
        assertFalse(b.btn15minutes.isSelected)

        b.btn60minutes.performClick()
        // 60 minutes is placed as 1 on the first wheel and 0 on the second.
        assertEquals(1, b.wheelPicker1.currentItemPosition)
        assertEquals(0, b.wheelPicker2.currentItemPosition)
        assertTrue(b.btn60minutes.isSelected)
        assertFalse(b.btnEndSong.isSelected)

        val before = System.currentTimeMillis()
        b.tvDone.performClick(); idle()
        assertTrue(SleepTimerUtil.currentState.get())
        assertFalse(SleepTimerUtil.isSleepWhenEndOfSong.get())
        // Done with the 60 minute preset sets timeToSleep 3600000 ms after the time read before
        // the click, allowing up to 1 s for the click.
        assertTrue(SleepTimerUtil.timeToSleep.get() - before in 3_600_000L..3_601_000L)
    }
}
