package org.schabi.newpipe.player.playqueue

/** The items the player goes through, with the index of the one it is on. */
class PlayQueue(items: List<PlayQueueItem>) {
    val streams: MutableList<PlayQueueItem> = items.toMutableList()
    var index = 0

    /**
     * Null when index is outside the list, including in an empty queue.
     */
    val item: PlayQueueItem?
        get() = streams.getOrNull(index)

    fun append(item: PlayQueueItem) {
        streams.add(item)
    }

    /** Puts the item right after the current one. */
    fun enqueueNext(item: PlayQueueItem) {
        // minOf keeps the position in range. In an empty queue index + 1 is 1 and the size is 0,
        // so the item goes in at 0.
        streams.add(minOf(index + 1, streams.size), item)
    }
}
