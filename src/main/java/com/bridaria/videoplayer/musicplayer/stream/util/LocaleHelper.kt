/*
 * Builds a context whose resources use the language saved in the default shared preferences, so a
 * base context can be wrapped before any resources are read.
 */
package com.bridaria.videoplayer.musicplayer.stream.util

import android.content.Context
import android.content.res.Configuration

import android.preference.PreferenceManager

import com.play.dramatv.drama.shorts.film.R

import java.util.Locale

object LocaleHelper {
    fun onAttach(context: Context): Context {
        val prefs = context.getSharedPreferences(
            PreferenceManager.getDefaultSharedPreferencesName(context),
            Context.MODE_PRIVATE
        )
        val lang =
            prefs.getString(
                context.getString(R.string.app_language_key),
                context.getString(R.string.default_localization_key)
            )
        // The stored default marker and a null value both fall back to the device's current
        // language. Any other stored value is used as the language code, so "fr" gives
        // Locale("fr").
        val selectedLanguage: String = if (lang == context.getString(R.string.default_localization_key)) {
            Locale.getDefault().language
        } else if (lang == null) {
            Locale.getDefault().language
        } else {
            lang
        }
        val locale = Locale(selectedLanguage)
        val resources = context.resources
        // A copy, so the caller's own resources keep their configuration.
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        // The layout direction follows the locale, so a right-to-left language also mirrors the
        // layout.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
