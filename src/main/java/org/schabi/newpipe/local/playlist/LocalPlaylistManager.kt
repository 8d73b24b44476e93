package org.schabi.newpipe.local.playlist

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import io.reactivex.rxjava3.core.Maybe
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.database.stream.model.StreamEntity

class LocalPlaylistManager(private val database: NewPipeDatabase) {
    /**
     * Creates a playlist with the streams in this order, adding streams not yet stored, in one
     * transaction; gives the new playlist's id, or nothing for an empty list.
     */
    fun createPlaylist(name: String, streams: List<StreamEntity>): Maybe<Long> {
        if (streams.isEmpty()) return Maybe.empty()
        return Maybe.fromCallable {
            val db = database.writableDatabase
            db.beginTransaction()
            try {
                val playlistId = db.insertOrThrow("playlists", null, ContentValues().apply {
                    put("name", name)
                    put("thumbnail_url", streams[0].thumbnailUrl)
                })
                streams.forEachIndexed { index, stream ->
                    db.insertOrThrow("playlist_stream_join", null, ContentValues().apply {
                        put("playlist_id", playlistId)
                        put("stream_id", upsertStream(db, stream))
                        put("join_index", index)
                    })
                }
                db.setTransactionSuccessful()
                playlistId
            } finally {
                db.endTransaction()
            }
        }
    }

    /** The stream's uid, inserting the stream when it is not stored yet. */
    private fun upsertStream(db: SQLiteDatabase, stream: StreamEntity): Long {
        db.insertWithOnConflict("streams", null, ContentValues().apply {
            put("service_id", stream.serviceId)
            put("url", stream.url)
            put("title", stream.title)
            put("uploader", stream.uploader)
            put("duration", stream.duration)
            put("thumbnail_url", stream.thumbnailUrl)
        }, SQLiteDatabase.CONFLICT_IGNORE)
        db.rawQuery(
            "SELECT uid FROM streams WHERE service_id = ? AND url = ?",
            arrayOf(stream.serviceId.toString(), stream.url)
        ).use { cursor ->
            cursor.moveToFirst()
            return cursor.getLong(0)
        }
    }
}
