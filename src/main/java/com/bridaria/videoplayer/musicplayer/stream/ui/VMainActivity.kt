/*
 * Extends the main activity to ask for a store review, or else check for an app update, at most
 * once per start; it also tracks whether the app is in the foreground and removes ads when premium
 * status changes. initView reads the check_in_app flag and then sets it. The review flow runs only
 * when the BPrefs rating flag is unset and an earlier start has already cleared first_open;
 * otherwise the update check runs. isAppRunning is a shared static flag, and isPremium caches the
 * value seen at creation so onResume can detect a change.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui

import android.content.Context
import com.alroren.core.utils.BPrefs
import com.alroren.core.utils.InAppUpdate
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils
import org.schabi.newpipe.BaseFragment
import org.schabi.newpipe.MainActivity
import org.schabi.newpipe.databinding.ActivityMainBinding

class VMainActivity : MainActivity() {

    /**
     * Holds the premium state seen at construction; onResume compares it with the current value
     * and refreshes it, so ads are removed once per change.
     */
    var isPremium = BaseApplication.isPremium()

    companion object{
        var isAppRunning = false
    }

    override fun initView() {
        super.initView()

        // The flag is read before it is written, so the prompt/update branch below runs at most
        // once per app start (OnboardActivity clears it); a later VMainActivity in the same start
        // sees true and skips it.
        val checkInApp = SharePreferencesUtils.sharedPreference?.getBoolean("check_in_app", false) ?: false
        SharePreferencesUtils.editor?.putBoolean("check_in_app", true)?.apply()
        if (!checkInApp) {
            val rated = BPrefs.sharedPreference?.getBoolean("key_in_app_rating", false) ?: false
            // first_open defaults to true and is set false at the end of each initView, so on the
            // very first start notFirstOpen is false and the update check runs instead of a review
            // prompt.
            val notFirstOpen = SharePreferencesUtils.sharedPreference?.getBoolean("first_open", true) == false
            if (!rated && notFirstOpen) {
                // Make sure the BPrefs storage is ready before reading the rating flag
                if (BPrefs.sharedPreference == null) {
                    val prefs = applicationContext.getSharedPreferences("share_preferences_bprefs", Context.MODE_PRIVATE)
                    BPrefs.sharedPreference = prefs
                    BPrefs.editor = prefs?.edit()
                }
                // The rating flag is written before the review is requested, so a request that
                // fails or is dismissed is not tried again on a later start.
                if (BPrefs.sharedPreference?.getBoolean("key_in_app_rating", false) != true) {
                    BPrefs.editor?.putBoolean("key_in_app_rating", true)?.apply()
                    val manager = ReviewManagerFactory.create(applicationContext ?: this)
                    val request = manager.requestReviewFlow()
                    // requestReviewFlow is asynchronous; the review UI is launched only if it
                    // succeeds, and the outcome of launchReviewFlow is ignored.
                    request.addOnCompleteListener { taskReq ->
                        if (taskReq.isSuccessful) {
                            val reviewInfo = taskReq.result
                            val flow = manager.launchReviewFlow(this, reviewInfo)
                            flow.addOnCompleteListener { task: Task<Void?>? -> }
                        }
                    }
                }
            } else {
                InAppUpdate.checkUpdateApp(this)
            }
        }
        SharePreferencesUtils.editor?.putBoolean("first_open", false)?.apply()
        // Cleared in onStop and set again in onResume, so this is true while in the foreground.
        isAppRunning = true
    }

    override fun onResume() {
        super.onResume()
        isAppRunning = true
        // Premium state can change while the activity is in the background, so it is checked again
        // on each resume; ads are hidden in every attached BaseFragment and in the banner
        // container.
        if (isPremium != BaseApplication.isPremium()) {
            isPremium = BaseApplication.isPremium()
            supportFragmentManager.fragments.forEach { frg ->
                if (frg is BaseFragment) {
                    frg.hideAds()
                }
            }
            // The cast throws if binding is not an ActivityMainBinding; any exception is
            // swallowed, so onResume still completes.
            try {
                (binding as ActivityMainBinding).flAdBanner.gone()
            } catch (e: Exception) {
            }
        }
    }

    override fun onStop() {
        super.onStop()
        isAppRunning = false
    }
}
