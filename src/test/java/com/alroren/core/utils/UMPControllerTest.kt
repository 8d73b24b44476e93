/*
 * Robolectric tests of the consent flow. A shadow replaces only ConsentInformation's status and
 * form-availability getters, so the consent-info update, ConsentUpdateAndFormLoadListener and
 * UMPController all run against a status each test sets. One test runs a full update on the main
 * looper and counts the form-load failures that get logged. The other calls the listener's
 * callbacks directly and checks the form kept by the controller and the BPrefs flag
 * "key_ump_obtained". BPrefs.init runs in setUp because the dismissal test reads that flag.
 */
package com.alroren.core.utils

import android.app.Activity
import android.os.Looper
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLog

/** Consent with a consent server that has a form and a status (the stand-in has neither). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [UMPControllerTest.ConsentServer::class])
class UMPControllerTest {
    @Implements(ConsentInformation::class)
    class ConsentServer {
        @Implementation
        fun getConsentStatus() = status

        @Implementation
        fun isConsentFormAvailable() = true

        companion object {
            /**
             * The status lives in the companion, so every shadow instance and every test shares
             * it. setUp never resets it, so each test sets it before acting. The values follow
             * ConsentInformation.ConsentStatus: 1 is not required, 2 is required and 3 is
             * obtained.
             */
            var status = 0
        }
    }

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val controller = UMPController(activity)

    @Before
    fun setUp() {
        // This rebinds the controller's consentInformation to the instance from the application
        // context, so its calls reach the shadowed getters.
        controller.consentInformation = UserMessagingPlatform.getConsentInformation(activity.applicationContext)
        BPrefs.init(activity)
    }

    private fun formLoadsAfterUpdate(): Int {
        // The log is cleared first so the count covers this update alone and not earlier calls.
        ShadowLog.reset()
        controller.consentInformation.requestConsentInfoUpdate(activity,
            ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build(),
            ConsentUpdateAndFormLoadListener(controller)) { }
        // The update's callbacks are posted to the main looper, so they run only after this idle.
        shadowOf(Looper.getMainLooper()).idle()
        // The stand-in has no form to load; the app's failure listener logs that.
        return ShadowLog.getLogsForTag("DEBUG_ADS").count { it.msg.startsWith("loadConsentForm: failed") }
    }

    @Test
    fun consentUpdateReachesTheControllerWhichLoadsTheForm() {
        ConsentServer.status = 2
        // With status 2 (required), one load is attempted, and it shows up as one logged failure.
        assertEquals(1, formLoadsAfterUpdate())
        // Consent already obtained: no form.
        ConsentServer.status = 3
        assertEquals(0, formLoadsAfterUpdate())
    }

    @Test
    fun formDismissalStoresWhetherConsentWasObtained() {
        val shown = mutableListOf<ConsentForm.OnConsentFormDismissedListener>()
        // ConsentForm has a single show(activity, listener) method. This fake records each
        // dismissal listener instead of showing UI, so shown.size counts how many times the form
        // was shown.
        val form = ConsentForm { _, onDismissed -> shown += onDismissed }
        ConsentServer.status = 2
        ConsentUpdateAndFormLoadListener(controller).onConsentFormLoadSuccess(form)
        assertSame(form, controller.consentForm)
        assertEquals(1, shown.size)

        ConsentServer.status = 3
        // Dismissal reads the status at the moment it is called. Status 3 therefore stores true,
        // and the flip to 2 below stores false.
        shown[0].onConsentFormDismissed(null)
        assertTrue(BPrefs.getBoolean("key_ump_obtained", false))
        ConsentServer.status = 2
        shown[0].onConsentFormDismissed(null)
        // The default here is true, so reading false proves the value was actually written.
        assertFalse(BPrefs.getBoolean("key_ump_obtained", true))

        // Consent not required: the form is kept but not shown.
        ConsentServer.status = 1
        ConsentUpdateAndFormLoadListener(controller).onConsentFormLoadSuccess(form)
        assertEquals(1, shown.size)
    }
}
