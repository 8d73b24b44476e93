package org.schabi.newpipe.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The progress bar the player layouts use. */
open class AnimatedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)
