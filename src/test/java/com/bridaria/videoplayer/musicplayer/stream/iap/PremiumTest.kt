/*
 * Robolectric tests of the premium screen and IAPControllerV2. open() starts PremiumActivity with
 * the show_inter extra false and returns the IAPDramaFragment in main_container. The tests then
 * read its text views, click its packages or its start button, or hand purchases straight to
 * controller.onPurchasesUpdated. Plan prices are read from the "iap_prefs" SharedPreferences under
 * keys built from product id and period, and premium is stored there as "iap_is_premium". setUp
 * clears the controller singleton and BaseApplication's premium flag so no state carries over
 * between tests.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.*
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.play.dramatv.drama.shorts.film.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The premium screen: plans and prices from stored prices, package choice, start, and purchase handling. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * These are getters, so each access reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("iap_prefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // With INSTANCE cleared, getInstance builds a new controller. A billing client swapped in
        // by an earlier test cannot leak into the next one.
        IAPControllerV2.INSTANCE = null
        BaseApplication.isPremium = false
    }

    /** Opens PremiumActivity the way startPremiumActivity does and returns its IAPDramaFragment. */
    private fun open(): IAPDramaFragment {
        val activity = Robolectric.buildActivity(
            PremiumActivity::class.java,
            Intent(app, PremiumActivity::class.java).putExtra("com.bridaria.show_inter", false)
        ).setup().get()
        // Fragment transactions and UI updates are posted, so the looper is drained before the
        // fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.main_container) as IAPDramaFragment
    }

    private fun text(frag: IAPDramaFragment, id: Int) = frag.requireView().findViewById<TextView>(id).text.toString()

    private fun click(frag: IAPDramaFragment, id: Int) {
        frag.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Builds a Purchase from its JSON form. The billing library reads purchaseState 4 as pending
     * and 1 as purchased. The product id matches the keys used for stored prices.
     */
    private fun purchase(state: Int) = Purchase(
        """{"orderId":"GPA.1","packageName":"${app.packageName}","productId":"com.play.dramatv.iap.subs",""" +
            """"purchaseTime":1,"purchaseState":$state,"purchaseToken":"token-1","acknowledged":true}""",
        "signature"
    )

    @Test
    fun plansAndPricesFromStoredPricesAndPackageSwitch() {
        // Prices are stored in micros, as the billing library reports them: 2_990_000 is $2.99 and
        // 23_990_000 is $23.99.
        prefs.edit().putLong("subs_com.play.dramatv.iap.subs_month_", 2_990_000L)
            .putLong("subs_com.play.dramatv.iap.subs_year_", 23_990_000L).commit()
        val frag = open()
        assertEquals("Monthly", text(frag, R.id.pack1Name))
        assertEquals("Only $2.99/month", text(frag, R.id.pack1Price))
        assertEquals("Yearly", text(frag, R.id.pack2Name))
        assertEquals("$23.99/year", text(frag, R.id.pack2Price))
        assertEquals("Just $2.99/month", text(frag, R.id.textPlanInfo))
        assertEquals("Continue", text(frag, R.id.btn_start))

        // Package 2 shows the yearly plan text (the year spread over a month: 23.99 * 30 / 365).
        click(frag, R.id.ll_iap_package_2)
        assertEquals(BaseIAPFrag.TypePurchase.PACKAGE_2, frag.packageSelected)
        assertTrue(frag.requireView().findViewById<View>(R.id.ll_iap_package_2).isSelected)
        // Worked example: 23.99 × 30 / 365 = 1.9717…, which is shown as $1.97.
        assertEquals("Just $23.99 (~$1.97/month)", text(frag, R.id.textPlanInfo))
        click(frag, R.id.ll_iap_package_1)
        assertEquals(BaseIAPFrag.TypePurchase.PACKAGE_1, frag.packageSelected)
        assertFalse(frag.requireView().findViewById<View>(R.id.ll_iap_package_2).isSelected)
        assertEquals("Just $2.99/month", text(frag, R.id.textPlanInfo))
    }

    @Test
    fun startLaunchesSubscriptionThroughBillingAndStaysUnpaid() {
        val controller = IAPControllerV2.getInstance(app)
        val billing = RecordingBillingClient(controller.billingClient)
        // The billingClient field is private, so the recorder is put in by reflection after the
        // controller is built. startConnection must come after the swap so its call is recorded.
        IAPControllerV2::class.java.getDeclaredField("billingClient").apply { isAccessible = true }.set(controller, billing)
        controller.startConnection() // as the launcher does
        shadowOf(Looper.getMainLooper()).idle()
        // Under Robolectric the billing client's setup finishes with BILLING_UNAVAILABLE.
        assertEquals(listOf("connect:${BillingClient.BillingResponseCode.BILLING_UNAVAILABLE}"), billing.calls)
        val frag = open()
        // Drains every activity started so far, so the null check after the click only sees
        // activities started by it.
        while (shadowOf(app).nextStartedActivity != null) Unit
        click(frag, R.id.btn_start)
        // Start asks the billing client for the subscription's offers; it has none to give, so no flow opens.
        assertEquals("details:${BillingClient.BillingResponseCode.SERVICE_DISCONNECTED}", billing.calls.last())
        // There are exactly two entries, connect and details, and no "launch" entry. So
        // launchBillingFlow was never called.
        assertEquals(2, billing.calls.size)
        assertEquals(null, shadowOf(app).nextStartedActivity)
        assertFalse(controller.isPremium.get())
        assertFalse(BaseApplication.isPremium())
        assertFalse(frag.requireActivity().isFinishing)
    }

    @Test
    fun purchasedAcknowledgedMakesPremiumPendingDoesNot() {
        val frag = open()
        val controller = IAPControllerV2.getInstance(app)
        val ok = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build()

        // A pending purchase must change neither the controller, nor the application flag, nor the
        // stored flag.
        controller.onPurchasesUpdated(ok, listOf(purchase(4)))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(controller.isPremium.get())
        assertFalse(BaseApplication.isPremium())
        assertFalse(prefs.getBoolean("iap_is_premium", false))
        assertFalse(frag.requireActivity().isFinishing)

        // A purchased purchase sets all three flags after the posted work runs.
        controller.onPurchasesUpdated(ok, listOf(purchase(1)))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.isPremium.get())
        assertTrue(BaseApplication.isPremium())
        assertTrue(prefs.getBoolean("iap_is_premium", false))
        // The open premium screen is told and closes.
        assertTrue(frag.requireActivity().isFinishing)
    }
}

/** The real billing client, recording what the app asks of it and what it answers. */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
private class RecordingBillingClient(private val real: BillingClient) : BillingClient() {
    /**
     * Each call is recorded in order as "connect:", "details:" or "launch:" followed by the
     * response code.
     */
    val calls = mutableListOf<String>()

    /**
     * Wraps the caller's listener so the setup result is recorded before being passed on. A
     * disconnect is forwarded without a record.
     */
    override fun startConnection(l: BillingClientStateListener) = real.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(r: BillingResult) {
            calls += "connect:${r.responseCode}"
            l.onBillingSetupFinished(r)
        }

        override fun onBillingServiceDisconnected() = l.onBillingServiceDisconnected()
    })

    /**
     * The details response is recorded before it is forwarded, so calls.last() reflects the latest
     * query.
     */
    override fun queryProductDetailsAsync(p: QueryProductDetailsParams, l: ProductDetailsResponseListener) =
        real.queryProductDetailsAsync(p) { r, list ->
            calls += "details:${r.responseCode}"
            l.onProductDetailsResponse(r, list)
        }

    override fun launchBillingFlow(a: Activity, p: BillingFlowParams) =
        real.launchBillingFlow(a, p).also { calls += "launch:${it.responseCode}" }

    /**
     * BillingClient is abstract, so every remaining member is implemented here and forwarded to
     * the real client unchanged.
     */
    override fun getConnectionState() = real.connectionState
    override fun isReady() = real.isReady
    override fun endConnection() = real.endConnection()
    override fun isFeatureSupported(f: String) = real.isFeatureSupported(f)
    override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = real.acknowledgePurchase(p, l)
    override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = real.consumeAsync(p, l)
    override fun queryPurchasesAsync(p: QueryPurchasesParams, l: PurchasesResponseListener) = real.queryPurchasesAsync(p, l)
    override fun queryPurchasesAsync(t: String, l: PurchasesResponseListener) = real.queryPurchasesAsync(t, l)
    override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = real.queryPurchaseHistoryAsync(p, l)
    override fun queryPurchaseHistoryAsync(t: String, l: PurchaseHistoryResponseListener) = real.queryPurchaseHistoryAsync(t, l)
    override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = real.querySkuDetailsAsync(p, l)
    override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = real.getBillingConfigAsync(p, l)
    override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = real.showInAppMessages(a, p, l)
    override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) =
        real.showAlternativeBillingOnlyInformationDialog(a, l)
    override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) =
        real.showExternalOfferInformationDialog(a, l)
    override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) =
        real.isAlternativeBillingOnlyAvailableAsync(l)
    override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = real.isExternalOfferAvailableAsync(l)
    override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) =
        real.createAlternativeBillingOnlyReportingDetailsAsync(l)
    override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) =
        real.createExternalOfferReportingDetailsAsync(l)
}
