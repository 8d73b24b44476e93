package org.schabi.newpipe.util

import android.content.Context
import androidx.preference.PreferenceManager
import com.play.dramatv.drama.shorts.film.R
import org.ocpsoft.prettytime.PrettyTime
import org.schabi.newpipe.extractor.localization.ContentCountry
import org.schabi.newpipe.extractor.stream.AudioStream
import java.util.Locale

/** Locale and country choices read from the default preferences. */
object Localization {
    /** Formats relative times; set again whenever the app language changes. */
    @JvmStatic
    var prettyTime: PrettyTime? = null

    /** The locale stored under the given preference key; the default key means the device's. */
    @JvmStatic
    fun getLocaleFromPrefs(prefKey: Int, context: Context): Locale {
        // The default key marks "follow the device" and is never parsed as a language tag.
        val systemKey = context.getString(R.string.default_localization_key)
        val tag = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(prefKey), systemKey) ?: systemKey
        // Locale.getDefault() is read on every call, so a change of device language takes effect
        // without touching the preferences.
        return if (tag == systemKey) Locale.getDefault() else Locale.forLanguageTag(tag)
    }

    /** The stored content country; the default key means the device's country. */
    @JvmStatic
    fun getPreferredContentCountry(context: Context): ContentCountry {
        val systemKey = context.getString(R.string.default_localization_key)
        val code = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(context.getString(R.string.content_country_key), systemKey) ?: systemKey
        // Any other stored value is used as the country code as it is.
        return ContentCountry(if (code == systemKey) Locale.getDefault().country else code)
    }

    /** The track's own name, else its language in the app's language, else its id. */
    @JvmStatic
    fun audioTrackName(context: Context, track: AudioStream): String {
        // An empty name counts as missing and falls through to the locale.
        track.audioTrackName?.let { if (it.isNotEmpty()) return it }
        track.audioLocale?.let {
            // The name is given in the app's chosen language, e.g. a German track shows as
            // "German" with English chosen and as "Deutsch" with German.
            return it.getDisplayName(getLocaleFromPrefs(R.string.app_language_key, context))
        }
        return track.audioTrackId ?: ""
    }
}
