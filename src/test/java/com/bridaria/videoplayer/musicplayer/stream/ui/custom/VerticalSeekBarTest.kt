/*
 * Checks that VerticalSeekBar turns a touch's height into progress, with the top at max and the
 * bottom at 0, clamps touches outside the bar, and ignores touches once disabled.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.custom

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VerticalSeekBarTest {
    @Test
    fun touchHeightMapsToProgressTopIsMax() {
        val bar = VerticalSeekBar(RuntimeEnvironment.getApplication(), null).apply { max = 100 }
        bar.layout(0, 0, 40, 200)
        fun touch(action: Int, y: Float) = bar.onTouchEvent(MotionEvent.obtain(0, 0, action, 20f, y, 0))

        assertTrue(touch(MotionEvent.ACTION_DOWN, 50f))
        // On a 200-pixel-high bar with max 100, y 50 lies 150 pixels above the bottom: 150 / 200 ×
        // 100 = 75; y 150 gives 25 the same way.
        assertEquals(75, bar.progress)
        touch(MotionEvent.ACTION_MOVE, 150f)
        assertEquals(25, bar.progress)
        touch(MotionEvent.ACTION_MOVE, 400f) // below the bar: 0
        assertEquals(0, bar.progress)
        touch(MotionEvent.ACTION_UP, -100f) // above the bar: max
        assertEquals(100, bar.progress)

        bar.isEnabled = false
        assertFalse(touch(MotionEvent.ACTION_DOWN, 150f))
        assertEquals(100, bar.progress)
    }
}
