/*
 * Forces scrolling tabs when constructed. Kotlin runs init after the superclass constructor has
 * read the attributes, so a tabMode set in XML is replaced here.
 */
package org.schabi.newpipe.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** A TabLayout that scrolls its tabs. */
open class ScrollableTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {
    init {
        tabMode = MODE_SCROLLABLE
    }
}
