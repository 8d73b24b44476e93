/*
 * Navigation drawer screen that shows the saved content country, passes taps on its menu rows to
 * whoever set callback, and swaps the premium upsell for the llBridaria row for premium users.
 * Each row identifies itself by a drawable resource id, so the receiver must match on those same
 * ids. Premium state is applied in initView and again in hideAds. Closing pops this fragment off
 * the parent back stack and then requests a full-screen ad.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import androidx.preference.PreferenceManager
import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import org.schabi.newpipe.databinding.FragmentDrawerBinding

class DrawerFragment : BaseFragment<FragmentDrawerBinding>(FragmentDrawerBinding::inflate) {

    /**
     * Receives the drawable id of the tapped row (trending, history, settings, bookmark,
     * subscriptions or country); while it is null, those taps do nothing.
     */
    var callback: ((res: Int) -> Unit)? = null


    override fun addEvent() {
        context?.let {
            val preferences = PreferenceManager.getDefaultSharedPreferences(it)
            // Reads the stored content country code, falling back to the default_localization_key
            // string when none is saved.
            val countryCode = preferences.getString(
                getString(R.string.content_country_key),
                getString(R.string.default_localization_key)
            )

            val listCountries = arrayListOf<String>()
            val countryNames = resources.getStringArray(R.array.country_names)
            listCountries.addAll(countryNames)

            val countryCodes = resources.getStringArray(R.array.country_codes)
            // The name is matched by position, so country_codes and country_names must stay in the
            // same order: a code at index 5 shows the name at index 5, while an absent or null
            // code gives -1, which getOrNull turns into null.
            val i = countryCodes.indexOf(countryCode)

            // Unknown country codes fall back to the system language label
            val countryName = listCountries.getOrNull(i) ?: getString(R.string.systems_language)

            binding.tvContentCountry.text = countryName
        }

        binding.layoutPremium.rootView.setOnClickListener {
            PremiumActivity.startPremiumActivity(activity)
        }
        binding.llTrending.setOnClickListener {
            callback?.invoke(R.drawable.ic_trending)
        }
        binding.llHistory.setOnClickListener {
            callback?.invoke(R.drawable.ic_history)
        }
        binding.llSetting.setOnClickListener {
            callback?.invoke(R.drawable.ic_settings)
        }
        binding.llBookmark.setOnClickListener {
            callback?.invoke(R.drawable.ic_bookmark)
        }
        binding.llSubscriptions.setOnClickListener {
            callback?.invoke(R.drawable.ic_subs)
        }
        binding.btnClose.setOnClickListener {
            parentFragmentManager.popBackStack()
            activity.showFullAds()
        }
        binding.llContentCountry.setOnClickListener {
            callback?.invoke(R.drawable.ic_country)
        }
        binding.layoutPremium.tvGoPremium.isSelected = true
    }


    override fun initView() {
        loadNativeAdsShimmer()
        if (BaseApplication.isPremium()) {
            binding.layoutPremium.rootView.gone()
            binding.llBridaria.show()
        }
    }

    override fun hideAds() {
        super.hideAds()
        if (BaseApplication.isPremium()) {
            // The binding is touched only while the fragment is added; initView does not need this
            // check because it runs as part of view setup.
            if (isAdded) {
                binding.layoutPremium.rootView.gone()
                binding.llBridaria.show()
            }
        }
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_drawer")
    }

}
