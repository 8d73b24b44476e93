/*
 * Wraps IAPControllerV2 as a single function object, with classId choosing what a result does.
 * Value 0 feeds handlePurchaseList, 1 feeds processActivePurchases, and 2 or any other value only
 * logs the price map.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.util.Log
import com.android.billingclient.api.Purchase

class IAPResultCallback(private val owner: IAPControllerV2) : (Any?) -> Unit {
    constructor(owner: IAPControllerV2, classId: Int) : this(owner) {
        this.classId = classId
    }

    /**
     * Defaults to 0 when the one-argument constructor is used.
     */
    private var classId = 0

    override fun invoke(it: Any?) {
        when (classId) {
            0 -> {
                owner.handlePurchaseList(it as List<Purchase>)
            }
            1 -> {
                owner.processActivePurchases(it as List<Purchase>)
            }
            2 -> {
                Log.d("IAPControllerV2", "get product INAPP $it")
                it as Map<String?, String?>
            }
            else -> {
                Log.d("IAPControllerV2", "get product SUBS $it")
                it as Map<String?, String?>
            }
        }
    }
}
