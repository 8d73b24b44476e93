/*
 * Checks that SafeClickListener drops a click that comes less than 500 ms after the last accepted
 * one. Each tap is a real ACTION_DOWN/ACTION_UP pair, and the paused main looper's clock is
 * advanced between taps. A View posts its click on ACTION_UP, so tap() idles the looper before the
 * count is read.
 */
package com.bridaria.videoplayer.musicplayer.stream.ext

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SafeClickListenerTest {
    @Test
    fun secondTapWithinHalfASecondIsDropped() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicks = 0
        val view = View(activity).apply { setOnClickListener(SafeClickListener { clicks++ }) }
        activity.setContentView(view)
        val looper = shadowOf(Looper.getMainLooper())
        looper.idle()
        fun tap() {
            val t = SystemClock.uptimeMillis()
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
            looper.idle()
        }

        tap()
        assertEquals(1, clicks)
        // At 400 ms after the first accepted tap, the second tap is dropped.
        looper.idleFor(Duration.ofMillis(400))
        tap()
        assertEquals(1, clicks)
        // At 500 ms in total the third tap counts. So the dropped tap did not restart the window,
        // and a gap of exactly 500 ms is enough.
        looper.idleFor(Duration.ofMillis(100))
        tap()
        assertEquals(2, clicks)
    }
}
