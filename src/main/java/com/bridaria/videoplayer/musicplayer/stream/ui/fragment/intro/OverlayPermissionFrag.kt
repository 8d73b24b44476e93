/*
 * Intro screen that asks the user to allow drawing over other apps, then opens the main activity.
 * initView sets the texts through a locale-aware context, loads a native ad and schedules the
 * delayed reveal of the later button. Each onResume checks Settings.canDrawOverlays again and
 * updates canNext, the switch and the button labels, so a grant made in system settings shows up
 * when the user returns. Continue leaves only when canNext is true and otherwise calls
 * PermissionHelper again, while Next always leaves. startMainActivity saves a minimize-on-exit
 * preference that matches the grant, then goes on through a full-screen ad listener.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro

import android.annotation.SuppressLint
import android.content.Intent
import android.provider.Settings

import androidx.preference.PreferenceManager

import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.visible
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment
import com.bridaria.videoplayer.musicplayer.stream.util.LocaleHelper

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

import org.schabi.newpipe.databinding.FragOverlayPermissionBinding
import org.schabi.newpipe.util.PermissionHelper

class OverlayPermissionFrag :
    BaseFragment<FragOverlayPermissionBinding>(FragOverlayPermissionBinding::inflate) {
    /**
     * Set only in onResume from Settings.canDrawOverlays, so it stays false until the first
     * resume; both the Continue click and the delayed reveal read it.
     */
    private var canNext = false
    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_overlay_permission")
    }

    override fun addEvent() {

        binding.llOverlayPermission.setOnClickListener {
            PermissionHelper.isPopupEnabledElseAsk(context)
        }

        binding.btnContinue.setOnClickListener {
            // canNext holds the result of the check made at the last onResume, not a new check at
            // click time.
            if (canNext) {
                startMainActivity()
            } else {
                PermissionHelper.isPopupEnabledElseAsk(context)
            }

        }

        // Skipping leaves the permission as it is, so startMainActivity stores the none value when
        // the overlay is still denied.
        binding.btnNext.setOnClickListener {
            startMainActivity()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {

        // This is null when the fragment has no context, and then every text below is set to null
        // and shows empty.
        val localeContext = context?.let { LocaleHelper.onAttach(it) }

        binding.tvTitle.text = localeContext?.getString(R.string.permission_required)
        binding.tvContent.text = localeContext?.getString(R.string.please_grant_permissions)

        binding.tvOverlayAccess.text = localeContext?.getString(R.string.overlay_access)
        binding.tvBridaria.text = localeContext?.getString(R.string.app__requires_permission)
        binding.btnContinue.text = localeContext?.getString(R.string.txt_continue)
        binding.btnNext.text = localeContext?.getString(R.string.later)

        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.layout_native_scale_height,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            true,
            getString(R.string.admob_native_overlay)
        )
        // The later button appears only after three seconds, giving the user time to read the
        // request before skipping it; once the permission is granted it stays hidden.
        CoroutineTaskManager.runDelayed(3000L) { if (!canNext) binding.btnNext.visible() }
    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()

        context?.let {
            // Example: the user comes back from settings without granting, so Continue reads grant
            // permission and tapping it asks again.
            if (Settings.canDrawOverlays(it)) {
                canNext = true
                binding.switchOverlayPermission.isChecked = true
                binding.btnContinue.text = it.getString(R.string.txt_continue)
                binding.btnNext.text = it.getString(R.string.start)
                // Once the overlay is granted, Continue alone leads on, so the later button is
                // hidden, and the delayed reveal leaves it so.
                binding.btnNext.gone()
            } else {
                canNext = false
                binding.switchOverlayPermission.isChecked = false
                binding.btnContinue.text = it.getString(R.string.grant_permission)
                binding.btnNext.text = it.getString(R.string.later)
            }
        }

    }

    private fun startMainActivity() {
        // The choice goes into the default shared preferences, and commit writes it at once,
        // before the main activity is started below.
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val edit = sp.edit()
        // Minimize to the popup player only when the overlay permission is granted
        if (Settings.canDrawOverlays(context)) {
            edit.putString(
                context?.getString(R.string.minimize_on_exit_key),
                context?.getString(R.string.minimize_on_exit_popup_key)
            )
        } else {
            edit.putString(
                context?.getString(R.string.minimize_on_exit_key),
                context?.getString(R.string.minimize_on_exit_none_key)
            )
        }
        edit.commit()

        // Both callbacks open VMainActivity and finish the host activity, so the intro screen ends
        // whether the ad is closed or fails to load.
        showFullAds(activity, "", object : AdListener() {
            override fun onAdClosed() {
                super.onAdClosed()
                startActivity(Intent(context, VMainActivity::class.java))
                activity?.finish()
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                startActivity(Intent(context, VMainActivity::class.java))
                activity?.finish()
            }
        })
    }
}
