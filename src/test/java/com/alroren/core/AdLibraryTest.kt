/*
 * Robolectric tests of the ad library's start-up and banner paths, checked through shared
 * singletons and the log lines ShadowLog captures. The start-up test first resets the process-wide
 * init flag and the retry counters, because those singletons outlive single tests. It then idles
 * the main looper for answers posted from other threads. Finally it waits out AppLovin's late
 * post, so that post cannot reach a later test.
 */
package com.alroren.core

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.alroren.core.bads.AdmobBannerAds
import com.alroren.core.bads.CollapsiblePositionType
import com.alroren.core.bads.NativeAdHolder
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.utils.BPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class AdLibraryTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own fully set-up activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Counts the tag's entries whose message starts with the prefix, so text after the prefix
     * still matches.
     */
    private fun logs(tag: String, msg: String) = ShadowLog.getLogsForTag(tag).count { it.msg.startsWith(msg) }

    @Test
    fun initLibsRunsOnceAndStartsThePreloads() {
        // The initializer is process-wide; start from a fresh process's state.
        ReflectionHelpers.getField<AtomicBoolean>(BLibInitializer.getInstance(), "mLibInit").set(false)
        SmartInterstitialAd.Holder.instance.retry = 0
        NativeAdHolder.Holder.instance.retry = 0
        NativeAdHolder.Holder.instance.nativeList.clear()
        // done counts callback runs. Ending at 1 after two calls shows that the second call
        // neither initializes again nor calls back.
        var done = 0
        BLibInitializer.initLibs(activity) { done++ }
        BLibInitializer.initLibs(activity) { done++ }
        // MobileAds starts from an IO task and answers on the main looper.
        idleMainLooperUntil(5) { done != 0 }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, done)
        assertEquals(1, logs("BAdsLib", "Init BLib Core Done, isDebug = false"))
        assertEquals(1, logs("AppLovinSdk", "[AppLovinSdkInitializationConfiguration] Initializing"))
        assertNotNull(BPrefs.sharedPreference)
        // Interstitial and native preloads started; with no fill each gives up after MAX_RETRY retries.
        assertEquals(6, SmartInterstitialAd.Holder.instance.retry)
        assertEquals(6, NativeAdHolder.Holder.instance.retry)
        awaitAppLovinStart()
    }

    @Test
    fun bannerLoadFailureHidesTheSlot() {
        val slot = FrameLayout(activity).apply { visibility = View.INVISIBLE }
        activity.setContentView(slot)
        // The slot becomes visible as soon as the request starts, before any answer arrives.
        UniversalAdFactory.showBannerAd(activity, slot, true, false)
        assertEquals(View.VISIBLE, slot.visibility)

        // Idling delivers the load failure, which sets the slot to GONE and removes its children.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, slot.visibility)
        assertEquals(0, slot.childCount)
        assertEquals(1, logs("AdsInformation", "admob banner onAdFailedToLoad"))

        // A purchased app: the slot is emptied and hidden at once, nothing is loaded.
        val paid = FrameLayout(activity).apply { addView(View(activity)) }
        AdmobBannerAds(CollapsiblePositionType.Bottom).loadBannerAds(activity, paid, "unit", true)
        assertEquals(View.GONE, paid.visibility)
        assertEquals(0, paid.childCount)
    }
}
