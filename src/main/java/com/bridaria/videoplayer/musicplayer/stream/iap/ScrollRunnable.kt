/*
 * Smoothly scrolls over 1500 ms to x 0 and y positions[1] - offset + margin. For example, 1000 -
 * 900 + 150 gives 250.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import androidx.core.widget.NestedScrollView

class ScrollRunnable(private val view: NestedScrollView,
                     private val positions: IntArray,
                     private val offset: Int,
                     private val margin: Int = 150
) : Runnable {


    override fun run() {
        val yDistance: Int = positions[1] - offset + margin
        view.smoothScrollBy(0 - view.scrollX, yDistance - view.scrollY,1500)
    }
}
