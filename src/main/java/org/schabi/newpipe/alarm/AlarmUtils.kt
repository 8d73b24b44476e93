/*
 * Schedules and clears the one-shot daily alarms that wake AlarmReceiver. createAlarmPendingIntent
 * builds a broadcast PendingIntent keyed by its request code, and setAlarmManager picks the next
 * occurrence of a given hour and minute. createAlarmDayByDay combines the two for 12:00, 16:30 and
 * 20:00. Because the alarms fire only once, AlarmReceiver calls cancelAlarm and then
 * createAlarmDayByDay on each firing to keep the cycle going.
 */
package org.schabi.newpipe.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

object AlarmUtils {
    // cancel every alarm registered for the receiver
    fun cancelAlarm(
        context: Context
    ) {
        val notifyIntentCodes =
            intArrayOf(
                1211233,
                1211234,
                1211235,
                1211236,
                1211237,
                1211238
            )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val receiverIntent = Intent(context, AlarmReceiver::class.java)
        // This intent carries no extras, but PendingIntent matching ignores extras, so it still
        // finds the alarms created with the same request code.
        for (code in notifyIntentCodes) {
            val notifyPendingIntent =
                PendingIntent.getBroadcast(
                    context, code, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE
                )
            alarmManager.cancel(notifyPendingIntent)
        }
    }

    //set time alarm manager
    fun createAlarmDayByDay(context: Context) {
        // Only codes 1211233, 1211235 and 1211237 are scheduled here; calling this again with the
        // same codes replaces each alarm rather than adding a second one.
        setAlarmManager(
            context, 12, 0,
            createAlarmPendingIntent(context, 1211233, 12, 0)
        )
        setAlarmManager(
            context, 16, 30,
            createAlarmPendingIntent(context, 1211235, 16, 30)
        )
        setAlarmManager(
            context, 20, 0,
            createAlarmPendingIntent(context, 1211237, 20, 0)
        )
    }

    fun createAlarmPendingIntent(
        context: Context,
        notifyIntentCode: Int,
        hour: Int,
        minute: Int
    ): PendingIntent {
        val receiverIntent = Intent(context, AlarmReceiver::class.java)
        receiverIntent.putExtra("com.alarm.KEY_ALARM_HOUR_CAST", hour)
        receiverIntent.putExtra("com.alarm.KEY_ALARM_MINUTE_CAST", minute)
        receiverIntent.putExtra("com.alarm.KEY_ALARM_REQUEST_CODE_CAST", notifyIntentCode)
        // FLAG_UPDATE_CURRENT refreshes the hour, minute and code extras of an existing
        // PendingIntent with the same request code.
        return PendingIntent.getBroadcast(
            context, notifyIntentCode, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT
                    or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun setAlarmManager(context: Context, hour: Int, minute: Int, pendingIntent: PendingIntent) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()

        val mCalendar = Calendar.getInstance()
        mCalendar.timeInMillis = System.currentTimeMillis()
        val hNow = mCalendar.get(Calendar.HOUR_OF_DAY)

        val mmCalendar = Calendar.getInstance()
        mmCalendar.timeInMillis = System.currentTimeMillis()
        val mmNow = mmCalendar.get(Calendar.MINUTE)

        // Example for 16:30: at 17:10, hNow 17 > 16, so the alarm moves to tomorrow at 16:30. At
        // 16:29 it stays today. At exactly 16:30 it also moves to tomorrow.
        if (hNow > hour || (hNow == hour && mmNow >= minute)) { // sau giờ đó của ngày hôm đó thì tạo ngày hôm sau
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }
        calendar[Calendar.HOUR_OF_DAY] = hour //hourOfDay
        calendar[Calendar.MINUTE] = minute //minute
        // Milliseconds keep their current value, so the alarm time falls within one second after
        // the exact minute.
        calendar[Calendar.SECOND] = 0
        val alarmTime = calendar.timeInMillis

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.set(AlarmManager.RTC_WAKEUP, alarmTime, pendingIntent)
    }
}
