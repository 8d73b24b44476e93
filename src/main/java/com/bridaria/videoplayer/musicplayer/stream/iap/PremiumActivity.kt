/*
 * Hosts IAPDramaFragment in main_container and forwards the show_inter flag from the launching
 * intent. The companion entry points roll a percentage to decide whether to open this screen at
 * all. When it is not opened, IAPCallbackSingleton receives onIAPClose. Back presses and the log
 * event hook do nothing here.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.content.Context
import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.base.BaseActivity
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import org.schabi.newpipe.databinding.ActivityCountryBinding

class PremiumActivity : BaseActivity<ViewBinding>() {
    override fun initBinding(): ViewBinding {
        return ActivityCountryBinding.inflate(
            layoutInflater,
        )
    }

    override fun onFirebaseLogEvent() {
    }

    override fun initView() {
        // A missing extra or a null intent both fall back to true.
        val showInterAd = intent?.getBooleanExtra("com.bridaria.show_inter", true) ?: true
        val fragment = IAPDramaFragment().apply {
            this.showInter = showInterAd
        }
        replaceFragment(fragment, R.id.main_container)
    }

    override fun handleBackPressed() {
    }


    companion object {
        fun startPremiumActivity(
            context: Context?,
            showInterAd: Boolean = true,
            chanceShowIap: Int = 100,
            callback: ((Boolean) -> Unit)? = null
        ) {
            // Premium users never see the screen. Otherwise a roll from 1 to 100 must be at most
            // chanceShowIap, e.g. 30 passes on 30 of the 100 values, 100 always passes and 0 never
            // does.
            val isShowIap = if (!BaseApplication.isPremium()) {
                val randomValue = (1..100).random()
                randomValue <= chanceShowIap
            } else {
                false
            }

            if (isShowIap) {
                val intent = Intent(context, PremiumActivity::class.java)
                intent.putExtra("com.bridaria.show_inter", showInterAd)
                context?.startActivity(intent)
                // The callback reports which branch was taken: true for the launch branch, false
                // for the close branch.
                callback?.invoke(true)
            } else {
                IAPCallbackSingleton.getInstance().onIAPClose()
                callback?.invoke(false)
            }
        }

        /**
         * Same roll as above, but always requests show_inter and adds NEW_TASK so the screen can
         * be started from a non-activity context. Any exception is swallowed.
         */
        fun startPremiumActivityFromPlay(
            chanceShowIap: Int,
            context: Context?
        ) {
            try {
                val isShowIap = if (!BaseApplication.isPremium()) {
                    val randomValue = (1..100).random()
                    randomValue <= chanceShowIap
                } else {
                    false
                }

                if (isShowIap) {
                    val intent = Intent(context, PremiumActivity::class.java)
                    intent.putExtra("com.bridaria.show_inter", true)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context?.startActivity(intent)
                } else {
                    IAPCallbackSingleton.getInstance().onIAPClose()
                }
            } catch (e: Exception) {
            }
        }
    }
}
