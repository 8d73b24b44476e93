package com.bridaria.videoplayer.musicplayer.stream.drama

import org.json.JSONObject

/**
 * Non-string values come back as text, for example 5 gives "5".
 */
object JSONObjectUtil {
    /** The value under key as text, "" when the key is missing. */
    @JvmStatic
    fun getString(key: String, obj: JSONObject): String = obj.optString(key, "")
}
