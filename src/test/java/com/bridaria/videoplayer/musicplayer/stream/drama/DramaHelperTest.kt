/*
 * Tests DramaHelper.handleJsonData against a local JDK HttpServer that counts requests in hits and
 * answers with body and status. A fresh download must be parsed into category 0 of
 * HotVideoDataHolder, written to a private file and stamped in prefs under key. A stamp younger
 * than 72 hours must load from that file without any request. An HTTP error or a body that is not
 * a JSON array must fall back to the bundled asset and leave neither a stamp nor a file. The
 * holder is a singleton, so setUp clears both categories before starting the server, and tearDown
 * stops the server.
 */
package com.bridaria.videoplayer.musicplayer.stream.drama

import android.content.Context
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class DramaHelperTest {
    private val key = "core.drama.bridaria.PREF_KEY_HOT_DRAMA"
    private val file = "drama_short_films.json"
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE)
    private val hits = AtomicInteger()
    @Volatile private var status = 200
    /**
     * Port 0 makes the OS pick a free port. url reads the bound port from server.address on each
     * access.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val url get() = "http://127.0.0.1:${server.address.port}/drama.json"

    // One country, three items: ISO, fractional-seconds and unreadable durations.
    private var body = """[{"country_code":"Japan","top":[
        ${item("a", "PT1M35S")},${item("b", "PT12.5S")},${item("c", "soon")}]}]"""

    /**
     * The id becomes the track name "T" + id, so items a, b and c are expected as Ta, Tb and Tc.
     */
    private fun item(id: String, duration: String) = """{"track_name":"T$id","artist_name":"A",
        "video_url":"https://video.example.com/watch?v=$id",
        "statistics":{"viewCount":"7","duration":"$duration","publishedAt":"2024-02-04T05:30:00Z"}}"""

    private fun category() = HotVideoDataHolder.getInstance().getCategory(0)

    @Before
    fun setUp() {
        HotVideoDataHolder.getInstance().getCategory(0).clear()
        HotVideoDataHolder.getInstance().getCategory(1).clear()
        server.createContext("/") { ex ->
            hits.incrementAndGet()
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(status, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() = server.stop(0)

    @Test
    fun downloadIsParsedAndCachedForSeventyTwoHours() {
        DramaHelper.handleJsonData(context, url, key, file)
        assertEquals(1, hits.get())
        val items = category()["Japan"]!!
        assertEquals(listOf("Ta", "Tb", "Tc"), items.map { it.name })
        // Traced durations: PT1M35S is 60 + 35 = 95 seconds, PT12.5S keeps only the whole 12
        // seconds, and the unreadable "soon" becomes 0.
        assertEquals(listOf(95L, 12L, 0L), items.map { it.duration })
        assertEquals(7L, items[0].viewCount)
        // A stamp less than a minute old shows it was set to the time of this download.
        assertTrue(System.currentTimeMillis() - prefs.getLong(key, -1) < 60_000)
        assertTrue(context.openFileInput(file).bufferedReader().readText().contains("Japan"))

        // Within 72 hours the cached file is used and the server is not asked.
        category().clear()
        // 71 hours is under the 72-hour limit, so the hit count must stay at 1.
        prefs.edit().putLong(key, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(71)).commit()
        DramaHelper.handleJsonData(context, url, key, file)
        assertEquals(1, hits.get())
        assertEquals(3, category()["Japan"]!!.size)

        // An older cache downloads again.
        prefs.edit().putLong(key, System.currentTimeMillis() - TimeUnit.HOURS.toMillis(73)).commit()
        DramaHelper.handleJsonData(context, url, key, file)
        assertEquals(2, hits.get())
        // The new download also renews the stamp.
        assertTrue(System.currentTimeMillis() - prefs.getLong(key, -1) < 60_000)
    }

    @Test
    fun failedDownloadFallsBackToTheBundledAssetWithoutCaching() {
        status = 500
        DramaHelper.handleJsonData(context, url, key, file)
        assertEquals(1, hits.get())
        assertFalse("Japan" in category())
        assertEquals(setOf("United States", "United Kingdom", "India", "Philippines", "Canada"), category().keys)
        // The -1 default comes back, which shows no stamp was written on failure.
        assertEquals(-1L, prefs.getLong(key, -1))
        assertFalse(file in context.fileList())

        // So does an answer that is not a JSON array.
        status = 200
        body = "<html>busy</html>"
        category().clear()
        DramaHelper.handleJsonData(context, url, key, file)
        // The bundled asset holds the five countries listed above.
        assertEquals(5, category().size)
        assertEquals(-1L, prefs.getLong(key, -1))
        assertFalse(file in context.fileList())

        // The other file name fills the second category from its own asset.
        DramaHelper.handleJsonData(context, url, "core.drama.tuber.PREF_KEY_TOP_SONG", "top_song.json")
        // With top_song.json, category 1 is filled and category 0 is left alone.
        assertEquals("Golden Hour Drive", HotVideoDataHolder.getInstance().getCategory(1)["United States"]!![0].name)
    }
}
