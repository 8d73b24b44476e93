/*
 * Posts one randomly chosen reminder notification each time WorkManager runs this worker. doWork
 * builds ten title and subtitle pairs from string resources and picks one of them. On Android O
 * and later it also makes sure the notification channel exists, then builds a high-priority
 * notification that opens VMainActivity when tapped. If the POST_NOTIFICATIONS permission is not
 * granted, the run reports failure and nothing is shown; otherwise the notification is posted
 * under a fixed id and the run reports success. The companion list of times of day is exposed to
 * Java callers as a static field.
 */
package org.schabi.newpipe.local.feed.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.alarm.NotifyModel
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity

import java.time.LocalTime

class ReminderWorker(appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {
    companion object {
        @JvmField
        val reminderTimes = listOf(
            LocalTime.of(12, 0),
            LocalTime.of(13, 30),
            LocalTime.of(16, 30),
            LocalTime.of(17, 30),
            LocalTime.of(20, 0),
            LocalTime.of(22, 0)
        )
    }

    override fun doWork(): Result {
        // Built fresh on every run, so the texts follow the current locale of applicationContext.
        val reminders = arrayOf(
            NotifyModel(
                applicationContext.getString(R.string.title_new_drama),
                applicationContext.getString(R.string.subtitle_new_drama)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_romance),
                applicationContext.getString(R.string.subtitle_romance)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_twist),
                applicationContext.getString(R.string.subtitle_twist)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_comedy),
                applicationContext.getString(R.string.subtitle_comedy)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_night_drama),
                applicationContext.getString(R.string.subtitle_night_drama)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_trending_music),
                applicationContext.getString(R.string.subtitle_trending_music)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_top_chart),
                applicationContext.getString(R.string.subtitle_top_chart)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_new_mv),
                applicationContext.getString(R.string.subtitle_new_mv)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_daily_music),
                applicationContext.getString(R.string.subtitle_daily_music)
            ),
            NotifyModel(
                applicationContext.getString(R.string.title_fresh_release),
                applicationContext.getString(R.string.subtitle_fresh_release)
            )
        )

        // random() picks uniformly among the ten entries, so the same reminder can appear on
        // consecutive runs.
        val reminder = reminders.random()
        val notifyManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val CHANNEL_ID = "SHORT_DRAMA_CHANNEL"

        val intent = Intent(applicationContext, VMainActivity::class.java)
        // With request code 0 and FLAG_CANCEL_CURRENT, any earlier PendingIntent for this same
        // intent is cancelled and replaced; FLAG_IMMUTABLE means the receiver cannot alter the
        // intent.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        )


        // Notification channels exist only from API 26 onward; re-creating an existing channel id
        // on later runs does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "contentTitle",
                NotificationManager.IMPORTANCE_HIGH
            )
            notifyManager.createNotificationChannel(channel)
        }
        // Below API 26 the channel id is ignored, and setPriority and setDefaults decide sound,
        // vibration and heads-up display instead.
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)

        builder.setSmallIcon(R.drawable.ic_app_notification)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentTitle(reminder.title)
            .setContentText(reminder.content).setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)

        val notification = builder.build()
        Log.d("zzzzzzzzzzzzzzzzzzzzz", "doWork: ")
        // The permission is checked only after the notification is built, so a denied run still
        // does the resource lookups.
        val permissionStatus: Int = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.POST_NOTIFICATIONS
        )

        if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
            // failure() ends this run, and nothing is posted.
            return Result.failure()
        }
        // Because the id is fixed, a new reminder replaces any earlier one still in the shade
        // instead of stacking next to it.
        notifyManager.notify(12654, notification)

        return Result.success()
    }
}
