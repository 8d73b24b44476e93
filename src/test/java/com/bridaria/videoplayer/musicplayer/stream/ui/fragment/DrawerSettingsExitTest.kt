/*
 * Exercises the main screen's drawer, the settings screen and the exit prompt. Preferences
 * committed before startMainScreen decide the country and language the screens show. A row either
 * replaces the fragment at full_container, read with top(), or starts an activity, popped from the
 * application's started-activity queue with next(); some tests build the started activity from
 * that intent to check its content. Opening a screen from the drawer removes the drawer, and back
 * at home asks before closing.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import androidx.preference.PreferenceManager
import com.bridaria.videoplayer.musicplayer.stream.ui.CountryActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.TrendingFragment
import org.schabi.newpipe.about.LicenseFragment
import org.schabi.newpipe.settings.SettingsActivity
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawerSettingsExitTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Commits synchronously under the key resource's string, so the screen started afterwards
     * reads the value.
     */
    private fun store(keyRes: Int, value: String) =
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(app.getString(keyRes), value).commit()

    /**
     * The cast fails the test unless the navigation button puts the drawer on top of
     * full_container.
     */
    private fun openDrawer(a: VMainActivity): DrawerFragment {
        a.findViewById<View>(R.id.btnNavigation).performClick()
        idle()
        return a.top() as DrawerFragment
    }

    /**
     * Returned as a non-null Intent, so an empty queue fails the test with a null-pointer error at
     * the call.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    @Test
    fun drawerShowsCountryAndRoutesItsRows() {
        store(R.string.content_country_key, "FR")
        val a = startMainScreen()
        val drawer = openDrawer(a)
        // The stored code FR is shown as the country's name.
        assertEquals("France", drawer.binding.tvContentCountry.text.toString())
        drawer.binding.layoutPremium.rootView.performClick()
        assertEquals(PremiumActivity::class.java.name, next().component!!.className)
        drawer.binding.btnClose.performClick(); idle()
        assertFalse(a.top() is DrawerFragment)

        // Settings replaces the drawer rather than opening over it; back then returns home before
        // the next row is tried.
        openDrawer(a).binding.llSetting.performClick(); idle()
        assertTrue(a.top() is SettingFragment)
        assertTrue(a.supportFragmentManager.fragments.none { it is DrawerFragment })
        a.onBackPressedDispatcher.onBackPressed(); idle()

        openDrawer(a).binding.llTrending.performClick(); idle()
        // The trending row opens TrendingFragment with type 1.
        assertEquals(1, (a.top() as TrendingFragment).getType())
        a.onBackPressedDispatcher.onBackPressed(); idle()

        openDrawer(a).binding.llContentCountry.performClick(); idle()
        val country = next()
        assertEquals(CountryActivity::class.java.name, country.component!!.className)
        // Building CountryActivity from the captured intent checks that it shows the
        // content-country step.
        val screen = Robolectric.buildActivity(CountryActivity::class.java, country).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.main_container) is ContentCountryFrag)
        assertTrue(a.supportFragmentManager.fragments.none { it is DrawerFragment })
    }

    @Test
    fun settingsShowLanguageAndOpenTheirRows() {
        store(R.string.app_language_key, "de")
        val a = startMainScreen()
        openDrawer(a).binding.llSetting.performClick(); idle()
        val s = (a.top() as SettingFragment).binding
        // The stored code de is shown as the language's own name.
        assertEquals("Deutsch", s.languageDefault.text.toString())

        s.llLanguage.performClick()
        val language = next()
        assertEquals(CountryActivity::class.java.name, language.component!!.className)
        // The language row reuses CountryActivity, told by an extra to list languages.
        assertEquals("intent.country.language", language.getStringExtra("intent.country.extra"))

        s.llPremium.rootView.performClick()
        assertEquals(PremiumActivity::class.java.name, next().component!!.className)

        s.llRateApp.performClick()
        val store = next()
        assertEquals(Intent.ACTION_VIEW, store.action)
        // Rate views the app's own store page, built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", store.dataString)

        s.llFeedBack.performClick()
        val mail = next()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:info@mail.example?subject=Drama Shorts&body=", mail.dataString)

        s.llInvite.performClick()
        // Invite starts a chooser wrapping a send intent whose text ends with the app's store
        // path.
        val share = next().getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=${app.packageName}"))

        s.llPolicy.performClick()
        assertEquals("https://privacy.example/policy/", next().dataString)

        s.llAdvance.performClick()
        // The advanced row opens SettingsActivity, whose preference list sits in the content view.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, next()).setup().get()
        val list = settings.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        val keys = (0 until list.preferenceScreen.preferenceCount).map { list.preferenceScreen.getPreference(it).key }
        // The adapter's 7 rows are what the list shows, while the keys come from the screen's
        // top-level preferences.
        assertEquals(7, list.listView.adapter!!.itemCount)
        assertTrue(keys.containsAll(listOf(app.getString(R.string.app_language_key), app.getString(R.string.content_country_key),
            app.getString(R.string.minimize_on_exit_key), app.getString(R.string.streams_notifications_interval_key))))
        // The licences entry opens the licence list; back returns to the settings.
        list.findPreference<Preference>("licenses")!!.performClick(); idle()
        assertTrue(settings.supportFragmentManager.findFragmentById(android.R.id.content) is LicenseFragment)
        settings.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(settings.supportFragmentManager.findFragmentById(android.R.id.content) is PreferenceFragmentCompat)
    }

    @Test
    fun backAtHomeAsksToExit() {
        val a = startMainScreen()
        // Back at home shows ExitFragment; No removes it and keeps the activity.
        a.onBackPressedDispatcher.onBackPressed(); idle()
        (a.top() as ExitFragment).binding.btnNo.performClick(); idle()
        assertFalse(a.top() is ExitFragment)
        assertFalse(a.isFinishing)

        a.onBackPressedDispatcher.onBackPressed(); idle()
        (a.top() as ExitFragment).binding.btnYes.performClick(); idle()
        // Yes does not finish at once; the finish comes within 150 ms of virtual time.
        assertFalse(a.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        assertTrue(a.isFinishing)
    }
}
