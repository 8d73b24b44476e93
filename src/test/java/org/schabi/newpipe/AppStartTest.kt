/*
 * Checks the state the application leaves after it starts under Robolectric. The singleton must
 * point at the running App, and the settings defaults must be stored. The app's own preference
 * store must be open, and the extractor must hold the app's downloader. Three wake-up alarms for
 * AlarmReceiver must be set, and one periodic unique work named "reminder_work" must be queued.
 */
package org.schabi.newpipe

import android.app.AlarmManager
import android.content.Context
import androidx.preference.PreferenceManager
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.alarm.AlarmReceiver
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.local.feed.notifications.ReminderWorker
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startSetsPreferencesExtractorAlarmsAndReminderWork() {
        // Robolectric creates the manifest's Application before the test runs, so the cast only
        // succeeds when the manifest names App.
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.app)

        // Preferences: the settings' defaults are stored and the app's own store is open.
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        // The interval is stored as seconds in a string: "86400" seconds is one day, matching the
        // work period checked below.
        assertEquals("86400", prefs.getString(app.getString(R.string.streams_notifications_interval_key), null))
        assertEquals(app.getString(R.string.default_localization_key),
            prefs.getString(app.getString(R.string.content_country_key), null))
        assertNotNull(SharePreferencesUtils.sharedPreference)
        // The extractor got the app's downloader.
        assertSame(app.downloader, NewPipe::class.java.getDeclaredField("downloader").apply { isAccessible = true }.get(null))

        // Three one-shot wake-up alarms for AlarmReceiver, each within the next day.
        val now = System.currentTimeMillis()
        // Each shadowed PendingIntent keeps the intent it wraps, which lets the alarm's target
        // class be read back.
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(3, alarms.size)
        for (a in alarms) {
            assertEquals(AlarmReceiver::class.java.name, shadowOf(a.operation).savedIntent.component!!.className)
            assertEquals(AlarmManager.RTC_WAKEUP, a.type)
            // Trigger times must be strictly after now and at most one day ahead, because a daily
            // slot that has already passed moves to tomorrow.
            assertTrue(a.triggerAtMs > now && a.triggerAtMs <= now + TimeUnit.DAYS.toMillis(1))
        }

        // The periodic reminder work, built from the default schedule options.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("reminder_work")
            .get(5, TimeUnit.SECONDS).single()
        // WorkManager tags each request with its worker's class name, which identifies the queued
        // work as ReminderWorker.
        assertTrue(ReminderWorker::class.java.name in work.tags)
        // The period is 86 400 000 ms, which is the stored 86400 seconds times 1000.
        assertEquals(TimeUnit.DAYS.toMillis(1), work.periodicityInfo!!.repeatIntervalMillis)
        // The default network choice asks only for a connection, not an unmetered one.
        assertEquals(NetworkType.CONNECTED, work.constraints.requiredNetworkType)
    }
}
