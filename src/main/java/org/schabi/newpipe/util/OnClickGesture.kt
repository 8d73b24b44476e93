package org.schabi.newpipe.util

/** What a tap on a list item does with that item. */
fun interface OnClickGesture<T> {
    /**
     * Called with the tapped item itself, not its position.
     */
    fun selected(selectedItem: T)
}
