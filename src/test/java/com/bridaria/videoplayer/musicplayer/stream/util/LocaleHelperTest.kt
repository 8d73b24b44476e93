/*
 * Checks that LocaleHelper.onAttach gives a context whose configuration uses the stored app
 * language, or the device language when the stored value is the default key or absent, with the
 * layout direction following the chosen locale.
 */
package com.bridaria.videoplayer.musicplayer.stream.util

import android.view.View
import androidx.preference.PreferenceManager
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class LocaleHelperTest {
    @Test
    fun storedAppLanguageOrDeviceLanguage() {
        val app = RuntimeEnvironment.getApplication()
        val key = app.getString(R.string.app_language_key)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)

        prefs.edit().putString(key, "ar").commit()
        val arabic = LocaleHelper.onAttach(app).resources.configuration
        assertEquals("ar", arabic.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.layoutDirection)

        val device = Locale.getDefault().language
        // Precondition: the device language must differ from Arabic, or the fallback cases could
        // not be told apart from the stored one.
        assertNotEquals("ar", device)
        prefs.edit().putString(key, app.getString(R.string.default_localization_key)).commit()
        assertEquals(device, LocaleHelper.onAttach(app).resources.configuration.locales[0].language)
        // Removing the key falls back the same way as the default key and gives left-to-right
        // layout again.
        prefs.edit().remove(key).commit()
        val unset = LocaleHelper.onAttach(app).resources.configuration
        assertEquals(device, unset.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_LTR, unset.layoutDirection)
    }
}
