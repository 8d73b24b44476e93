/*
 * Robolectric tests of the country and language pickers. They cover the drama country dialog of
 * DramaFragment, the search and confirm flow of ContentCountryFrag, LanguageFragment, and the "No"
 * counter of DialogConfirmCountry. The picks are stored in two places. The app store
 * "share_preferences_bridaria" holds the drama key, the done flag and the no-count. The default
 * preferences hold the content-country and language keys. A restart counts only if CountryActivity
 * finishes and starts VMainActivity after the looper has advanced past 500 ms. The remote config
 * singleton outlives a test, so its defaults map is saved at construction and restored in
 * tearDown.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.drama.DialogDramaContentCountry
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaFragment
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaHelper
import com.bridaria.videoplayer.musicplayer.stream.drama.HotVideoDataHolder
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogConfirmCountry
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.ContentCountryFrag
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.LanguageFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.play.dramatv.drama.shorts.film.R
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class CountryLanguageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = app.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE)
    private val settings = PreferenceManager.getDefaultSharedPreferences(app)
    private val countryKey = app.getString(R.string.content_country_key)
    private val remote = FirebaseRemoteConfig.getInstance()
    private val savedRemote: Any? = ReflectionHelpers.getField(remote, "defaults")

    @After
    fun tearDown() = ReflectionHelpers.setField(remote, "defaults", savedRemote)

    /**
     * With the default of 0, only tasks that are already due run. Larger values move the clock
     * forward so delayed tasks run, such as those behind the 300 ms waits after typing and the
     * restart delay.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Measuring and laying out into a fixed 1080×4000 box makes the RecyclerView bind rows, so
     * children and view holders can be looked up.
     */
    private fun laidOut(rv: RecyclerView) = rv.apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
    }

    /**
     * Only rows laid out as children are read, so a list taller than the box would not be listed
     * in full.
     */
    private fun titles(rv: RecyclerView) = laidOut(rv).let {
        (0 until it.childCount).map { i -> it.getChildAt(i).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    /**
     * The !! makes this fail if the row at that position is not bound.
     */
    private fun row(rv: RecyclerView, position: Int) = laidOut(rv).findViewHolderForAdapterPosition(position)!!.itemView

    private fun startCountryScreen(intent: Intent? = null) =
        Robolectric.buildActivity(CountryActivity::class.java, intent).setup().get()

    private fun assertRestartedMain(activity: Activity) {
        idle()
        assertNull(shadowOf(activity).nextStartedActivity) // only after the 500 ms delay
        // 600 ms is past the 500 ms delay, so the finish and the start of the main screen have
        // both happened.
        idle(600)
        assertTrue(activity.isFinishing)
        assertEquals(VMainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun dramaCountryPickerStoresTheKeyAndShowsThatCountry() {
        // The bundled data (an unusable URL makes the download fail), as the splash loads it.
        HotVideoDataHolder.getInstance().getCategory(0).clear()
        // The empty URL cannot be fetched, so the bundled asset fills category 0.
        DramaHelper.handleJsonData(app, "", "core.drama.bridaria.PREF_KEY_HOT_DRAMA", "drama_short_films.json")
        store.edit().putString("current_key_drama", "India").commit()
        val main = Robolectric.buildActivity(VMainActivity::class.java).setup().get()
        val drama = main.supportFragmentManager.findFragmentById(R.id.full_container) as DramaFragment
        val label = drama.requireView().findViewById<TextView>(R.id.tvContentCountry)

        drama.requireView().findViewById<View>(R.id.llContent).performClick()
        idle()
        val dialog = drama.childFragmentManager.fragments.single() as DialogDramaContentCountry
        val rows = dialog.binding.rcvContent
        // The countries are listed alphabetically. The stored key "India", at position 1, is
        // marked selected.
        assertEquals(listOf("Canada", "India", "Philippines", "United Kingdom", "United States"), titles(rows))
        assertTrue(row(rows, 1).isSelected)

        row(rows, 0).performClick()
        idle()
        // Tapping a row stores the country, updates the label and closes the dialog without any
        // confirm step.
        assertEquals("Canada", store.getString("current_key_drama", null))
        assertEquals("Canada", label.text.toString())
        assertFalse(dialog.isAdded)
        // The list now holds Canada's dramas, and the dialog opens with Canada checked.
        val list = laidOut(drama.requireView().findViewById(R.id.items_list))
        val canada = HotVideoDataHolder.getInstance().getCategory(0)["Canada"]!!
        // The adapter holds one item more than Canada's list; MainScreenTest shows this extra item
        // as the ad slot at position 1.
        assertEquals(canada.size + 1, list.adapter!!.itemCount)
        // The first row is Canada's first drama, so the list has been swapped and not just
        // relabelled.
        assertEquals(canada[0].name, list.getChildAt(0).findViewById<TextView>(R.id.itemVideoTitleView).text.toString())
        drama.requireView().findViewById<View>(R.id.llContent).performClick()
        idle()
        assertTrue(row((drama.childFragmentManager.fragments.single() as DialogDramaContentCountry).binding.rcvContent, 0).isSelected)
    }

    @Test
    fun contentCountrySearchDoneConfirmStoresAndRestarts() {
        val activity = startCountryScreen()
        val b = (activity.supportFragmentManager.findFragmentById(R.id.main_container) as ContentCountryFrag).binding
        assertEquals(View.VISIBLE, b.btnDone.visibility) // a key is stored ("system" by default)

        b.btnSearchMain.performClick()
        b.edtSearch.setText("ind")
        idle(300)
        // The lowercase query matches names that start with a capital letter, and only after the
        // 300 ms wait.
        assertEquals(listOf("India", "Indonesia"), titles(b.rcvContent))
        assertEquals(View.INVISIBLE, b.tvEmpty.visibility)
        b.edtSearch.setText("zz")
        idle(300)
        assertEquals(0, b.rcvContent.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.tvEmpty.visibility)

        b.edtSearch.setText("ger")
        idle(300)
        // With "ger" the first match is Germany. Selecting it and pressing done opens the confirm
        // dialog.
        row(b.rcvContent, 0).performClick()
        b.btnDone.performClick()
        idle()
        val confirm = activity.supportFragmentManager.findFragmentByTag("DialogConfirmCountry") as DialogConfirmCountry
        assertEquals("Germany", confirm.binding.tvCountry.text.toString())
        confirm.binding.tvYes.performClick()
        idle()
        // The setting stores the country code, not the displayed name.
        assertEquals("DE", settings.getString(countryKey, null))
        assertTrue(store.getBoolean("content_country_done", false))
        assertRestartedMain(activity)
    }

    @Test
    fun languageScreenStoresTheLanguageAndRestarts() {
        val activity = startCountryScreen(Intent(app, CountryActivity::class.java)
            .putExtra("intent.country.extra", "intent.country.language"))
        val b = (activity.supportFragmentManager.findFragmentById(R.id.main_container) as LanguageFragment).binding
        assertEquals(app.getString(R.string.language), b.tvTitle.text.toString())
        assertEquals(View.LAYOUT_DIRECTION_LTR, activity.window.decorView.layoutDirection) // English
        row(b.rcvContent, 11).performClick() // Arabic
        b.btnDone.performClick()
        // The language is written during the click itself, before any looper run.
        assertEquals("ar", settings.getString(app.getString(R.string.app_language_key), null))
        assertRestartedMain(activity)
        // The restarted main screen has the picked language, mirrored.
        val main = Robolectric.buildActivity(VMainActivity::class.java).setup().get()
        assertEquals("ar", main.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.window.decorView.layoutDirection)
    }

    @Test
    fun confirmNoCountsUpToTheRemoteMaximum() {
        remote.setDefaultsAsync(R.xml.remote_config_defaults) // as the splash does; max_no_content_country = 3
        settings.edit().putString(countryKey, "JP").commit()
        val activity = startCountryScreen()
        val b = (activity.supportFragmentManager.findFragmentById(R.id.main_container) as ContentCountryFrag).binding
        // Brazil is at position 3 of the full list. The stored key is JP, and none of the answers
        // below may change it before the maximum is reached.
        row(b.rcvContent, 3).performClick() // Brazil
        fun confirm(): DialogConfirmCountry {
            b.btnDone.performClick()
            idle()
            return activity.supportFragmentManager.findFragmentByTag("DialogConfirmCountry") as DialogConfirmCountry
        }

        // "No" here only closes the dialog and counts.
        confirm().binding.tvNo.performClick()
        idle()
        // Opened from the splash, "No" below the maximum still only counts.
        confirm().apply { startFromSplash = true }.binding.tvNo.performClick()
        idle()
        // Both "No" answers were counted, whether or not the dialog was opened from the splash.
        assertEquals(2, store.getInt("no_content_country", 0))
        assertEquals("JP", settings.getString(countryKey, null))
        assertFalse(activity.isFinishing)

        // The third "No" reaches the maximum: the pick is dropped for the default key and the app restarts.
        confirm().apply { startFromSplash = true }.binding.tvNo.performClick()
        idle()
        assertEquals(3, store.getInt("no_content_country", 0))
        // At the maximum, the stored key becomes the default localization key and the JP pick is
        // dropped.
        assertEquals(app.getString(R.string.default_localization_key), settings.getString(countryKey, null))
        assertRestartedMain(activity)
    }
}
