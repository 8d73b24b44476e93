package com.bridaria.videoplayer.musicplayer.stream.iap

/** Told by IAPControllerV2 when a purchase succeeds. */
interface PurchaseCallback {
    fun onPurchaseSuccess()
}
