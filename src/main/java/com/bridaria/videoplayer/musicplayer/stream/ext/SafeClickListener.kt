/*
 * Makes the view non-clickable for 500 ms after each click, re-enabling it by delayed post, then
 * runs the callback.
 */
package com.bridaria.videoplayer.musicplayer.stream.ext

import android.view.View

class SafeClickListener(val onSafeClickListener:(view:View)->Unit): View.OnClickListener {
    override fun onClick(v: View) {
        v.isClickable = false
        v.postDelayed({
            v.isClickable = true
        }, 500)
        onSafeClickListener(v)
    }
}
