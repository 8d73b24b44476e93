/*
 * Handles the alarm broadcasts scheduled by AlarmUtils. For a recognised request code it posts one
 * randomly chosen notification, unless VMainActivity.isAppRunning is true or permission to post is
 * missing, and then re-arms the daily alarms. The notification opens OnboardActivity through an
 * immutable PendingIntent and goes to a high-importance channel created on Android 8.0 and later.
 * Re-arming runs for every recognised code, whether or not a notification was shown, so the
 * schedule keeps going.
 */
package org.schabi.newpipe.alarm

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ui.OnboardActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity

/**
 * Receives the broadcasts built by AlarmUtils.createAlarmPendingIntent and keeps no state between
 * calls.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without the request-code extra falls back to 1211233, so it is handled like
        // the first alarm rather than ignored.
        val requestCode = intent.getIntExtra("com.alarm.KEY_ALARM_REQUEST_CODE_CAST", 1211233)
        // A code outside the six listed values matches no branch, so nothing is posted and no
        // alarm is re-armed.
        when (requestCode) {
            1211233,
            1211234,
            1211235,
            1211236,
            1211237,
            1211238 -> {
                // Skipping here only suppresses the notification; the cancel and re-create steps
                // after this block still run.
                if (!VMainActivity.isAppRunning) {
                    // start notify, only when notifications may be posted
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                        ContextCompat.checkSelfPermission(
                            context,
                            Manifest.permission.POST_NOTIFICATIONS
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // random() picks uniformly among the ten title and subtitle pairs, so
                        // successive alarms may repeat the same text.
                        val model = arrayListOf(
                            NotifyModel(
                                context.getString(R.string.title_new_drama),
                                context.getString(R.string.subtitle_new_drama)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_romance),
                                context.getString(R.string.subtitle_romance)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_twist),
                                context.getString(R.string.subtitle_twist)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_comedy),
                                context.getString(R.string.subtitle_comedy)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_night_drama),
                                context.getString(R.string.subtitle_night_drama)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_trending_music),
                                context.getString(R.string.subtitle_trending_music)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_top_chart),
                                context.getString(R.string.subtitle_top_chart)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_new_mv),
                                context.getString(R.string.subtitle_new_mv)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_daily_music),
                                context.getString(R.string.subtitle_daily_music)
                            ),
                            NotifyModel(
                                context.getString(R.string.title_fresh_release),
                                context.getString(R.string.subtitle_fresh_release)
                            )
                        ).random()

                        val notificationManager =
                            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                        // Request code 0 with FLAG_CANCEL_CURRENT means each alarm replaces the
                        // previous pending intent for OnboardActivity; Android 12 and later
                        // require an explicit mutability flag such as FLAG_IMMUTABLE.
                        val pIntent = PendingIntent.getActivity(context, 0, Intent(context, OnboardActivity::class.java), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT)
                        // Channels exist only from API 26. Calling createNotificationChannel again
                        // with the same id does not change an existing channel's importance,
                        // vibration or sound, so these settings take effect only the first time.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val channel =
                                NotificationChannel(
                                    "SHORT_DRAMA_CHANNEL",
                                    "Short Drama",
                                    NotificationManager.IMPORTANCE_HIGH
                                )
                            channel.enableVibration(true)
                            // The pattern is in milliseconds as wait, vibrate, pause, vibrate: 0,
                            // 500, 200, 500.
                            channel.vibrationPattern =
                                longArrayOf(0,500,200,500)
                            val att =
                                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION)
                                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                                    .build()
                            channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, att)
                            notificationManager.createNotificationChannel(channel);
                        }

                        // The channel id must match the one created above. Below API 26, the
                        // priority and defaults here give the high-priority, sound and vibration
                        // behaviour that the channel provides on newer versions.
                        val builder =
                            NotificationCompat.Builder(context, "SHORT_DRAMA_CHANNEL")
                                .setSmallIcon(R.drawable.ic_app_notification)
                                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                                .setContentTitle(model.title)
                                .setContentText(model.content)
                                .setContentIntent(pIntent)
                                .setAutoCancel(true)
                                .setDefaults(Notification.DEFAULT_ALL)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .build()
                        // The fixed id 12654 makes each new notification replace the previous one
                        // instead of stacking.
                        notificationManager.notify(12654, builder)
                    }
                }
                // cancel alarm
                AlarmUtils.cancelAlarm(context)
                // create new alarm cho ngày hôm sau
                AlarmUtils.createAlarmDayByDay(context)
            }
        }
    }
}
