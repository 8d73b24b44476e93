/*
 * Exit confirmation screen with a native ad loaded from the exit-specific ad unit id. Declining
 * goes back through onBackPressed and then requests a full-screen ad. Confirming finishes the host
 * activity after a 150 ms delay. Premium users have the native ad container hidden.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import org.schabi.newpipe.databinding.ExitFragmentBinding

class ExitFragment : BaseFragment<ExitFragmentBinding>(ExitFragmentBinding::inflate) {


    override fun addEvent() {
            binding.btnNo.setOnClickListener {
                onBackPressed()
                activity.showFullAds()
            }
            binding.btnYes.setOnClickListener {
                // The ?. call makes the delayed finish do nothing if the fragment has no activity
                // by the time the 150 ms delay ends.
                mHandler.postDelayed({
                    activity?.finish()
                }, 150)
            }
    }

    override fun initView() {
        loadNativeAdsShimmer(getString(R.string.admob_native_exit_id))
    }

    override fun hideAds() {
        super.hideAds()
        if (isAdded) {
            if (BaseApplication.isPremium()) {
                binding.nativeAds.rootView.gone()
            }
        }
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_exit")
    }
}
