/*
 * Holds one stream's stored fields. The secondary constructor copies them from an extractor item,
 * storing a missing uploader name as empty text and keeping the first thumbnail's url, or null
 * when there is none.
 */
package org.schabi.newpipe.database.stream.model

import org.schabi.newpipe.extractor.stream.StreamInfoItem

/** A row of the streams table. */
data class StreamEntity(
    val serviceId: Int,
    val url: String,
    val title: String,
    val uploader: String,
    val duration: Long,
    val thumbnailUrl: String?
) {
    constructor(item: StreamInfoItem) : this(
        item.serviceId,
        item.url,
        item.name,
        item.uploaderName.orEmpty(),
        item.duration,
        item.thumbnails.firstOrNull()?.url
    )
}
