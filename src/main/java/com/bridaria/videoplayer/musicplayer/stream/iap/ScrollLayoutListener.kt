/*
 * Runs on one layout pass. It reads the start button's screen position and unregisters itself. If
 * the button's top lies below height minus 150, it posts a ScrollRunnable so the scroll view
 * brings the button up.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

class ScrollLayoutListener(private val frag: BaseIAPFrag<*>, private val height: Int, private val scroll: NestedScrollView) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val positions = IntArray(2)
        val btnStart: View? = frag.btnStart
        btnStart?.getLocationOnScreen(positions)
        // Unregistered before any scroll starts, so later layout passes don't run the check again.
        btnStart?.viewTreeObserver?.removeGlobalOnLayoutListener(this)
        try {
            // scroll down when the start button sits too close to the bottom
            if (positions[1] > height - 150) {
                scroll.post(ScrollRunnable(scroll, positions, height))
            }
        } catch (e: Exception) {
        }
    }
}
