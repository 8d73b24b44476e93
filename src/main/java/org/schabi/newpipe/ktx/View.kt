/*
 * Fades a view in or out with ViewPropertyAnimator, making it visible before a fade-in and gone
 * after a fade-out.
 */
package org.schabi.newpipe.ktx

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

enum class AnimationType {
    ALPHA
}

/**
 * Fades the view in (enterOrExit true, made visible first) or out (gone at the end), then runs
 * execOnEnd.
 */
fun View.animate(
    enterOrExit: Boolean,
    duration: Long,
    animationType: AnimationType = AnimationType.ALPHA,
    delay: Long = 0,
    execOnEnd: Runnable? = null
) {
    // The listener is dropped before cancelling, so an interrupted earlier fade does not run its
    // end action, which could hide the view or call its execOnEnd.
    animate().setListener(null).cancel()
    when (animationType) {
        AnimationType.ALPHA -> {
            // A view that is already visible fades in from its current alpha; only a hidden view
            // restarts at 0.
            if (enterOrExit && visibility != View.VISIBLE) {
                alpha = 0f
                visibility = View.VISIBLE
            }
            animate().alpha(if (enterOrExit) 1f else 0f)
                .setDuration(duration)
                .setStartDelay(delay)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        if (!enterOrExit) visibility = View.GONE
                        execOnEnd?.run()
                    }
                })
                .start()
        }
    }
}
