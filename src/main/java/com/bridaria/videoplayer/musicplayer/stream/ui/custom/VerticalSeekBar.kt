/*
 * Shows a horizontal AppCompatSeekBar as a vertical one. Measuring swaps the width and height
 * specs, and drawing rotates the canvas. Touches are mapped from their vertical position straight
 * to progress, with 0 at the bottom and max at the top.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class VerticalSeekBar(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs, android.R.attr.seekBarStyle) {
    // Draw the horizontal seek bar rotated by -90 degrees so it appears vertical.
    override fun onDraw(c: Canvas) {
        val save = c.save()
        c.rotate(-90f)
        try {
            // After the -90° rotation the content would sit above the view, so shifting by -height
            // brings it back into bounds.
            c.translate(-c.height.toFloat(), 0f)

            super.onDraw(c)
        } finally {
            c.restoreToCount(save)
        }
    }

    // Width and height are swapped because the bar is drawn rotated.
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        // The base measured a horizontal bar from the swapped specs, so its result is swapped back
        // to report a tall shape.
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The sizes are passed swapped so the base class lays out its track along the view's
        // height.
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }

        when (event.action) {
            // This handles position directly instead of calling super. For example, with height
            // 200 and max 100, y=50 gives (1-0.25)*100=75. A y above the top gives more than max
            // and is coerced to max. A y below the bottom is capped at height and gives 0.
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP ->
                progress =
                    ((1 - (event.y.coerceAtMost(height.toFloat())) / height) * max).toInt()
                        .coerceIn(0, max)

            else -> return super.onTouchEvent(event)
        }
        return true
    }
}
