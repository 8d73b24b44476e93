/*
 * Tests native-ad caching against an AdLoader shadow that fills each request with a fresh ad named
 * ad1, ad2 and so on. Each ad is delivered through a main-looper post, so every load is followed
 * by an idle. The static served counter is reset before each test. The global premium flag is
 * reset both before and after each test. One test checks the home cache's cap, its newest-first
 * order and the premium stop. The other checks the holder's list and retry counter after a fill.
 */
package com.alroren.core.bads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdsManager
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdsManagerSingleton
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.nativead.NativeAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.ReflectionHelpers

/** The native cache with an ad network that fills every request (the stand-in never does). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NativeAdCacheTest.FillingAdLoader::class])
class NativeAdCacheTest {
    /**
     * Replaces AdLoader.loadAd for this class's tests through the shadows entry in Config.
     */
    @Implements(AdLoader::class)
    class FillingAdLoader {
        /**
         * Robolectric injects the AdLoader instance this shadow stands behind.
         */
        @RealObject
        private lateinit var loader: AdLoader

        @Implementation
        fun loadAd(request: AdRequest) {
            // The listener is read by reflection from fields of the loader's builder, the place
            // where the load callback was registered.
            val builder = ReflectionHelpers.getField<Any>(loader, "builder")
            val listener = ReflectionHelpers.getField<NativeAd.OnNativeAdLoadedListener>(builder, "nativeAdLoadedListener")
            // The pre-increment makes the first load serve "ad1".
            val ad = TestAd("ad${++served}")
            // The ad is posted rather than delivered at once, so it arrives asynchronously the way
            // a network answer would, and only when the looper is idled.
            Handler(Looper.getMainLooper()).post { listener.onNativeAdLoaded(ad) }
        }

        companion object {
            var served = 0
        }
    }

    /**
     * Only the headline differs between ads. The other getters return empty or null values, and
     * destroy does nothing.
     */
    class TestAd(private val headline: String) : NativeAd() {
        override fun getHeadline() = headline
        override fun getBody() = ""
        override fun getCallToAction() = ""
        override fun getResponseInfo(): ResponseInfo? = null
        override fun setOnPaidEventListener(listener: OnPaidEventListener?) {}
        override fun destroy() {}
    }

    private val looper = shadowOf(Looper.getMainLooper())

    @Before
    fun setUp() {
        FillingAdLoader.served = 0
        BaseApplication.isPremium = false
    }

    @After
    fun tearDown() {
        BaseApplication.isPremium = false
    }

    @Test
    fun homeCacheKeepsTheTenNewestAds() {
        // A new singleton is installed as the shared instance, so no cached ads from other tests
        // carry in.
        val ads = NativeAdsManagerSingleton().also { NativeAdsManagerSingleton.instance = it }
        val home = NativeAdsManager(RuntimeEnvironment.getApplication(), "unit-home")
        ads.nativeAdsManagerMap["home"] = home
        // Idling after each load delivers every ad before the next request. Twelve ads arrive and
        // the ten newest stay, ad12 first down to ad3, while ad1 and ad2 are dropped.
        repeat(12) {
            ads.loadNativeByID("unit-home")
            looper.idle()
        }
        assertEquals((12 downTo 3).map { "ad$it" }, home.listNative.map { it.second.headline })

        // A premium user loads no more.
        BaseApplication.isPremium = true
        ads.loadNativeByID("unit-home")
        looper.idle()
        // served stays at 12, which shows that the premium load never reached the loader.
        assertEquals(12, FillingAdLoader.served)
        assertEquals("ad12", home.listNative.first().second.headline)
    }

    @Test
    fun holderKeepsALoadedAdAndStartsItsRetriesOver() {
        val holder = NativeAdHolder.Holder.instance
        holder.nativeList.clear()
        // Starting the counter at 3 shows that a fill resets it to 0.
        holder.retry = 3
        NativeAdHolder.doLoadNativeAds(Robolectric.buildActivity(Activity::class.java).setup().get())
        looper.idle()
        // The cast to NativeAd is needed to read the headline from the list's entries.
        assertEquals(listOf("ad1"), holder.nativeList.map { (it as NativeAd).headline })
        assertEquals(0, holder.retry)
    }
}
