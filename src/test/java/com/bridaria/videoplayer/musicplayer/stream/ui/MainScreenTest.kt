/*
 * Tests how VMainActivity starts once the bundled drama data is loaded as the splash would load
 * it. setUp refills category 0 from the asset, stores India as the drama country, initialises
 * BPrefs and clears InAppUpdate.appUpdateManager, so a new manager shows that an update check ran.
 * The tests cover the drama list, the fallback country when none is stored, ad slots hidden on
 * resume after a premium change, and the one-time first-open choice. tearDown clears the premium
 * flag so it does not leak into other tests.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alroren.core.utils.BPrefs
import com.alroren.core.utils.InAppUpdate
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaFragment
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaHelper
import com.bridaria.videoplayer.musicplayer.stream.drama.HotVideoDataHolder
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.ExitFragment
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.play.dramatv.drama.shorts.film.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.schabi.newpipe.databinding.ActivityMainBinding

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val store = app.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE)
    /**
     * This is the file behind BPrefs, read directly to see whether "key_in_app_rating" was
     * written.
     */
    private val bprefs = app.getSharedPreferences("share_preferences_bprefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // What the splash loads before the main screen; an unusable URL makes the download fail,
        // so the bundled asset is read (no network).
        HotVideoDataHolder.getInstance().getCategory(0).clear()
        DramaHelper.handleJsonData(app, "", "core.drama.bridaria.PREF_KEY_HOT_DRAMA", "drama_short_films.json")
        store.edit().putString("current_key_drama", "India").commit()
        BPrefs.init(app) // done by the splash's initLibs
        InAppUpdate.appUpdateManager = null
    }

    @After
    fun tearDown() {
        BaseApplication.isPremium = false
    }

    private fun start() = Robolectric.buildActivity(VMainActivity::class.java).setup()

    @Test
    fun dramaListShowsTheStoredCountryFromTheBundledData() {
        val drama = start().get().supportFragmentManager.findFragmentById(R.id.full_container) as DramaFragment
        val root = drama.requireView()
        assertEquals("India", root.findViewById<TextView>(R.id.tvContentCountry).text.toString())
        val rows = root.findViewById<RecyclerView>(R.id.items_list)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 4000)
        // Four rows of India's list with the ad slot at position 1.
        assertEquals(5, rows.adapter!!.itemCount)
        // mapNotNull skips the ad slot, whose row has no title view. That is why five adapter
        // items yield four titles.
        val titles = (0 until rows.childCount).mapNotNull {
            rows.getChildAt(it).findViewById<TextView>(R.id.itemVideoTitleView)?.text?.toString()
        }
        assertEquals(listOf("Return of the Lost Princess", "Coffee for Two", "Behind the Red Door",
            "Summer at Willow Farm"), titles)
    }

    @Test
    fun coldStartWithNoStoredCountryShowsTheRemoteDefaultsCountry() {
        // The splash of an earlier process set the remote defaults; this process has not read them.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        // The in-memory defaults map is emptied after setting, so the activity cannot find this
        // process's defaults in that map.
        ReflectionHelpers.setField(FirebaseRemoteConfig.getInstance(), "defaults", emptyMap<String, String>())
        // The cached preference instance is dropped, as it would be in a new process.
        SharePreferencesUtils.sharedPreference = null
        store.edit().remove("current_key_drama").commit()
        val drama = start().get().supportFragmentManager.findFragmentById(R.id.full_container) as DramaFragment
        assertEquals("United States", drama.requireView().findViewById<TextView>(R.id.tvContentCountry).text.toString())
        // The fragment's list is the holder's own United States list.
        assertEquals(HotVideoDataHolder.getInstance().getCategory(0)["United States"], drama.list)
    }

    @Test
    fun premiumChangeHidesTheAdSlotsOnResume() {
        val controller = start()
        val activity = controller.get()
        // Back pressed at home puts ExitFragment into full_container.
        activity.onBackPressedDispatcher.onBackPressed() // at home: the exit confirmation, with its ad slot
        shadowOf(Looper.getMainLooper()).idle()
        val exit = activity.supportFragmentManager.findFragmentById(R.id.full_container) as ExitFragment
        val banner = (activity.binding as ActivityMainBinding).flAdBanner
        val nativeAd = exit.binding.nativeAds.root
        // As if both ads had loaded (the ad stand-in never fills).
        banner.visibility = View.VISIBLE
        nativeAd.visibility = View.VISIBLE

        controller.pause().resume()
        // Without premium, a pause and resume leaves both slots visible.
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(View.VISIBLE, nativeAd.visibility)

        BaseApplication.isPremium = true
        controller.pause().resume()
        // After premium is set, the next resume hides both the banner and the exit screen's native
        // slot.
        assertEquals(View.GONE, banner.visibility)
        assertEquals(View.GONE, nativeAd.visibility)
    }

    @Test
    fun firstOpenChoiceIsRecordedOnce() {
        // The very first open checks for an update and asks no review.
        start()
        // The first open sets check_in_app, clears first_open and creates the update manager.
        assertTrue(store.getBoolean("check_in_app", false))
        assertFalse(store.getBoolean("first_open", true))
        assertFalse(bprefs.contains("key_in_app_rating"))
        assertNotNull(InAppUpdate.appUpdateManager)

        // An install that opened before the check existed: the review is asked and recorded.
        store.edit().remove("check_in_app").commit()
        InAppUpdate.appUpdateManager = null
        start()
        assertTrue(bprefs.getBoolean("key_in_app_rating", false))
        assertNull(InAppUpdate.appUpdateManager)

        // Later opens make no choice again.
        bprefs.edit().clear().commit()
        start()
        assertFalse(bprefs.contains("key_in_app_rating"))
        assertNull(InAppUpdate.appUpdateManager)
    }
}
