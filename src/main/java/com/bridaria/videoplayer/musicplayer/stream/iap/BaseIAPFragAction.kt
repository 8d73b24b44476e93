package com.bridaria.videoplayer.musicplayer.stream.iap

import android.view.View

/**
 * classId picks the action and target must match it: 0 needs a BaseIAPFrag, anything else an
 * IAPControllerV2.
 */
class BaseIAPFragAction(private val target: Any, private val classId: Int) : Function0<Unit> {


    override fun invoke() {
        when (classId) {
            0 -> {  // reveal the close button once the fragment is still attached
                with(target as BaseIAPFrag<*>) {
                    // A delayed call can arrive after the fragment is removed, so the close button
                    // is only shown while it is added.
                    if (this.isAdded) {
                        ivClose?.visibility = View.VISIBLE
                    }
                }
            }

            else -> {   // reconnect the billing client
                with(target as IAPControllerV2) {
                    billingClient.startConnection(StartConnectionListener())
                }
            }
        }
    }
}
