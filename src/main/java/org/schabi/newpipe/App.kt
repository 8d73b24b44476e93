/*
 * Sets up the process at start: default preferences, the shared preference helper, the extractor's
 * downloader and language, then the daily alarms and a periodic reminder job. The static app field
 * is assigned first in onCreate, so code run during the later steps can already reach it.
 */
package org.schabi.newpipe

import androidx.preference.PreferenceManager
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.alarm.AlarmUtils
import org.schabi.newpipe.extractor.NewPipe
import org.schabi.newpipe.extractor.downloader.Downloader
import org.schabi.newpipe.local.feed.notifications.ReminderWorker
import org.schabi.newpipe.local.feed.notifications.ScheduleOptions
import org.schabi.newpipe.util.Localization
import java.util.concurrent.TimeUnit

/** The manifest's Application: preferences, the extractor's settings and the reminders. */
open class App : BaseApplication(), Configuration.Provider {
    /** Handed to the extractor; fetching from the video site is not part of this app. */
    val downloader: Downloader = object : Downloader() {}

    /**
     * Returns a plain default configuration, built anew each time WorkManager asks for it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        app = this
        // With readAgain false, the XML defaults are written only on the first run, so later
        // starts keep the user's changes.
        PreferenceManager.setDefaultValues(this, R.xml.settings_preferences, false)
        SharePreferencesUtils.init(this)

        // The saved content language becomes the language and country pair handed to the
        // extractor.
        val locale = Localization.getLocaleFromPrefs(R.string.content_language_key, this)
        NewPipe.init(
            downloader,
            org.schabi.newpipe.extractor.localization.Localization(locale.language, locale.country),
            Localization.getPreferredContentCountry(this)
        )

        scheduleNotifications()
    }

    /** The daily alarms (AlarmReceiver sets the next ones) and the periodic reminder work. */
    private fun scheduleNotifications() {
        AlarmUtils.createAlarmDayByDay(this)
        val options = ScheduleOptions.from(this)
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(
                if (options.isRequireNonMeteredNetwork) NetworkType.UNMETERED else NetworkType.CONNECTED
            )
            .build()
        // options.interval is read as milliseconds. WorkManager raises any periodic interval below
        // its 15-minute minimum.
        val request = PeriodicWorkRequestBuilder<ReminderWorker>(options.interval, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()
        // UPDATE keeps a single unique job under REMINDER_WORK and replaces its request on each
        // start instead of queueing a second job.
        WorkManager.getInstance(this)
            .enqueueUniquePeriodicWork(REMINDER_WORK, ExistingPeriodicWorkPolicy.UPDATE, request)
    }

    companion object {
        private const val REMINDER_WORK = "reminder_work"

        /**
         * Reading app before onCreate has run throws, because it is lateinit.
         */
        @JvmStatic
        lateinit var app: App
            private set
    }
}
