/*
 * Builds a settings screen that shows the saved app language and turns each row into an action:
 * premium purchase, language picker, rating, feedback mail, sharing, privacy policy and advanced
 * settings. It plugs into BaseFragment by passing the binding's inflate function and overriding
 * the initView, addEvent and onResume hooks. The language label and every click listener are set
 * up in addEvent. Several rows call showFullAds right after starting their navigation. The rate
 * and feedback rows go through startOrToast, while the policy and advanced rows catch exceptions
 * and only print them.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.widget.Toast

import android.preference.PreferenceManager

import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.CountryActivity

import org.schabi.newpipe.databinding.FragmentSettingBinding
import org.schabi.newpipe.settings.SettingsActivity

class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so a premium status gained while away, for example in
        // PremiumActivity, takes effect when the user comes back.
        if (BaseApplication.isPremium()) {
            binding.llPremium.rootView.gone()
        }
    }

    override fun initView() {
        // Fills the native ad slot using the settings ad unit id from string resources.
        loadNativeAdsShimmer(
            getString(R.string.admob_native_setting_id)
        )
    }

    override fun addEvent() {
        // Nothing is shown when the fragment has no context, but the listeners below are still
        // attached.
        context?.let { ctx ->
            val preferences: SharedPreferences =
                ctx.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(ctx), Context.MODE_PRIVATE)

            val current = preferences.getString(
                getString(R.string.app_language_key),
                getString(R.string.default_localization_key)
            )

            val languageNames = mutableListOf<String>()
            languageNames.addAll(resources.getStringArray(R.array.app_language_name))
            val languageCodes = mutableListOf<String>()
            languageCodes.addAll(resources.getStringArray(R.array.app_language_code))
            // The name and code arrays are matched by index, so they must stay in the same order.
            // An unknown code makes indexOf return -1, and getOrNull(-1) is null. For example, a
            // missing key falls back to the default localization value, and if that is not in the
            // code array the label reads as the system language.
            var name = languageNames.getOrNull(languageCodes.indexOf(current))
            if (name == null) name = getString(R.string.systems_language)

            binding.languageDefault.text = name
        }
        binding.llPremium.rootView.setOnClickListener {
            PremiumActivity.startPremiumActivity(activity)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
            // The interstitial request comes after the back navigation has already begun.
            showFullAds(activity)
        }
        binding.llLanguage.setOnClickListener { view ->
            val intent = Intent(view.context, CountryActivity::class.java).apply {
                putExtra("intent.country.extra", "intent.country.language")
                // NEW_TASK is needed when the view's context is not an Activity; otherwise
                // startActivity would throw.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            view.context?.let { ctx ->
                ctx.startActivity(intent)
            }
            showFullAds(activity)
        }
        binding.llRateApp.setOnClickListener { view ->
            startOrToast(view.context,
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=${view.context.packageName}")
                )
            )
        }
        binding.llFeedBack.setOnClickListener { view ->
            val nameApp = getString(R.string.app_name)
            startOrToast(view.context,
                Intent(Intent.ACTION_SENDTO,
                    Uri.parse("mailto:info@mail.example?subject=$nameApp&body=")
                )
            )
        }
        binding.llInvite.setOnClickListener { view ->
            val title = getString(R.string.share_app_text)
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_SEND
            intent.putExtra(
                Intent.EXTRA_TEXT,
                "$title: https://play.google.com/store/apps/details?id=${view.context.packageName}"
            )
            intent.type = "text/plain"
            // Wrapping the intent in a chooser makes the user pick a target every time instead of
            // using a saved default.
            view.context.startActivity(
                Intent.createChooser(
                    intent,
                    view.context.getString(R.string.share)
                )
            )
        }
        binding.llPolicy.setOnClickListener {
            try {
                val policy = "https://privacy.example/policy/"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(policy))
                // If the fragment is detached, activity is null and the click does nothing. A
                // failure to open the link is only printed, with no toast.
                activity?.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        binding.llAdvance.setOnClickListener {
            try {
                val intent = Intent(activity, SettingsActivity::class.java)
                activity?.startActivity(intent)
                showFullAds(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** Starts the intent; where no app can open it, the user gets a toast instead of a crash. */
    private fun startOrToast(context: Context, intent: Intent) {
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.makeText(context, "No apps found!", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs a fixed event name for this screen.
     */
    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_settings")
    }
}
