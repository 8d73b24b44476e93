/*
 * Shows one of two fragments in main_container, chosen from a string extra on the launching
 * intent, and sends back presses to that fragment when it is a BaseFragment.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui

import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.base.BaseActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.ContentCountryFrag
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.LanguageFragment

import org.schabi.newpipe.databinding.ActivityCountryBinding

class CountryActivity : BaseActivity<ActivityCountryBinding>() {

    override fun handleBackPressed() {
        val fr = supportFragmentManager.findFragmentById(R.id.main_container)
        if (fr is BaseFragment<*>) {
            // The fragment handles back itself, so the activity is not finished here.
            fr.onBackPressed()
        } else {
            // Without a BaseFragment in the container, back closes the screen.
            finish()
        }
    }

    override fun initBinding(): ActivityCountryBinding {
        return ActivityCountryBinding.inflate(layoutInflater)
    }

    override fun onFirebaseLogEvent() {

    }

    override fun initView() {
        // A missing extra falls back to the content value, so only a different extra shows
        // LanguageFragment.
        val intentCommon = intent.getStringExtra("intent.country.extra") ?: "intent.country.content"
        if (intentCommon.equals("intent.country.content")) {
            replaceFragment(ContentCountryFrag(), R.id.main_container)
        } else {
            replaceFragment(LanguageFragment(), R.id.main_container)
        }
    }
}
