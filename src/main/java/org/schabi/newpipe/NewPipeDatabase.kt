/*
 * Creates the app's SQLite schema at version 1 and hands out one shared helper for the process.
 * Foreign keys are switched on for every connection, so deleting a stream or a playlist cascades
 * to its join rows and history rows.
 */
package org.schabi.newpipe

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * The app's database: streams, local playlists, the streams in each playlist and the play history
 * (per stream: last play time and play count) and the subscribed channels.
 */
class NewPipeDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, 1) {

    /**
     * SQLite leaves foreign key enforcement off by default, and the ON DELETE CASCADE clauses
     * below have no effect without this call.
     */
    override fun onConfigure(db: SQLiteDatabase) {
        db.setForeignKeyConstraintsEnabled(true)
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Only one row may exist per (service_id, url) pair, so saving the same stream again must
        // reuse its existing uid.
        db.execSQL(
            "CREATE TABLE streams (uid INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "service_id INTEGER NOT NULL, url TEXT NOT NULL, title TEXT NOT NULL, " +
                "uploader TEXT NOT NULL, duration INTEGER NOT NULL, thumbnail_url TEXT, " +
                "UNIQUE (service_id, url))"
        )
        db.execSQL(
            "CREATE TABLE playlists (uid INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "name TEXT NOT NULL, thumbnail_url TEXT)"
        )
        // Each position in a playlist holds one stream, while the same stream may sit at several
        // positions in one playlist.
        db.execSQL(
            "CREATE TABLE playlist_stream_join (" +
                "playlist_id INTEGER NOT NULL REFERENCES playlists (uid) ON DELETE CASCADE, " +
                "stream_id INTEGER NOT NULL REFERENCES streams (uid) ON DELETE CASCADE, " +
                "join_index INTEGER NOT NULL, PRIMARY KEY (playlist_id, join_index))"
        )
        // stream_id is the key, so each stream has at most one history row, and its date and count
        // are updated in place.
        db.execSQL(
            "CREATE TABLE stream_history (" +
                "stream_id INTEGER PRIMARY KEY REFERENCES streams (uid) ON DELETE CASCADE, " +
                "access_date INTEGER NOT NULL, repeat_count INTEGER NOT NULL)"
        )
        // The drama list's channels carry a name and no url (stored as ""), so all three tell
        // a channel apart.
        db.execSQL(
            "CREATE TABLE subscriptions (uid INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "service_id INTEGER NOT NULL, url TEXT NOT NULL, name TEXT NOT NULL, " +
                "UNIQUE (service_id, url, name))"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        const val DATABASE_NAME = "newpipe.db"

        @Volatile
        private var instance: NewPipeDatabase? = null

        /**
         * Double-checked locking on the volatile field. The application context is passed so the
         * shared helper does not keep an activity alive.
         */
        @JvmStatic
        fun getInstance(context: Context): NewPipeDatabase =
            instance ?: synchronized(this) {
                instance ?: NewPipeDatabase(context.applicationContext).also { instance = it }
            }
    }
}
