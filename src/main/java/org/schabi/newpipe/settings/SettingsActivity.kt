/*
 * Shows one preference screen, built from the settings XML, as the activity's whole content. A
 * fragment hosted in the window's content view holds the preferences, and the activity adds it
 * only on first creation.
 */
package org.schabi.newpipe.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceFragmentCompat
import com.play.dramatv.drama.shorts.film.R

/** The advanced settings: one preference screen over the default preferences. */
class SettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation. After a recreation the fragment manager restores the existing
        // fragment, and a second replace would throw away the restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingsFragment())
                .commit()
        }
    }

    class SettingsFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // rootKey is passed through, so a nested screen key opens only that part of the
            // hierarchy.
            setPreferencesFromResource(R.xml.settings_preferences, rootKey)
        }
    }
}
