/*
 * Routes both an ad closing and an ad failing to load into GetStartFrag.startMainActivity, so the
 * user reaches the main screen either way.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

internal class GetStartFragAdListener(private val frag: GetStartFrag) : AdListener() {
    override fun onAdClosed() {
        super.onAdClosed()
        GetStartFrag.startMainActivity(frag)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        GetStartFrag.startMainActivity(frag)
    }
}
