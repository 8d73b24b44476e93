/*
 * Drives the manifest's launcher activity under Robolectric and checks which onboarding step it
 * shows and where each step's buttons lead. Before every test, setUp clears the static premium
 * state and seeds a fresh, empty drama cache, so the splash loads without the network. launch()
 * resolves and starts the launcher, then advances the main looper's virtual clock past the splash;
 * step() reads the fragment shown in main_container. Started activities queue up in the
 * application's shadow, and each nextStarted() call pops one, so tests drain the queue before the
 * click under test. The overlay permission and a stored purchase flag decide which step appears.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.viewpager2.widget.ViewPager2
import com.alroren.core.awaitAppLovinStart
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.iap.IAPControllerV2
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro.GetStartFrag
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro.IntroFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro.OverlayPermissionFrag
import com.play.dramatv.drama.shorts.film.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSettings

/** The launcher's flow: splash, then intro / get-start / overlay-permission step, then premium and main screens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Statics live for the whole test JVM, unlike the application and preferences Robolectric
        // rebuilds for each test, so the controller instance and the premium flag are reset here.
        IAPControllerV2.INSTANCE = null
        BaseApplication.isPremium = false
        // A fresh drama cache: the splash's data load reads it instead of going to the network.
        app.getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE).edit()
            .putLong("core.drama.bridaria.PREF_KEY_HOT_DRAMA", System.currentTimeMillis())
            .putLong("core.drama.tuber.PREF_KEY_TOP_SONG", System.currentTimeMillis()).commit()
        // Each cache file holds an empty JSON array, so the cached load finds zero items rather
        // than a missing file.
        for (f in listOf("drama_short_films.json", "top_song.json")) {
            app.openFileOutput(f, Context.MODE_PRIVATE).use { it.write("[]".toByteArray()) }
        }
    }

    /** Starts the manifest's launcher and runs the splash's delays. */
    private fun launch(): ActivityController<OnboardActivity> {
        // Resolving the launcher intent through the package manager makes the test also check that
        // the manifest's launcher entry is OnboardActivity.
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        assertEquals(OnboardActivity::class.java.name, name)
        val controller = Robolectric.buildActivity(OnboardActivity::class.java, intent).setup()
        // Runs every main-looper task due within 25 virtual seconds, so the splash's delayed steps
        // finish before any step is inspected.
        idle(25)
        // The first launch in the test JVM starts AppLovin's initialization.
        awaitAppLovinStart()
        return controller
    }

    /**
     * Advances Robolectric's virtual clock, running the due tasks at once without real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun step(activity: Activity): Fragment =
        (activity as OnboardActivity).supportFragmentManager.findFragmentById(R.id.main_container)!!

    /**
     * Pops one intent from the application's started-activity queue per call and returns null when
     * the queue is empty, which is why the tests drain it with a while loop.
     */
    private fun nextStarted(): String? = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Null when no minimize-on-exit choice has been stored.
     */
    private fun minimizeChoice() = PreferenceManager.getDefaultSharedPreferences(app)
        .getString(app.getString(R.string.minimize_on_exit_key), null)

    /**
     * Idling after the click lets posted work such as fragment transactions and navigation finish
     * before the caller asserts.
     */
    private fun click(fragment: Fragment, id: Int) {
        fragment.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun launcherReachesIntroWithoutOverlayAndGetStartWithIt() {
        // Without the overlay permission the launch ends on a navigation host whose primary
        // fragment is the intro.
        val intro = launch().get()
        val host = step(intro) as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is IntroFragment)
        assertFalse(intro.isFinishing)

        // The same test launches again after granting the permission; this time the get-start step
        // replaces the intro.
        ShadowSettings.setCanDrawOverlays(true)
        val getStart = launch().get()
        assertTrue(step(getStart) is GetStartFrag)
        // With the permission the splash stores the popup as the minimize-on-exit choice.
        assertEquals(app.getString(R.string.minimize_on_exit_popup_key), minimizeChoice())
    }

    @Test
    fun introPagesThroughThreeAndLastStepOpensMain() {
        val activity = launch().get()
        val intro = (step(activity) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        val pager = intro.requireView().findViewById<ViewPager2>(R.id.viewPager)
        val next = intro.requireView().findViewById<TextView>(R.id.btnNext)
        // The pager starts at page 0; each Next click moves one page, and the button reads Next
        // until the third page, where it reads Start.
        assertEquals(0, pager.currentItem)
        assertEquals(app.getString(R.string.next), next.text.toString())
        click(intro, R.id.btnNext)
        assertEquals(1, pager.currentItem)
        assertEquals(app.getString(R.string.next), next.text.toString())
        click(intro, R.id.btnNext)
        assertEquals(2, pager.currentItem)
        assertEquals("Start", next.text.toString())
        assertFalse(activity.isFinishing)
        // Drains the intents started during launch, so the assertion after the last click sees
        // only the activity that click starts.
        while (nextStarted() != null) Unit
        click(intro, R.id.btnNext)
        assertEquals(VMainActivity::class.java.name, nextStarted())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun overlayStepStoresMinimizeChoiceAndOpensMain() {
        // A stored purchase makes the launch premium: without the permission the overlay step comes first.
        app.getSharedPreferences("iap_prefs", Context.MODE_PRIVATE).edit().putBoolean("iap_is_premium", true).commit()
        val controller = launch()
        val activity = controller.get()
        val overlay = step(activity)
        assertTrue(overlay is OverlayPermissionFrag)
        while (nextStarted() != null) Unit
        // Continue without the permission asks for it and stays.
        click(overlay, R.id.btnContinue)
        // Without the permission, Continue starts the system's overlay-permission settings screen
        // instead of leaving.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).nextStartedActivity?.action)
        assertFalse(activity.isFinishing)
        // Granted in settings and back: Continue stores the popup choice and opens the main screen.
        ShadowSettings.setCanDrawOverlays(true)
        // Pausing and resuming the activity is what returning from the settings screen does to it;
        // the step then sees the granted permission.
        controller.pause().resume()
        click(overlay, R.id.btnContinue)
        assertEquals(app.getString(R.string.minimize_on_exit_popup_key), minimizeChoice())
        assertEquals(VMainActivity::class.java.name, nextStarted())
        assertTrue(activity.isFinishing)

        // "Later" without the permission stores "none" and opens the main screen as well.
        ShadowSettings.setCanDrawOverlays(false)
        // The stored purchase flag is still set, so this second launch without the permission
        // shows the overlay step again; its Next button is the Later choice.
        val again = launch().get()
        val later = step(again)
        assertTrue(later is OverlayPermissionFrag)
        while (nextStarted() != null) Unit
        click(later, R.id.btnNext)
        assertEquals(app.getString(R.string.minimize_on_exit_none_key), minimizeChoice())
        assertEquals(VMainActivity::class.java.name, nextStarted())
        assertTrue(again.isFinishing)
    }

    @Test
    fun getStartOpensPremiumAndMain() {
        ShadowSettings.setCanDrawOverlays(true)
        val activity = launch().get()
        val getStart = step(activity)
        // Drained so that the Premium click's start is the next intent popped.
        while (nextStarted() != null) Unit
        assertEquals(View.VISIBLE, getStart.requireView().findViewById<View>(R.id.btnGetStart).visibility)
        // Premium opens the premium screen but leaves the get-start step running.
        click(getStart, R.id.btnPremium)
        assertEquals(PremiumActivity::class.java.name, nextStarted())
        assertFalse(activity.isFinishing)
        click(getStart, R.id.btnGetStart)
        // Get Start starts two activities; comparing them as a set checks both without fixing
        // their order.
        assertEquals(setOf(PremiumActivity::class.java.name, VMainActivity::class.java.name), setOf(nextStarted(), nextStarted()))
        assertTrue(activity.isFinishing)
    }
}
