/*
 * Reads the feed notification schedule from the default shared preferences into an immutable
 * value. It holds the check interval in milliseconds and whether checks must wait for an unmetered
 * network.
 */
package org.schabi.newpipe.local.feed.notifications

import android.content.Context

import androidx.preference.PreferenceManager

import com.play.dramatv.drama.shorts.film.R

import java.util.concurrent.TimeUnit

data class ScheduleOptions(
    val interval: Long,
    val isRequireNonMeteredNetwork: Boolean
) {
    companion object {
        fun from(context: Context): ScheduleOptions {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            // The preference stores seconds as a string; a missing or non-numeric value falls back
            // to the default resource, so a stored "3600" becomes 3600000 ms.
            val interval = TimeUnit.SECONDS.toMillis(
                sharedPreferences.getString(
                    context.getString(R.string.streams_notifications_interval_key),
                    null
                )?.toLongOrNull() ?: context.getString(R.string.streams_notifications_interval_default).toLong()
            )

            // True only when the stored choice equals the Wi-Fi option string; any other stored
            // value means any network is allowed.
            val isRequireNonMeteredNetwork = sharedPreferences.getString(
                context.getString(R.string.streams_notifications_network_key),
                context.getString(R.string.streams_notifications_network_default)
            ) == context.getString(R.string.streams_notifications_network_wifi)

            return ScheduleOptions(interval, isRequireNonMeteredNetwork)
        }
    }
}
