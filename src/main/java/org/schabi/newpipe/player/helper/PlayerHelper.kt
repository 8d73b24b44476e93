package org.schabi.newpipe.player.helper

import java.util.Locale

object PlayerHelper {
    /** "m:ss", or "h:mm:ss" from one hour on; a negative time counts as zero. */
    @JvmStatic
    fun getTimeString(milliSeconds: Int): String {
        // Integer division drops the remainder: 59 999 ms gives "0:59", and 3 661 000 ms gives
        // "1:01:01".
        val totalSeconds = maxOf(milliSeconds, 0) / 1000
        val hours = totalSeconds / 3600
        val minutes = totalSeconds % 3600 / 60
        val seconds = totalSeconds % 60
        return if (hours > 0) {
            String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.US, "%d:%02d", minutes, seconds)
        }
    }

    /** The language name without its qualifier, e.g. "English (auto-generated)" gives "English". */
    @JvmStatic
    fun captionLanguageStemOf(language: String): String =
        language.substringBefore('(').trim()
}
