/*
 * Runs an onboarding pager whose pages change only through the next button, since swiping is off.
 * Each page selection reloads a native ad into the shimmer slot, relabels the button and logs the
 * page index. Index 2 counts as the last page: from there the button shows an ad through
 * LoadAdsUtils, then opens the main screen and finishes the activity.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro

import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.LoadAdsUtils
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment
import com.bridaria.videoplayer.musicplayer.stream.util.LocaleHelper

import org.schabi.newpipe.databinding.FragmentIntroBinding

class IntroFragment : BaseFragment<FragmentIntroBinding>(FragmentIntroBinding::inflate) {

    override fun initView() {
        // Context with the app locale applied, used for the button labels
        var localeContext = context
        context?.let {
            localeContext = LocaleHelper.onAttach(it)
            binding.btnNext.text = localeContext?.getString(R.string.next)
        }
        binding.viewPager.adapter = adapter
        // With swiping off, btnNext in addEvent is the only way to change pages here, so the index
        // 2 checks there and in onPageSelected stay in step.
        binding.viewPager.isUserInputEnabled = false
        binding.indicator.setViewPager2(binding.viewPager)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // A fresh native ad is requested on every page selection, not once per fragment.
                NativeAdHelper.loadNewNativeAdShimmer(
                    activity,
                    R.layout.layout_native_scale_height,
                    binding.nativeAds.shimmerLayout,
                    binding.nativeAds.layoutAd,
                    true,
                    getString(R.string.admob_native_intro_id)
                )

                // Matches the < 2 check in addEvent: a click on page 1 moves to 2, so this label
                // becomes start.
                if (position == 2) {
                    binding.btnNext.text = localeContext?.getString(R.string.start)
                } else {
                    binding.btnNext.text = localeContext?.getString(R.string.next)
                }
                // The index is part of the event name, so page 2 logs frag_intro_page_2.
                FirebaseHelper.logEvent("frag_intro_page_$position")
            }
        })
    }

    override fun addEvent() {
        binding.btnNext.setOnClickListener {
            // Next turns the pages; on the last one it leads on through the ad.
            if (binding.viewPager.currentItem < 2) {
                binding.viewPager.currentItem += 1
                return@setOnClickListener
            }
            LoadAdsUtils.showAds(activity, true) {
                // Navigation runs inside the ad callback, so it waits until showAds reports
                // completion. The action opens the main screen; onboarding then finishes.
                findNavController().navigate(R.id.action_to_main)
                activity?.finish()
            }
        }
    }

    /**
     * Built lazily on its first read in initView, using this fragment's child manager and
     * lifecycle.
     */
    private val adapter: IntroAdapter by lazy {
        IntroAdapter(childFragmentManager, lifecycle)
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_intro")
    }
}
