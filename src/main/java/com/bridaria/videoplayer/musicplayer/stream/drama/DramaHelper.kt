/*
 * Fills the category maps of HotVideoDataHolder with StreamInfoItem lists parsed from two JSON
 * feeds, one list per country code. startGetData starts one task per feed, and each task runs
 * handleJsonData. handleJsonData takes the feed text from the server, from a private file copy or
 * from a bundled asset, then parses it. After a fresh download it saves the text and a timestamp
 * in shared preferences. The two tasks share an AtomicInteger, and the task that finishes second
 * posts the callback to the main thread.
 */
package com.bridaria.videoplayer.musicplayer.stream.drama

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.alroren.core.utils.CoroutineTaskManager
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.Charset
import java.time.Duration
import java.time.OffsetDateTime
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.schabi.newpipe.extractor.Image
import org.schabi.newpipe.extractor.localization.DateWrapper
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.extractor.stream.StreamType
import com.alroren.core.bads.LoadDataCallback

/** Loads the drama lists; callers write DramaHelper.startGetData(…). */
object DramaHelper {

/**
 * Turns an ISO-8601 duration into whole seconds, so "PT1M30S" gives 90; if every attempt fails,
 * the result is 0.
 */
fun convertToDurationInSeconds(durationStr: String): Long {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val duration = Duration.parse(durationStr)
            return duration.seconds
        } else {
            val duration = Duration.parse(durationStr)
            return duration.seconds
        }
    } catch (e: Exception) {
        e.printStackTrace()

        try {
            // Fallback for text that Duration.parse rejected: "PT12.5S" would strip to "12.5" and
            // then truncate to 12. Text that does not match, or does not parse as a float, gives
            // 0.
            val regex = Pattern.compile("PT\\d*.\\d*S")
            if (regex.matcher(durationStr).matches()) {
                val handleDuration = durationStr.replace("PT", "").replace("S", "")
                return handleDuration.trim { it <= ' ' }.toFloat().toLong()
            }
        } catch (e: Exception) {
            return 0
        }
    }
    return 0
}

@Throws(Exception::class)
fun getJsonDataFromServer(link: String): String {
    // Throws on a malformed link and on any non-200 status, so callers treat every failure the
    // same way.
    val url = URL(link)
    val con = url.openConnection() as HttpURLConnection
    con.setRequestProperty(
        "user-agent",
        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0.4664.110 Safari/537.36"
    )
    // A failure here is not lost, because reading responseCode below connects again and throws if
    // the request still fails.
    try {
        con.connect()
    } catch (e: Exception) {
    }
    if (con.responseCode != HttpURLConnection.HTTP_OK)
        throw Exception("Server returned HTTP " + con.responseCode + " " + con.responseMessage)
    val result = StringBuilder()
    val streamReader =
        BufferedReader(
            InputStreamReader(con.inputStream)
        )
    // Lines are joined without separators, which changes nothing for JSON outside string values.
    var line: String?
    while (streamReader.readLine().also { line = it } != null) {
        result.append(line)
    }
    streamReader.close()
    // A body that is not a JSON array throws too, so callers use the asset and cache nothing.
    return result.toString().also { if (it.isNotEmpty()) JSONArray(it) }
}

/**
 * The download runs only when the saved timestamp is more than 259200000 ms (72 hours) old.
 * Otherwise the saved file is read, and any error falls back to the bundled asset. Whatever text
 * it ends with is parsed into the category for this file.
 */
fun handleJsonData(context: Context, url: String, key: String, fileName: String) {
    var downloadDrama = false
    val preferences =
        context.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE)
    // The -1 default makes the first call on a device always take the download branch.
    val lastTime = preferences.getLong(key, -1)
    var jsonData: String? = null
    try {
        if (System.currentTimeMillis() - lastTime > 259200000) {
            jsonData = getJsonDataFromServer(url)
            // Only a successful download is cached
            downloadDrama = true
            // An empty body keeps downloadDrama true, so in that case the asset text is what gets
            // written and stamped below.
            if (TextUtils.isEmpty(jsonData)) {
                jsonData = loadJSONFromAsset(context, fileName)
            }
        } else {
            try {
                // A missing file throws FileNotFoundException, an IOException. That leads to a
                // download that is used but not written, so the old timestamp stays.
                jsonData = readJsonDataFromFile(context, fileName)
            } catch (ignored: IOException) {
                downloadDrama = false
                jsonData = getJsonDataFromServer(url)
            }
        }
    } catch (e: Exception) {
        // Reached when a download throws, before downloadDrama is set, so nothing is written
        // afterwards.
        jsonData = loadJSONFromAsset(context, fileName)
    }

    try {
        val array = JSONArray(jsonData)

        val len = array.length()
        for (i in 0 until len) {
            var category =
                HotVideoDataHolder.getInstance().getCategory(if (fileName == "drama_short_films.json") 0 else 1)
            try {
                var items: ArrayList<StreamInfoItem>
                val currentObj: JSONObject = array.getJSONObject(i)
                var songArray = JSONArray()
                try {
                    // Without a "top" array the object keeps the empty array and adds nothing to
                    // the category.
                    songArray = currentObj.getJSONArray("top")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val countryCode = JSONObjectUtil.getString("country_code", currentObj)
                if (songArray.length() != 0) {
                    items = ArrayList()
                    val songLen = songArray.length()
                    for (j in 0 until songLen) {
                        try {
                            val entry = songArray.getJSONObject(j)
                            val videoTitle = JSONObjectUtil.getString("track_name", entry)
                            val videoArtist = JSONObjectUtil.getString("artist_name", entry)
                            val videoLink = JSONObjectUtil.getString("video_url", entry)
                            val video =
                                StreamInfoItem(0, videoLink, videoTitle, StreamType.VIDEO_STREAM)

                            var statistics: JSONObject
                            try {
                                statistics = entry.getJSONObject("statistics")
                            } catch (e: Exception) {
                                e.printStackTrace()
                                statistics = JSONObject()
                            }
                            val viewCount = JSONObjectUtil.getString("viewCount", statistics)
                            var countView = 0
                            try {
                                // A missing or non-numeric viewCount leaves the count at 0.
                                countView = viewCount.toInt()
                            } catch (_: Exception) {
                            }
                            val durationStr = JSONObjectUtil.getString("duration", statistics)
                            val duration = convertToDurationInSeconds(durationStr)
                            video.viewCount = countView.toLong()
                            val publishedAt = JSONObjectUtil.getString("publishedAt", statistics)
                            var videoId = "error"
                            var pattern: Pattern
                            if (!TextUtils.isEmpty(videoLink)) {
                                pattern =
                                    Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*")
                                val matcher = pattern.matcher(videoLink)
                                if (matcher.find()) {
                                    videoId = matcher.group()
                                }
                            }
                            video.thumbnails = listOf(
                                Image(
                                    "https://i.ytimg.com/vi/$videoId/hqdefault.jpg",
                                    0,
                                    0,
                                    Image.ResolutionLevel.MEDIUM
                                )
                            )
                            video.uploaderName = videoArtist
                            // A missing or malformed publishedAt throws here, and the catch below
                            // drops only this entry.
                            val wrapper = DateWrapper(OffsetDateTime.parse(publishedAt), false)
                            video.uploadDate = wrapper
                            video.duration = duration
                            if (!items.contains(video)) {
                                items += video
                            }
                        } catch (_: Exception) {
                        }
                    }
                    try {
                        // The list is stored under this object's country code.
                        category.put(countryCode, items)
                    } catch (_: Exception) {
                    }
                }
            } catch (_: Exception) {
            }
        }
    } catch (e: JSONException) {
        e.printStackTrace()
    }

    if (downloadDrama) {
        try {
            // The text is written only when it is non-empty. An empty write leaves no file but
            // still lets the timestamp be saved.
            if (!TextUtils.isEmpty(jsonData)) {
                val outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
                OutputStreamWriter(outputStream).use { outputStreamWriter ->
                    outputStreamWriter.write(jsonData)
                    outputStreamWriter.flush()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A failed write (its writer closed by use) removes the partial file and returns
            // before the timestamp is saved, so the next call downloads again.
            context.deleteFile(fileName)
            return
        } catch (ignored: Exception) {
            context.deleteFile(fileName)
            return
        }
        // Saving the timestamp after the write is what keeps the next 72 hours reading this file.
        val currentTime = System.currentTimeMillis()
        val prefe =
            context.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE)
        val editor = prefe.edit()
        editor.putLong(key, currentTime)
        editor.apply()
    }
}

/**
 * Đọc dữ liệu JSON từ thư mục assets
 */
fun loadJSONFromAsset(context: Context, nameFile: String) = try {
    // Sizes the buffer from available() and fills it with a single read, then decodes it as UTF-8.
    // An asset that cannot be opened gives null.
    val inputStream: InputStream = context.assets.open(nameFile)
    val size: Int = inputStream.available()
    val buffer = ByteArray(size)
    inputStream.read(buffer)
    inputStream.close()
    String(buffer, Charset.forName("UTF-8"))
} catch (e: IOException) {
    e.printStackTrace()
    null
}

@Throws(IOException::class)
fun readJsonDataFromFile(context: Context, nameFile: String): String {
    var ret = ""
    // openFileInput throws when the file does not exist, and handleJsonData relies on that to fall
    // back to a download.
    val inputStream: InputStream? = context.openFileInput(nameFile)
    if (inputStream != null) {
        val inputStreamReader = InputStreamReader(inputStream)
        val bufferedReader = BufferedReader(inputStreamReader)
        val stringBuilder = StringBuilder()
        var receiveString: String?
        while (bufferedReader.readLine().also { receiveString = it } != null) {
            stringBuilder.append(receiveString)
            // Each line gets "\r\n" appended, so the text differs from what was written, but it
            // parses the same.
            stringBuilder.append("\r\n")
        }
        inputStream.close()
        ret = stringBuilder.toString()
    }
    return ret
}

fun startGetData(context: Context, callback: () -> Unit) {
    // Both tasks increment this counter, so only the task that brings it to 2 runs the callback,
    // and it runs once.
    val countResult = AtomicInteger(0)
    val urlDrama =
        "https://storage.example/drama_data/drama_short_films.json"
    // The two feeds load in separate tasks, so their order of finishing is not fixed.
    CoroutineTaskManager.runOnIO({
        handleJsonData(context, urlDrama, "core.drama.bridaria.PREF_KEY_HOT_DRAMA", "drama_short_films.json")
        if (countResult.incrementAndGet() == 2) {
            // The callback runs on the main thread because the increment happened on a background
            // task.
            CoroutineTaskManager.runOnMain {
                callback.invoke()
            }
        }
    }, null)

    val topSong =
        "https://storage.example/drama_data/top_song.json"
    CoroutineTaskManager.runOnIO({
        // A separate preferences key gives this feed its own 72-hour window.
        handleJsonData(context, topSong, "core.drama.tuber.PREF_KEY_TOP_SONG", "top_song.json")
        if (countResult.incrementAndGet() == 2) {
            CoroutineTaskManager.runOnMain {
                callback.invoke()
            }
        }
    }, null)
}

/** The same load, reported through a LoadDataCallback; the lists always end loaded (asset fallback). */
fun startGetData(context: Context, callback: LoadDataCallback) = startGetData(context) { callback.onFinish(true) }
}
