/*
 * Stores subscribed channels as rows of the subscriptions table and matches them by service id,
 * url and name together. isSubscribed and unsubscribe both build their query from WHERE and args.
 * args turns a null url or name into an empty string, the same way subscribe stores them, so a
 * channel saved with a missing field is still found and removed.
 */
package org.schabi.newpipe.local.subscription

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.extractor.channel.ChannelInfoItem

/** The subscribed channels, in the order they were added; a channel without url is kept with "". */
class SubscriptionManager(private val database: NewPipeDatabase) {
    fun subscriptions(): List<ChannelInfoItem> =
        database.readableDatabase.rawQuery(
            "SELECT service_id, url, name FROM subscriptions ORDER BY uid", null
        ).use { c ->
            generateSequence {
                if (c.moveToNext()) ChannelInfoItem(c.getInt(0), c.getString(1), c.getString(2)) else null
            }.toList()
        }

    fun isSubscribed(channel: ChannelInfoItem): Boolean =
        DatabaseUtils.queryNumEntries(database.readableDatabase, "subscriptions", WHERE, args(channel)) > 0

    /** Adds the channels not subscribed yet, in one transaction. */
    fun subscribe(channels: List<ChannelInfoItem>) {
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            // Each channel is inserted with CONFLICT_IGNORE, so a row the table rejects on
            // conflict is skipped and the rest of the batch still commits.
            channels.forEach {
                db.insertWithOnConflict("subscriptions", null, ContentValues().apply {
                    put("service_id", it.serviceId)
                    put("url", it.url.orEmpty())
                    put("name", it.name.orEmpty())
                }, SQLiteDatabase.CONFLICT_IGNORE)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    fun unsubscribe(channel: ChannelInfoItem) {
        database.writableDatabase.delete("subscriptions", WHERE, args(channel))
    }

    private companion object {
        /**
         * All three columns must match, so a channel whose name has changed no longer matches its
         * stored row.
         */
        const val WHERE = "service_id = ? AND url = ? AND name = ?"

        fun args(channel: ChannelInfoItem) =
            arrayOf(channel.serviceId.toString(), channel.url.orEmpty(), channel.name.orEmpty())
    }
}
