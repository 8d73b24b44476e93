package com.alroren.core.bads

import android.app.Activity
import android.os.Build
import android.os.Looper
import com.alroren.core.BLibInitializer
import com.google.android.gms.ads.AdListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class InterstitialAndOpenAdTest {
    /**
     * Work posted to the main thread runs only when this shadow looper is idled.
     */
    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * A process-wide instance. setUp clears its ad and retry count so tests do not see each
     * other's state.
     */
    private val ad = SmartInterstitialAd.Holder.instance
    private val interval = BLibInitializer.getInstance().interAdIntervalTime
    private lateinit var activity: Activity
    private var closed = 0
    private val listener = object : AdListener() {
        override fun onAdClosed() { closed++ }
    }
    private val config = FirebaseRemoteConfig.getInstance()
    /**
     * The remote config defaults as first found, restored after each test because one test
     * overrides them.
     */
    private val remote: Any? = ReflectionHelpers.getField(config, "defaults")

    @Before
    fun setUp() {
        // With no loaded ad, every show takes the no-fill path.
        ad.mInterstitialAd = null
        ad.retry = 0
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = ReflectionHelpers.setField(config, "defaults", remote)

    /** Shows as the app does; returns whether a load was started (no fill: it retries MAX_RETRY times). */
    private fun show(ignoreAdInterval: Boolean = false): Boolean {
        ad.retry = 0
        SmartInterstitialAd.doShowAd(activity, listener, ignoreAdInterval)
        looper.idle()
        // retry reaches MAX_RETRY + 1 only when a load ran until it gave up, which tells a started
        // load from a skipped one.
        return ad.retry == ad.MAX_RETRY + 1
    }

    @Test
    fun showWithNoAdClosesTheListenerAndLoadsForNextTime() {
        // Exactly one interval ago already counts as outside it.
        ad.lastTimeAdShown.set(System.currentTimeMillis() - interval)
        assertTrue(show())
        assertEquals(1, closed)
        assertNull(ad.mInterstitialAd)
    }

    @Test
    fun anAdIsNotShownAgainWithinTheInterval() {
        // The gate runs on the wall clock: the last ad's time is set back instead of waiting.
        SmartInterstitialAd.updateLastTimeAdShown()
        assertEquals(false, show())
        // A caller that ignores the interval still gets the show path (here: a load for next time).
        assertEquals(true, show(ignoreAdInterval = true))
        // One second short of the interval still holds the ad back.
        ad.lastTimeAdShown.set(System.currentTimeMillis() - interval + 1000)
        assertEquals(false, show())
        ad.lastTimeAdShown.set(System.currentTimeMillis() - interval)
        assertEquals(true, show())
        // Each show closes the listener once, whether or not the interval held it back: four
        // shows, four closes.
        assertEquals(4, closed)

        // With the remote iaa rule on for this SDK level, the interval is not applied.
        ReflectionHelpers.setField(config, "defaults", mapOf("iaa_tatics" to "${Build.VERSION.SDK_INT}"))
        SmartInterstitialAd.updateLastTimeAdShown()
        assertEquals(true, show())
        assertEquals(5, closed)
    }

    /**
     * State for the open-ad tests. Each test instance starts with empty lists.
     */
    private val reports = mutableListOf<String>()
    private val apps = mutableListOf<AdmobOpenApp?>()
    private val openListener = object : AdmobOpenApp.AppOpenListener {
        override fun onOpenAdLoaded(app: AdmobOpenApp) { reports += "loaded" }
        override fun onOpenAdFailedToLoad(app: AdmobOpenApp) { reports += "failed"; apps += app }
        override fun onOpenAdClosed(app: AdmobOpenApp?, adReport: AdReport) { reports += adReport.name; apps += app }
    }

    @Test
    fun openAdLoadFailureReachesTheListener() {
        // loadOpenAd returns the app at once, and the failure is reported only after the looper
        // idles.
        val app = AdmobOpenApp.loadOpenAd(activity, openListener, false)!!
        looper.idle()
        // One failed load is reported once, for the returned app.
        assertEquals(listOf("failed"), reports)
        assertSame(app, apps.single())

        // Nothing to show: reported as APP_IS_PREMIUM, or ACTIVITY_NULL without an activity.
        reports.clear()
        app.showAdIfAvailable(activity)
        app.showAdIfAvailable(null)
        assertEquals(listOf("APP_IS_PREMIUM", "ACTIVITY_NULL"), reports)
    }

    @Test
    fun premiumUserGetsAppIsPremiumWithoutALoad() {
        // A premium user gets no app object, and the closed report carries a null app.
        assertNull(AdmobOpenApp.loadOpenAd(activity, openListener, true))
        looper.idle()
        assertEquals(listOf("APP_IS_PREMIUM"), reports)
        assertEquals(listOf<AdmobOpenApp?>(null), apps)
    }
}
