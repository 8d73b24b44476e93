/*
 * Asks the user to confirm the content country, showing either the given name or one derived from
 * the device locale. "Yes" reports false through callback. "No" increments a persisted counter and
 * reports true only once that count reaches a remote-config limit and the dialog was opened from
 * the splash flow.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils
import java.util.Locale
import org.schabi.newpipe.databinding.DialogConfirmCountryBinding

class DialogConfirmCountry :
    BaseDialogFragment<DialogConfirmCountryBinding>(DialogConfirmCountryBinding::inflate) {
    var callback: ((Boolean) -> Unit)? = null
    var startFromSplash = false
    var country = ""

    companion object {
        @JvmStatic
        fun getCurrentLocale(context: Context?): Locale {
            // Uses the first configured locale, and falls back to Locale.getDefault() when there
            // is no context or configuration.
            val config: Configuration? = context?.resources?.configuration
            val currentLocale: Locale? =
                config?.locales?.get(0)
                    ?: Locale.getDefault()
            return currentLocale ?: Locale.getDefault()
        }
    }

    override fun initView() {
        binding.apply {
            var shownCountry = country
            // An empty country, or the "system language" label, means the country shown is derived
            // instead of taken as given.
            if (country.isEmpty() || country == context?.getString(R.string.systems_language)) {
                // Names the region in its own language; for example, Locale("de", "DE") gives
                // "Deutschland".
                shownCountry = getCurrentLocale(context).getDisplayCountry(getCurrentLocale(context))
                // A locale with no region, such as plain "en", yields an empty name, so a label or
                // a stored default is used instead.
                if (TextUtils.isEmpty(shownCountry.trim())) {
                    shownCountry =
                        context?.getString(R.string.systems_language) ?: "default"
                    shownCountry = SharePreferencesUtils.sharedPreference?.getString(
                        "content_country_default",
                        shownCountry
                    ) ?: shownCountry
                }
            }
            tvCountry.text = shownCountry
            tvYes.setOnClickListener {
                callback?.invoke(false)
                dismissAllowingStateLoss()
                FirebaseHelper.logEvent("btn_confirm_country_yes")
            }
            tvNo.setOnClickListener {
                // The count persists across dialog shows and starts at 1 when nothing is stored or
                // the preferences are unavailable.
                val countNoCountry = (SharePreferencesUtils.sharedPreference?.getInt(
                    "no_content_country",
                    0
                ) ?: 0) + 1
                SharePreferencesUtils.editor?.putInt("no_content_country", countNoCountry)
                    ?.apply()
                val maxNoContentCountry =
                    RemoteConfigHelper.getIntValue(3, "max_no_content_country")

                // With a limit of 3, the third "No" from splash invokes callback(true). Outside
                // splash, "No" never invokes the callback.
                if (countNoCountry >= maxNoContentCountry && startFromSplash) {
                    callback?.invoke(true)
                    FirebaseHelper.logEvent("btn_confirm_country_no_max")
                } else {
                    FirebaseHelper.logEvent("btn_confirm_country_no")
                }
                dismissAllowingStateLoss()
            }
            FirebaseHelper.logEvent("dialog_confirm_country")
        }
    }
}
