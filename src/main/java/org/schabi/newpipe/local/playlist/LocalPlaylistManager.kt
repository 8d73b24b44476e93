/*
 * Reads and writes the playlists, playlist_stream_join and streams tables with raw SQLite calls on
 * the app's database. Each public query or change is wrapped lazily in a Single, Maybe or
 * Completable, so nothing touches the database until a subscriber arrives, and the caller chooses
 * the thread. createPlaylist uses upsertStream to reuse or add stream rows inside one transaction.
 * getPlaylistStreams maps rows into StreamInfoItem objects through streamItems, and renames and
 * the thumbnail reset share updatePlaylist.
 */
package org.schabi.newpipe.local.playlist

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.database.stream.model.StreamEntity
import org.schabi.newpipe.extractor.Image
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType

/** A stored playlist as the bookmarks list shows it. */
data class PlaylistEntry(val uid: Long, val name: String, val streamCount: Int)

class LocalPlaylistManager(private val database: NewPipeDatabase) {
    /**
     * Creates a playlist with the streams in this order, adding streams not yet stored, in one
     * transaction; gives the new playlist's id, or nothing for an empty list.
     */
    fun createPlaylist(name: String, streams: List<StreamEntity>): Maybe<Long> {
        // Checked before the callable, so an empty list writes nothing and completes empty instead
        // of creating a playlist without streams.
        if (streams.isEmpty()) return Maybe.empty()
        // fromCallable defers all work to subscription, and an exception thrown by an insert is
        // emitted as an error.
        return Maybe.fromCallable {
            val db = database.writableDatabase
            // Everything up to setTransactionSuccessful is one unit. If any insert throws,
            // endTransaction in the finally block rolls it all back, so no half-filled playlist
            // remains.
            db.beginTransaction()
            try {
                val playlistId = db.insertOrThrow("playlists", null, ContentValues().apply {
                    put("name", name)
                    // The first stream's thumbnail becomes the playlist's thumbnail.
                    put("thumbnail_url", streams[0].thumbnailUrl)
                })
                streams.forEachIndexed { index, stream ->
                    db.insertOrThrow("playlist_stream_join", null, ContentValues().apply {
                        put("playlist_id", playlistId)
                        // upsertStream runs inside the same transaction, so newly added streams
                        // roll back along with the rest.
                        put("stream_id", upsertStream(db, stream))
                        // join_index records the list order, so the third stream gets 2;
                        // getPlaylistStreams sorts by this column.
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

    /** The playlists with their stream counts, newest first. */
    fun getPlaylists(): Single<List<PlaylistEntry>> = Single.fromCallable {
        // The LEFT JOIN keeps playlists that have no streams. COUNT(j.stream_id) skips the null
        // join column, so such a playlist counts 0, not 1. Sorting by descending uid puts the
        // newest first.
        database.readableDatabase.rawQuery(
            "SELECT p.uid, p.name, COUNT(j.stream_id) FROM playlists p " +
                "LEFT JOIN playlist_stream_join j ON j.playlist_id = p.uid GROUP BY p.uid ORDER BY p.uid DESC",
            null
        ).use { c ->
            generateSequence {
                // generateSequence stops at the first null, which comes once the cursor has no
                // more rows. use closes the cursor after toList.
                if (c.moveToNext()) PlaylistEntry(c.getLong(0), c.getString(1), c.getInt(2)) else null
            }.toList()
        }
    }

    /** The playlist's streams in their order. */
    fun getPlaylistStreams(playlistId: Long): Single<List<StreamInfoItem>> = Single.fromCallable {
        // The constant 0 fills the view-count column that streamItems reads, so every item here
        // gets a view count of 0.
        streamItems(
            "SELECT s.service_id, s.url, s.title, s.uploader, s.duration, s.thumbnail_url, 0 " +
                "FROM playlist_stream_join j JOIN streams s ON s.uid = j.stream_id " +
                "WHERE j.playlist_id = ? ORDER BY j.join_index",
            arrayOf(playlistId.toString())
        )
    }

    fun renamePlaylist(playlistId: Long, name: String): Completable =
        updatePlaylist(playlistId, ContentValues().apply { put("name", name) })

    /**
     * Writes SQL NULL rather than an empty string.
     */
    fun unsetPlaylistThumbnail(playlistId: Long): Completable =
        updatePlaylist(playlistId, ContentValues().apply { putNull("thumbnail_url") })

    /** Deletes the playlist; its stream links go with it (ON DELETE CASCADE). */
    fun deletePlaylist(playlistId: Long): Completable = Completable.fromAction {
        // An unknown id matches no rows, and the Completable still completes.
        database.writableDatabase.delete("playlists", "uid = ?", arrayOf(playlistId.toString()))
    }

    private fun updatePlaylist(playlistId: Long, values: ContentValues): Completable =
        Completable.fromAction {
            // Zero matching rows is not an error; the Completable still completes.
            database.writableDatabase.update("playlists", values, "uid = ?", arrayOf(playlistId.toString()))
        }

    /**
     * The rows of a query selecting service_id, url, title, uploader, duration, thumbnail_url and
     * a view count, as stream items.
     */
    fun streamItems(sql: String, args: Array<String>?): List<StreamInfoItem> =
        database.readableDatabase.rawQuery(sql, args).use { c ->
            generateSequence {
                // Returning null ends the sequence once the cursor is exhausted.
                if (!c.moveToNext()) return@generateSequence null
                // Every row becomes a VIDEO_STREAM item, whatever kind of stream was stored.
                StreamInfoItem(c.getInt(0), c.getString(1), c.getString(2), StreamType.VIDEO_STREAM).apply {
                    uploaderName = c.getString(3)
                    duration = c.getLong(4)
                    // listOfNotNull turns a null thumbnail column into no images. A stored url
                    // becomes one Image of unknown size.
                    thumbnails = listOfNotNull(c.getString(5))
                        .map { Image(it, 0, 0, Image.ResolutionLevel.UNKNOWN) }
                    viewCount = c.getLong(6)
                }
            }.toList()
        }

    /** The stream's uid, inserting the stream when it is not stored yet. */
    fun upsertStream(db: SQLiteDatabase, stream: StreamEntity): Long {
        // CONFLICT_IGNORE leaves a row that conflicts untouched, so a stream already stored keeps
        // its old title and other values.
        db.insertWithOnConflict("streams", null, ContentValues().apply {
            put("service_id", stream.serviceId)
            put("url", stream.url)
            put("title", stream.title)
            put("uploader", stream.uploader)
            put("duration", stream.duration)
            put("thumbnail_url", stream.thumbnailUrl)
        }, SQLiteDatabase.CONFLICT_IGNORE)
        // The uid is read back by service_id and url rather than taken from the insert result,
        // because insertWithOnConflict returns -1 when the insert was ignored.
        db.rawQuery(
            "SELECT uid FROM streams WHERE service_id = ? AND url = ?",
            arrayOf(stream.serviceId.toString(), stream.url)
        ).use { cursor ->
            cursor.moveToFirst()
            return cursor.getLong(0)
        }
    }
}
