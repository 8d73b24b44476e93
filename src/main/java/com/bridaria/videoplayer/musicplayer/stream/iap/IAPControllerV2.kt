/*
 * Tracks whether the user holds a premium purchase through Google Play Billing and keeps that flag
 * in three places: the isPremium AtomicBoolean, BaseApplication.isPremium and the "iap_is_premium"
 * preference, which init reads back so the last known state exists before billing connects.
 * startConnection must run first. On a successful setup, the connection listener queries owned
 * one-time and subscription purchases and the product details of both id sets, and hands the
 * results to IAPResponseListener and then to IAPResultCallback. Purchase flows report through
 * onPurchasesUpdated and queried purchases through processActivePurchases, and both end in
 * processPurchaseSucceed or processPurchaseDecline, which rewrite all three flags. Prices from the
 * details query are cached in memory and in preferences so getPriceFromPrefs can format them
 * later.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.alroren.core.utils.CoroutineTaskManager
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Currency
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Used as a process-wide instance through getInstance, and registered as its own
 * PurchasesUpdatedListener by the billingClient builder below.
 */
class IAPControllerV2(val context: Context) : PurchasesUpdatedListener {

    companion object {
        /**
         * Volatile makes the write inside the synchronized block visible to the unsynchronized
         * first read in getInstance.
         */
        @Volatile
        var INSTANCE: IAPControllerV2? = null

        /**
         * Double-checked locking keeps one instance. An Application context is stored as is, and
         * any other context is swapped for its application context. Only the first call's context
         * is used; later calls return the existing instance whatever they pass.
         */
        fun getInstance(context: Context): IAPControllerV2 {
            if (context is Application) {
                return INSTANCE ?: synchronized(this) {
                    INSTANCE ?: IAPControllerV2(context).also { INSTANCE = it }
                }
            }
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: IAPControllerV2(context.applicationContext).also { INSTANCE = it }
            }
        }
    }

    val isPremium: AtomicBoolean = AtomicBoolean(false)
    /**
     * Built with pending purchases enabled for one-time products. Queries and billing flows need
     * startConnection to have finished setup first.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .setListener(this)
        .build()
    val sharedPrefs = context.getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)
    /**
     * Holds either the latest list from onPurchasesUpdated or the combined one-time and
     * subscription result of queryActivePurchases, whichever wrote last.
     */
    val _purchaseState = MutableStateFlow<List<Purchase>>(emptyList())
    val inAppProductIds = setOf("com.package.iap.vip_lifetime")
    val subsProductIds = setOf("com.play.dramatv.iap.subs")
    private val activePurchases = _purchaseState.value
        .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && it.isAcknowledged }
        .flatMap { purchase -> purchase.products.map { it to purchase } }
        .toMap()
    /**
     * Filled by IAPResponseListener and keyed by product id. hasFreeTrialOrOffer reads it, so it
     * stays empty until a details query succeeds.
     */
    val cachedProductDetails = mutableMapOf<String, ProductDetails>()
    /**
     * Keys are "subs_<productId>_<basePlanId>_<offerId>" or "inapp_<productId>". The Long is the
     * price in micros as Play reports it, so 4.99 is stored as 4990000.
     */
    val cachedProductPrices = mutableMapOf<String, Pair<Long, String>>() // (priceDecimal, currencyCode)
    /**
     * Replaced by the currency of the most recent one-time product details. It is used when a
     * price comes from preferences, because only the micros are persisted there.
     */
    var defaultCurrencyCode: String = "USD"

    init {
        isPremium.set(sharedPrefs.getBoolean("iap_is_premium", false))
        BaseApplication.isPremium = sharedPrefs.getBoolean("iap_is_premium", false)
    }

    /**
     * Maps one-time product ids to their purchase tokens. Only processActivePurchases fills it.
     */
    val inAppPurchaseTokenMap = hashMapOf<String?, String>()
    /**
     * Invoked only from processPurchaseSucceed.
     */
    var callback: PurchaseCallback? = null
    /**
     * Counts reconnect attempts since the last successful setup and sets the reconnect delay.
     */
    var retryTimes = 0

    /**
     * Prefixes the currency symbol and uses two decimals. For example, 4.99 with "USD" gives the
     * symbol for the default locale followed by "4.99". An unknown code makes Currency.getInstance
     * throw, so the raw code is prefixed instead. String.format uses the default locale, so the
     * decimal separator may be a comma.
     */
    fun formatPrice(priceDecimal: Double, currencyCode: String): String {
        return try {
            val currency = Currency.getInstance(currencyCode)
            currency.symbol + String.format("%.2f", priceDecimal)
        } catch (e: Exception) {
            currencyCode + String.format("%.2f", priceDecimal)
        }
    }

    /**
     * Looks in the memory cache first, using the cached currency. It then tries preferences with
     * defaultCurrencyCode, and finally returns defaultPrice. The product id is fixed whatever the
     * type. The default offerId "" matches the "" that IAPResponseListener stores for offers
     * without an id. For example, basePlanId "monthly" with a cached 4990000 micros yields 4.99.
     */
    fun getPriceFromPrefs(
        basePlanId: String,
        defaultPrice: String,
        offerId: String = "",
        type: String = BillingClient.ProductType.SUBS
    ): String {
        val productId = "com.play.dramatv.iap.subs"
        val key = if (type == BillingClient.ProductType.INAPP) {
            "${BillingClient.ProductType.INAPP}_$productId"
        } else {
            "${BillingClient.ProductType.SUBS}_${productId}_${basePlanId}_$offerId"
        }
        Log.d("IAPControllerV2", "getPriceFromPrefs: $key")
        val cached = cachedProductPrices[key]
        return when {
            cached != null -> formatPrice(cached.first / 1_000_000.0, cached.second)
            else -> {
                // A stored 0 is treated as absent, and the listener never persists non-positive
                // subscription prices. So a free first phase falls through to defaultPrice unless
                // the memory cache already holds it.
                val priceMicros = sharedPrefs.getLong(key, 0L)
                if (priceMicros != 0L) {
                    formatPrice(priceMicros / 1_000_000.0, defaultCurrencyCode)
                } else {
                    defaultPrice
                }
            }
        }
    }

    /**
     * Runs asynchronously. IAPResponseListener with classId 2 caches the details on this
     * controller and calls callBack with productId to formatted price, or with an empty map if the
     * query fails.
     */
    fun getProductPriceInfo(
        productIds: Set<String>,
        productType: String,
        callBack: (Map<String, String>) -> Unit
    ) {
        val products = productIds.map { productId ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(productType)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        billingClient.queryProductDetailsAsync(
            params,
            IAPResponseListener(2, callBack, this@IAPControllerV2)
        )
    }

    /**
     * Does nothing without an activity. Otherwise it queries the subscription's details, picks an
     * offer token for basePlanId and launches the purchase sheet. No sheet opens if no matching
     * offer is found.
     */
    fun launchSubscription(activity: Activity?, basePlanId: String, offerId: String?) {
        activity ?: return

        val productDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(
                listOf(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId("com.play.dramatv.iap.subs")
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                )
            )
            .build()

        billingClient.queryProductDetailsAsync(productDetailsParams) { _, productDetailsList ->
            var offerToken: String? = null
            // Among offers of the requested base plan, an offer whose offerId equals offerId wins
            // and stops the scan. Otherwise the last offer with a null offerId (the plain base
            // plan) is kept. If offerId is null, the first null-id offer matches the equality and
            // ends the scan at once.
            outerLoop@ for (productDetails in productDetailsList) {
                val offerDetailsList =
                    productDetails.subscriptionOfferDetails?.filter { it.basePlanId == basePlanId }
                for (offer in offerDetailsList.orEmpty()) {
                    if (offer.offerId == offerId) {
                        offerToken = offer.offerToken
                        break
                    } else if (offer.offerId == null) {
                        offerToken = offer.offerToken
                    }
                }
                // Stops at the first product that produced any token, including the base-plan
                // fallback.
                if (offerToken != null) break@outerLoop
            }

            val productDetailsParamsList = offerToken?.let {
                listOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetailsList.first())
                        .setOfferToken(it)
                        .build()
                )
            } ?: emptyList()

            if (productDetailsParamsList.isNotEmpty()) {
                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()
                val response = billingClient.launchBillingFlow(activity, billingFlowParams)
                // An already owned subscription is treated as an immediate success without waiting
                // for onPurchasesUpdated.
                if (response.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    processPurchaseSucceed("")
                }
            }
        }
    }

    /**
     * OK with a list stores the list and re-evaluates premium. ALREADY_OWNED grants premium. Every
     * other outcome, including OK with a null list and user cancellation, goes through
     * processPurchaseDecline and clears premium.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            _purchaseState.value = purchases
            handlePurchaseList(purchases)
            purchases.forEach {
                Log.d("IAPControllerV2", "it.products = ${it.products}")
                // Marks the offer as used as soon as the subscription product appears in any
                // purchase state, including pending, which makes hasFreeTrialOrOffer return false
                // from then on.
                if (it.products.contains("com.play.dramatv.iap.subs")) {
                    sharedPrefs.edit {
                        putBoolean("used_offer_com.play.dramatv.iap.subs", true)
                    }
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            processPurchaseSucceed("")
        } else {
            processPurchaseDecline("", billingResult.debugMessage)
        }
    }

    /**
     * Purchased but unacknowledged items get an asynchronous acknowledgement whose result is
     * ignored. Premium is granted without waiting for that result if any item is PURCHASED. An
     * empty list or a list of only pending items declines.
     */
    fun handlePurchaseList(purchases: List<Purchase>) {
        var isPurchased = false
        for (purchase in purchases) {
            val purchaseState = purchase.purchaseState
            // Pending purchases are neither acknowledged nor counted
            if (purchaseState == Purchase.PurchaseState.PURCHASED) {
                val isAcknowledged = purchase.isAcknowledged
                if (!isAcknowledged) {
                    val token = purchase.purchaseToken
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(token)
                        .build()
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                        // do nothing
                    }
                }
                isPurchased = true
            }
        }
        if (isPurchased) {
            processPurchaseSucceed("")
        } else {
            processPurchaseDecline("", "")
        }
    }

    /**
     * Runs the one-time and subscription queries in parallel, both appending to handledPurchases.
     * Each response bumps count, and callBack runs once, after the second response, in whichever
     * order they arrive. If one query never responds, callBack never runs.
     */
    fun queryActivePurchases(callBack: (List<Purchase>) -> Unit) {
        var count = 0
        val handledPurchases = mutableListOf<Purchase>()
        fun onResult() {
            count++
            if (count == 2) {
                _purchaseState.value = handledPurchases
                callBack(handledPurchases)
            }
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),
            IAPResponseListener(0, handledPurchases, ::onResult)
        )
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            IAPResponseListener(1, handledPurchases, ::onResult)
        )
    }

    // Premium if any purchase is in the purchased state; unacknowledged ones get acknowledged
    fun processActivePurchases(purchases: List<Purchase>) {
        Log.d("IAPControllerV2", "processActivePurchases: ${purchases.map { it.products }}")
        var productId: String? = null
        var hasActivePurchase = false
        // productId ends up as the first product of the last purchased entry and is used only in
        // the log below.
        for (purchase in purchases) {
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                productId = purchase.products.firstOrNull()
                val productType = when (productId) {
                    in inAppProductIds -> BillingClient.ProductType.INAPP
                    in subsProductIds -> BillingClient.ProductType.SUBS
                    else -> "UNKNOWN"
                }
                if (productType == BillingClient.ProductType.INAPP && productId != null) {
                    inAppPurchaseTokenMap[productId] = purchase.purchaseToken
                }
                if (!purchase.isAcknowledged) {
                    // handlePurchaseList calls processPurchaseSucceed itself, so success can be
                    // applied several times before the final check below.
                    handlePurchaseList(listOf(purchase))
                }
                hasActivePurchase = true
            }
        }
        Log.d("IAPControllerV2", "isPremium: $hasActivePurchase, productId $productId")
        if (hasActivePurchase) {
            processPurchaseSucceed("")
        } else {
            processPurchaseDecline("", "")
        }
    }

    /**
     * Clears all three premium flags. Both parameters are used only in the log, and callback is
     * not told.
     */
    fun processPurchaseDecline(purchaseToken: String, billingMsg: String) {
        isPremium.set(false)

        sharedPrefs.edit {
            putBoolean("iap_is_premium", false)
        }
        BaseApplication.isPremium = false
        Log.i("IAPControllerV2", "kkkkk processPurchaseDecline = $purchaseToken")
    }

    fun processPurchaseSucceed(purchaseToken: String?) {
        isPremium.set(true)

        // Every caller in this class passes "", which is not null, so callback fires on each
        // success path, including restores from queries.
        purchaseToken?.let {
            callback?.onPurchaseSuccess()
        }
        BaseApplication.isPremium = true

        sharedPrefs.edit {
            putBoolean("iap_is_premium", true)
        }
        Log.i("IAPControllerV2", "kkkkk processPurchaseSucceed = $purchaseToken")
    }

    /**
     * Each connection attempt gets a fresh StartConnectionListener, and reconnects after a
     * disconnect are scheduled by that listener.
     */
    fun startConnection() {
        billingClient.startConnection(StartConnectionListener())
    }

    /**
     * Returns false once the offer flag is set, or while the subscription's details are not cached
     * yet. Otherwise it returns true if any offer has a zero-price phase or has an offerId.
     */
    fun hasFreeTrialOrOffer(): Boolean {
        // Kiểm tra xem user đã sử dụng offer/trial chưa
        val hasUsedOffer =
            sharedPrefs.getBoolean("used_offer_com.play.dramatv.iap.subs", false)
        if (hasUsedOffer) return false
        val productDetails = cachedProductDetails["com.play.dramatv.iap.subs"] ?: return false
        val offers = productDetails.subscriptionOfferDetails ?: return false
        return offers.any { offerDetails ->
            offerDetails.pricingPhases.pricingPhaseList.let { phases ->
                phases.any { it.priceAmountMicros == 0L } || // Free trial
                    offerDetails.offerId != null // Có offer
            }
        }
    }

    inner class StartConnectionListener : BillingClientStateListener {
        /**
         * OK and ALREADY_OWNED reset retryTimes and start the three queries. Any other setup
         * result is dropped with no retry from here.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK, BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    retryTimes = 0
                    queryActivePurchases(IAPResultCallback(this@IAPControllerV2, 1))
                    getProductPriceInfo(
                        inAppProductIds,
                        BillingClient.ProductType.INAPP,
                        IAPResultCallback(this@IAPControllerV2, 2)
                    )
                    getProductPriceInfo(
                        subsProductIds,
                        BillingClient.ProductType.SUBS,
                        IAPResultCallback(this@IAPControllerV2, 3)
                    )

                    Log.d("IAPControllerV2", "onBillingSetupFinished>> retry $retryTimes")
                }

                else -> {
                    // do nothing
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            retryTimes += 1
            // The first ten reconnects wait 1 second and later ones wait 10 seconds. For example,
            // retryTimes 11 gives 10000 ms.
            val delay = if (retryTimes > 10) 10000L else 1000L
            CoroutineTaskManager.runDelayed(delay) { billingClient.startConnection(StartConnectionListener()) }
            Log.w("IAPControllerV2", "onBillingServiceDisconnected>> retry $retryTimes")
        }

    }
}
