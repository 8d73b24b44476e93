/*
 * Shows the final intro screen with a native ad, a premium button and a get-start button that
 * appears only after a remote-configured delay. Tapping get-start opens PremiumActivity, and its
 * callback moves on to VMainActivity. onResume hides the ad and premium button for premium users.
 * startMainActivity is shared with GetStartFragAdListener so both paths leave the intro the same
 * way.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro

import android.content.Intent
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment
import org.schabi.newpipe.databinding.FragmentGetStartBinding

class GetStartFrag : BaseFragment<FragmentGetStartBinding>(FragmentGetStartBinding::inflate) {
    override fun addEvent() {
        binding.btnGetStart.setOnClickListener {
            // The callback passed here is what eventually opens the main screen and closes this
            // activity.
            PremiumActivity.startPremiumActivity(
                requireContext(), true, 100
            ) {
                startMainActivity(this@GetStartFrag)
            }
        }
        binding.btnPremium.setOnClickListener {
            PremiumActivity.startPremiumActivity(context)
        }
        // The delay comes from RemoteConfigHelper.getLongValue for key time_show_btn_get_start,
        // given 1500; until it fires, only the progress bar shows.
        CoroutineTaskManager.runDelayed(
            RemoteConfigHelper.getLongValue(
                1500,
                "time_show_btn_get_start"
            )
        ) {
            // The delayed block can run after the fragment is detached, when touching binding
            // would fail, so it is skipped then.
            if (isAdded) {
                binding.progressBar.gone()
                binding.btnGetStart.show()
            }
        }
    }

    override fun initView() {
        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.layout_native_scale_height,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            true,
            getString(R.string.admob_native_get_start),
        )
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_get_start")
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning from PremiumActivity after a purchase hides the ad
        // and button straight away.
        if (BaseApplication.isPremium()) {
            binding.nativeAds.rootView.gone()
            binding.btnPremium.gone()
        }
    }

    companion object{
        /**
         * Finishing the host activity after starting VMainActivity keeps back navigation from
         * returning to the intro.
         */
        fun startMainActivity(frag: GetStartFrag) {
            frag.startActivity(Intent(frag.context, VMainActivity::class.java))
            frag.activity?.finish()
        }
    }
}
