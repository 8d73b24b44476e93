package org.schabi.newpipe.alarm

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.bridaria.videoplayer.musicplayer.stream.ui.OnboardActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AlarmTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    /** Trigger time per request code of the alarms aimed at AlarmReceiver. */
    private fun scheduled(): Map<Int, Long> = alarms.scheduledAlarms.associate {
        val pi = shadowOf(it.operation)
        assertEquals(AlarmReceiver::class.java.name, pi.savedIntent.component!!.className)
        assertEquals(AlarmManager.RTC_WAKEUP, it.type)
        // associate keeps one entry per request code.
        pi.requestCode to it.triggerAtMs
    }

    /**
     * AlarmUtils reads the real clock in the default time zone: pick a zone whose local time now is
     * hour:minute:second, set the alarms there and check each slot lands on the given day (0 today, 1 tomorrow).
     */
    private fun setAlarmsAt(hour: Int, minute: Int, second: Int, vararg days: Int) {
        val day = TimeUnit.DAYS.toMillis(1)
        // The result is the target time of day minus the current UTC time of day, within one day
        // either way. Example: target 12:00:20 at 03:00:00 UTC gives +9:00:20.
        var offset = (TimeUnit.HOURS.toMillis(hour.toLong()) + TimeUnit.MINUTES.toMillis(minute.toLong()) +
            second * 1000L - System.currentTimeMillis() % day) % day
        // The offset is kept within ±12 h: a raw +15 h becomes −9 h, for the same local clock
        // time.
        if (offset >= day / 2) offset -= day else if (offset < -day / 2) offset += day
        // SimpleTimeZone has no daylight rules here, so the offset stays fixed. Up to 12 h in
        // milliseconds fits in an Int.
        val zone = SimpleTimeZone(offset.toInt(), "T")
        // This changes the process-wide default; the caller restores it in finally.
        TimeZone.setDefault(zone)
        // Cancelling first checks that all three are removed, and leaves only the new alarms to
        // inspect.
        AlarmUtils.cancelAlarm(app)
        assertTrue(alarms.scheduledAlarms.isEmpty())
        AlarmUtils.createAlarmDayByDay(app)
        // Request code and local hour and minute of each slot.
        val slots = listOf(1211233 to (12 to 0), 1211235 to (16 to 30), 1211237 to (20 to 0))
        val got = scheduled()
        assertEquals(slots.map { it.first }.toSet(), got.keys)
        slots.forEachIndexed { i, (code, time) ->
            val expected = Calendar.getInstance(zone).apply {
                // The day is added before the fields are set, so "tomorrow" keeps the slot's time
                // of day.
                add(Calendar.DAY_OF_YEAR, days[i])
                set(Calendar.HOUR_OF_DAY, time.first); set(Calendar.MINUTE, time.second)
                set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
            }.timeInMillis
            // Seconds are zeroed, but up to 999 ms of the clock's sub-second part may remain in
            // the trigger time.
            assertTrue("slot $code at $hour:$minute:$second", got.getValue(code) - expected in 0L..999L)
        }
    }

    @Test
    fun threeDailyAlarmsTodayOrTomorrowByTheClock() {
        // The app's start already set them: exactly the three slots, each within the next day.
        val now = System.currentTimeMillis()
        assertEquals(setOf(1211233, 1211235, 1211237), scheduled().keys)
        assertTrue(scheduled().values.all { it > now && it <= now + TimeUnit.DAYS.toMillis(1) })

        val zone = TimeZone.getDefault()
        try {
            setAlarmsAt(11, 59, 20, 0, 0, 0) // all ahead today
            setAlarmsAt(12, 0, 20, 1, 0, 0) // the current minute counts as passed: noon tomorrow
            setAlarmsAt(16, 45, 0, 1, 1, 0) // same hour, later minute: 16:30 tomorrow
            setAlarmsAt(21, 0, 0, 1, 1, 1) // all tomorrow
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun receiverPostsOneReminderWhenTheAppIsNotRunningAndReschedules() {
        // Posting a reminder needs this permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val notifications = shadowOf(notificationManager)
        val titles = listOf(R.string.title_new_drama, R.string.title_romance, R.string.title_twist,
            R.string.title_comedy, R.string.title_night_drama, R.string.title_trending_music,
            R.string.title_top_chart, R.string.title_new_mv, R.string.title_daily_music,
            R.string.title_fresh_release).map(app::getString)
        // Only notifications that open OnboardActivity count as reminders.
        val reminders = { notifications.allNotifications.filter {
            shadowOf(it.contentIntent).savedIntent.component?.className == OnboardActivity::class.java.name
        } }
        fun fire() {
            // Deliver the alarm the way AlarmManager does: its pending broadcast to the manifest's receiver.
            val alarm = alarms.scheduledAlarms.first()
            alarms.fireAlarm(alarm)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The main screen in front: the alarm is rescheduled but no reminder is shown.
        val main = Robolectric.buildActivity(VMainActivity::class.java).setup()
        // With the main screen resumed, the app counts as running.
        fire()
        assertTrue(reminders().isEmpty())
        assertEquals(setOf(1211233, 1211235, 1211237), scheduled().keys)

        // Once the main screen stops the app counts as not running: one reminder, replaced (not stacked) on the next.
        main.pause().stop()
        fire()
        fire()
        // Two firings leave one reminder: the second replaces the first.
        assertEquals(1, reminders().size)
        val n = reminders().single()
        assertEquals("SHORT_DRAMA_CHANNEL", n.channelId)
        assertTrue(n.extras.getString(NotificationCompat.EXTRA_TITLE) in titles)
        assertEquals(setOf(1211233, 1211235, 1211237), scheduled().keys)

        // A request code that is not one of the alarms' is ignored: nothing posted, nothing rescheduled.
        notificationManager.cancelAll()
        AlarmUtils.cancelAlarm(app)
        // 42 is none of the three codes. With the alarms cancelled beforehand, the empty list
        // shows nothing was rescheduled.
        AlarmReceiver().onReceive(app, Intent().putExtra("com.alarm.KEY_ALARM_REQUEST_CODE_CAST", 42))
        assertTrue(reminders().isEmpty() && alarms.scheduledAlarms.isEmpty())

        // Without the notification permission nothing is posted, but the chain still goes on.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // An intent with no request code still reschedules all three, unlike the unknown code
        // above.
        AlarmReceiver().onReceive(app, Intent())
        assertTrue(reminders().isEmpty())
        assertEquals(3, alarms.scheduledAlarms.size)
    }
}
