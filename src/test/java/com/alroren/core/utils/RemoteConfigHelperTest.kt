/*
 * Tests the remote config helper by replacing the Firebase config's internal defaults field
 * through reflection, so the values act as if they had been fetched. The saved field is restored
 * after each test. Setting null makes reads fail, which checks that the caller's default comes
 * back.
 */
package com.alroren.core.utils

import android.os.Build
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.play.dramatv.drama.shorts.film.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class RemoteConfigHelperTest {
    private val config = FirebaseRemoteConfig.getInstance()
    /**
     * Captured at construction, before any test changes the field.
     */
    private val saved: Any? = ReflectionHelpers.getField(config, "defaults")

    /** Values as if fetched from the server; null makes every read fail. */
    private fun remote(values: Map<String, String>?) = ReflectionHelpers.setField(config, "defaults", values)

    @After
    fun tearDown() = remote(saved as Map<String, String>?)

    @Test
    fun valuesComeFromTheConfigAndTheCallersDefaultWhenReadingFails() {
        // The XML values 3000 and 3 differ from the passed 1 and 7, which shows that the config's
        // value wins when the read succeeds.
        config.setDefaultsAsync(R.xml.remote_config_defaults)
        assertEquals(3000L, RemoteConfigHelper.getLongValue(1L, "time_delay_next_screen_splash"))
        assertEquals(3, RemoteConfigHelper.getIntValue(7, "max_no_content_country"))

        // With the field null every read fails, so the passed defaults come back and the iaa rule
        // is off.
        remote(null)
        assertEquals(5L, RemoteConfigHelper.getLongValue(5L, "time_delay_next_screen_splash"))
        assertEquals(7, RemoteConfigHelper.getIntValue(7, "max_no_content_country"))
        assertFalse(RemoteConfigHelper.iaaOptimizeEnable())
    }

    @Test
    fun iaaRuleHoldsUpToTheConfiguredSdkLevel() {
        val sdk = Build.VERSION.SDK_INT
        // The cases show where the rule holds: configured "0" and SDK_INT - 1 turn it off, while
        // exactly SDK_INT turns it on.
        remote(mapOf("iaa_tatics" to "0"))
        assertFalse(RemoteConfigHelper.iaaOptimizeEnable())
        remote(mapOf("iaa_tatics" to "$sdk"))
        assertTrue(RemoteConfigHelper.iaaOptimizeEnable())
        remote(mapOf("iaa_tatics" to "${sdk - 1}"))
        assertFalse(RemoteConfigHelper.iaaOptimizeEnable())
    }
}
