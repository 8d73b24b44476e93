/*
 * Receives asynchronous Play Billing results and interprets its two generic slots according to how
 * the controller built it. For product details, `object` is the price-map callback and otherObject
 * the IAPControllerV2. For purchase queries, `object` is the shared purchase list and otherObject
 * the completion function. Details are cached on the controller, their prices stored in memory and
 * preferences, and a productId to formatted-price map is returned. Purchase results are appended
 * to the shared list before completion is signalled, so the caller can count responses.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.util.Log
import androidx.core.content.edit
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.alroren.core.utils.CoroutineTaskManager

/**
 * The callers pass classId 0 for one-time purchase queries, 1 for subscription purchase queries
 * and 2 for details. onProductDetailsResponse ignores it, and the unchecked casts rely on the
 * slots being paired as described above.
 */
class IAPResponseListener<T, U>(private val classId: Int, private val `object`: T, private val otherObject: U) :
    PurchasesResponseListener,
    ProductDetailsResponseListener {

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetails: List<ProductDetails>) {
        val list: List<ProductDetails> = productDetails
        val callBack = `object` as ((Map<String, String?>) -> Unit)
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // associate keys by productId, so a duplicate id keeps its last entry.
            val priceMap = list.associate {
                val controller = otherObject as IAPControllerV2
                controller.cachedProductDetails[it.productId] = it
                // cachedProductDetails is updated right away, while price caching and preference
                // writes are handed to CoroutineTaskManager.runOnMain separately from the callBack
                // call below.
                CoroutineTaskManager.runOnMain {
                    when (it.productType) {
                        ProductType.SUBS -> {
                            // Với production, nên lấy rõ theo basePlanId + offerId
                            val offerDetails = it.subscriptionOfferDetails
                            offerDetails?.forEach { offer ->
                                val basePlanId = offer.basePlanId
                                // A null offerId becomes "", matching the default offerId in
                                // getPriceFromPrefs.
                                val offerId = offer.offerId ?: ""
                                val offerToken = offer.offerToken

                                // Only the first pricing phase is priced. For an offer that opens
                                // with a free trial, this is the 0-micros trial phase.
                                val pricingPhase = offer.pricingPhases.pricingPhaseList.firstOrNull()

                                pricingPhase?.let { phase ->
                                    val productId = it.productId
                                    val prefsKey = "${ProductType.SUBS}_${productId}_${basePlanId}_${offerId}"
                                    val priceDecimal = phase.priceAmountMicros
                                    controller.cachedProductPrices[prefsKey] = Pair(
                                        priceDecimal,
                                        phase.priceCurrencyCode
                                    )

                                    Log.d("IAPControllerV2", "save SUBS pref key: $prefsKey, price: $priceDecimal")
                                    // Zero prices stay in the memory cache but are not persisted,
                                    // so after a restart getPriceFromPrefs falls back to its
                                    // default for them.
                                    if (priceDecimal > 0) {
                                        controller.sharedPrefs.edit {
                                            putLong(prefsKey, priceDecimal)
                                        }
                                        Log.d(
                                            "IAPControllerV2", "productID : ${it.productId}" +
                                                " basePlanId: $basePlanId, priceDecimal: $priceDecimal"
                                        )
                                    }
                                }

                                Log.d("IAPControllerV2", "basePlanId: $basePlanId, offerId: $offerId, offerToken: $offerToken")
                            }
                        }
                        else -> {
                            val oneTimePurchaseOfferDetails = it.oneTimePurchaseOfferDetails
                            if (oneTimePurchaseOfferDetails != null) {
                                // This key has the "inapp_<productId>" form that getPriceFromPrefs
                                // builds for the INAPP type.
                                val productId = "${ProductType.INAPP}_${it.productId}"
                                val currencyCode = oneTimePurchaseOfferDetails.priceCurrencyCode ?: "USD"
                                val priceDecimal = oneTimePurchaseOfferDetails.priceAmountMicros
                                // The last one-time product processed sets the currency that
                                // getPriceFromPrefs applies to prices read from preferences.
                                controller.defaultCurrencyCode = currencyCode
                                Log.d("IAPControllerV2", "save INAPP pref key: $productId, price: $priceDecimal")
                                controller.cachedProductPrices[productId] = Pair(
                                    priceDecimal,
                                    currencyCode
                                )
                                // Save to SharedPreferences
                                controller.sharedPrefs.edit {
                                    putLong(productId, priceDecimal)
                                }
                            }
                        }
                    }
                }
                // The value is the one-time formatted price, or else the first phase of the first
                // subscription offer, or else "".
                it.productId to (it.oneTimePurchaseOfferDetails?.formattedPrice
                    ?: it.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                    ?: "")
            }
            callBack.invoke(priceMap)
        } else {
            callBack.invoke(emptyMap())
        }
    }

    /**
     * billingResult is not checked, so a failed query still counts toward the controller's two
     * responses and adds whatever list it received. Both branches do the same thing.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        when (this.classId) {
            0 -> {
                (`object` as MutableList<Purchase>).addAll(purchases)
                (otherObject as (() -> Unit)).invoke()
            }

            else -> {
                (`object` as MutableList<Purchase>).addAll(purchases)
                (otherObject as (() -> Unit)).invoke()
            }
        }
    }
}
