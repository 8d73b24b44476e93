package org.schabi.newpipe.player.playqueue

import org.schabi.newpipe.extractor.Image
import org.schabi.newpipe.extractor.stream.StreamInfoItem

/** One entry of the play queue: what the player and its screens show of a stream. */
class PlayQueueItem(item: StreamInfoItem) {
    val serviceId: Int = item.serviceId
    val url: String = item.url
    val title: String = item.name
    /**
     * A missing uploader name becomes "" so the screens never get null.
     */
    val uploader: String = item.uploaderName.orEmpty()
    val thumbnails: List<Image> = item.thumbnails
}
