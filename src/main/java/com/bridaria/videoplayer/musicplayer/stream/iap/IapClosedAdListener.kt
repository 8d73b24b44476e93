/*
 * Reports the IAP screen closed to IAPCallbackSingleton once the shown ad is dismissed.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import com.google.android.gms.ads.AdListener

class IapClosedAdListener(private val frag: BaseIAPFrag<*>) : AdListener() {

    override fun onAdClosed() {
        super.onAdClosed()
        IAPCallbackSingleton.getInstance().onIAPClose()
    }
}
