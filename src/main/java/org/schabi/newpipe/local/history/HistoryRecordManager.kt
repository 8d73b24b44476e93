/*
 * Writes and reads the play history tables of the app database. Each call returns a lazy
 * Completable or Single, so no query runs until it is subscribed, and the caller picks the thread.
 */
package org.schabi.newpipe.local.history

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.database.stream.model.StreamEntity
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.local.history.StatisticsPlaylistFragment.StatisticSortMode
import org.schabi.newpipe.local.playlist.LocalPlaylistManager

/** The play history: per stream, the time of its last play and how many times it was played. */
class HistoryRecordManager(context: Context) {
    private val database = NewPipeDatabase.getInstance(context)
    private val playlistManager = LocalPlaylistManager(database)

    /** Records a play of the item now. */
    fun onViewed(item: StreamInfoItem): Completable = Completable.fromAction {
        val db = database.writableDatabase
        // One transaction covers both the stream row and its history row, so a failure leaves
        // neither half written.
        db.beginTransaction()
        try {
            val streamId = playlistManager.upsertStream(db, StreamEntity(item))
            // The insert adds a zeroed row for the stream and is ignored where a conflicting row
            // is kept. The update then stamps the time and adds one, so a first play ends at
            // repeat_count 1 and an existing row at 3 goes to 4.
            db.insertWithOnConflict("stream_history", null, ContentValues().apply {
                put("stream_id", streamId)
                put("access_date", 0L)
                put("repeat_count", 0)
            }, SQLiteDatabase.CONFLICT_IGNORE)
            db.execSQL(
                "UPDATE stream_history SET access_date = ?, repeat_count = repeat_count + 1 " +
                    "WHERE stream_id = ?",
                arrayOf<Any>(System.currentTimeMillis(), streamId)
            )
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** The played streams, newest play first or most plays first; each one's count is its plays. */
    fun getStreamHistory(mode: StatisticSortMode): Single<List<StreamInfoItem>> = Single.fromCallable {
        // Most-played sorts by count and breaks ties by the newer play, so of two streams at 4
        // plays the later one comes first.
        val order = if (mode == StatisticSortMode.LAST_PLAYED) {
            "h.access_date DESC"
        } else {
            "h.repeat_count DESC, h.access_date DESC"
        }
        playlistManager.streamItems(
            "SELECT s.service_id, s.url, s.title, s.uploader, s.duration, s.thumbnail_url, " +
                "h.repeat_count FROM stream_history h JOIN streams s ON s.uid = h.stream_id ORDER BY $order",
            null
        )
    }

    fun deleteWholeHistory(): Completable = Completable.fromAction {
        // Empties stream_history only; rows in streams stay.
        database.writableDatabase.delete("stream_history", null, null)
    }
}
