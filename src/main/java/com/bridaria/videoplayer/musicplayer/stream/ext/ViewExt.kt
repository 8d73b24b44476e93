/*
 * Visibility shorthands for views; show and visible both make the view visible.
 */
package com.bridaria.videoplayer.musicplayer.stream.ext

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
