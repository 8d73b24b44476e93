/*
 * Runs ReminderWorker by hand and checks the schedule options that the app's reminder work is
 * built from. The worker gets WorkerParameters whose executors run tasks at once on the test
 * thread, so doWork finishes inside the call. The worker must fail and post nothing without the
 * notification permission. With the permission it must post one reminder that opens VMainActivity
 * and has one of ten titles, and a second run must not add another. ScheduleOptions.from reads the
 * interval in seconds and the network choice from preferences. Resource defaults are used when
 * nothing is stored, and unreadable numbers fall back to the default interval.
 */
package org.schabi.newpipe.local.feed.notifications

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun workerFailsWithoutNotificationPermissionAndPostsWithIt() {
        // This executor runs each task on the calling thread, so no background thread is involved.
        val direct = Executor { it.run() }
        // The progress and foreground updaters throw, so any such call from the worker would fail
        // the test instead of passing unnoticed.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            direct, WorkManagerTaskExecutor(direct), WorkerFactory.getDefaultWorkerFactory(),
            ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
            ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() }
        )
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // Only notifications whose content intent opens VMainActivity are counted, which leaves
        // out reminders that target other activities.
        val posted = { notifications.allNotifications.filter {
            shadowOf(it.contentIntent).savedIntent.component?.className == VMainActivity::class.java.name
        } }

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Without the permission, the worker returns failure() rather than success with nothing
        // posted.
        assertEquals(ListenableWorker.Result.failure(), ReminderWorker(app, params).doWork())
        assertTrue(posted().isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        assertEquals(ListenableWorker.Result.success(), ReminderWorker(app, params).doWork())
        // The second successful run must replace the first notification, not add a second one;
        // single() fails on zero or more than one.
        assertEquals(ListenableWorker.Result.success(), ReminderWorker(app, params).doWork())
        val n = posted().single()
        assertEquals("SHORT_DRAMA_CHANNEL", n.channelId)
        // The title is one of these ten strings, so the test checks only that it belongs to the
        // list.
        val titles = listOf(R.string.title_new_drama, R.string.title_romance, R.string.title_twist,
            R.string.title_comedy, R.string.title_night_drama, R.string.title_trending_music,
            R.string.title_top_chart, R.string.title_new_mv, R.string.title_daily_music,
            R.string.title_fresh_release).map(app::getString)
        assertTrue(n.extras.getString(NotificationCompat.EXTRA_TITLE) in titles)
    }

    @Test
    fun scheduleOptionsFromStoredAndDefaultPreferences() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val interval = app.getString(R.string.streams_notifications_interval_key)
        val network = app.getString(R.string.streams_notifications_network_key)

        // Defaults written at app start: one day, any network.
        assertEquals(ScheduleOptions(86_400_000L, false), ScheduleOptions.from(app))
        // Nothing stored: the default resources.
        prefs.edit().clear().commit()
        // After clear() the stored values are gone, yet the result is unchanged, because the
        // resource defaults give the same day and any network.
        assertEquals(ScheduleOptions(86_400_000L, false), ScheduleOptions.from(app))
        // Stored seconds become milliseconds; only the Wi-Fi choice asks for an unmetered network.
        prefs.edit().putString(interval, "3600")
            .putString(network, app.getString(R.string.streams_notifications_network_wifi)).commit()
        // "3600" seconds times 1000 gives 3 600 000 ms, and the Wi-Fi value sets the unmetered
        // flag to true.
        assertEquals(ScheduleOptions(3_600_000L, true), ScheduleOptions.from(app))
        // A value that is not a number falls back to the default interval; another network value allows metered.
        prefs.edit().putString(interval, "often").putString(network, "mobile").commit()
        // "often" cannot be parsed, so the interval is back to 86 400 000 ms; "mobile" is not the
        // Wi-Fi value, so the flag is false.
        assertEquals(ScheduleOptions(86_400_000L, false), ScheduleOptions.from(app))
    }
}
