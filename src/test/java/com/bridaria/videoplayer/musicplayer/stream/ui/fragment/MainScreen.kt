package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import android.content.Context
import android.os.Looper
import androidx.fragment.app.Fragment
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.play.dramatv.drama.shorts.film.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs every task queued on the main looper; the tests call it after each click so that posted
 * work has finished before they assert.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * Starts the main screen as onboarding does. The drama lists are put in DramaHelper's 72-hour cache
 * from the bundled assets first, so the screen reads them from the cache and downloads nothing.
 */
fun startMainScreen(): VMainActivity {
    val app = RuntimeEnvironment.getApplication()
    val prefs = app.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE).edit()
    for ((key, file) in listOf(
        "core.drama.bridaria.PREF_KEY_HOT_DRAMA" to "drama_short_films.json",
        "core.drama.tuber.PREF_KEY_TOP_SONG" to "top_song.json"
    )) {
        // The cache file takes the asset's own name. The timestamp stored next marks it fresh, so
        // it must be the current time for the 72-hour window to hold.
        app.openFileOutput(file, Context.MODE_PRIVATE).use { out -> app.assets.open(file).use { it.copyTo(out) } }
        prefs.putLong(key, System.currentTimeMillis())
    }
    // commit writes synchronously, so both timestamps are on disk before the activity reads them.
    prefs.commit()
    return Robolectric.buildActivity(VMainActivity::class.java).setup().get().also { idle() }
}

/**
 * The fragment now shown in full_container, or null when nothing is there.
 */
fun VMainActivity.top(): Fragment? = supportFragmentManager.findFragmentById(R.id.full_container)
