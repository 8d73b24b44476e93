/*
 * Paywall screen that wires the two package rows, the close icon and the start button to
 * BaseIAPFrag click listeners, then fills in the package names, prices and a plan summary line.
 * Prices come from IAPControllerV2, either as cached price strings for the monthly, yearly and
 * offer plans, or as the yearly price in micros, from which a per-month figure is derived. The
 * controller's hasFreeTrialOrOffer result picks between trial/offer wording and plain
 * monthly/yearly wording, both here and on the start button. The close icon appears at once for
 * premium users and after a delay for everyone else.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import org.schabi.newpipe.databinding.FragmentIapDramaBinding

class IAPDramaFragment : BaseIAPFrag<FragmentIapDramaBinding>(FragmentIapDramaBinding::inflate) {
    /**
     * Summary lines built at the end of initView; textPlanInfo is first set to textPackInfo1,
     * matching the initially selected package 1.
     */
    var textPackInfo1: String = ""
    var textPackInfo2: String = ""

    /**
     * The button reads "try for free" only when a trial or offer exists and package 1 is selected;
     * otherwise it reads "continue". Nothing changes while the fragment has no context.
     */
    override fun handleBtnStart() {
        context?.let { safeContext ->
            val iapController = IAPControllerV2.getInstance(safeContext)
            val hasFreeTrialOrOffer = iapController.hasFreeTrialOrOffer()

            if (hasFreeTrialOrOffer && packageSelected == TypePurchase.PACKAGE_1) {
                binding.btnStart.text = safeContext.getString(R.string.try_for_free)
            } else {
                binding.btnStart.text = safeContext.getString(R.string.txt_continue)
            }
        }
    }

    override fun initView() {
        activity?.let {
            // Registers this fragment as the controller's callback, which only happens while it is
            // attached to an activity.
            IAPControllerV2.getInstance(it).callback = this
        }
        btnStart = binding.root.findViewById(R.id.btn_start)
        layoutPackage1 = binding.root.findViewById(R.id.ll_iap_package_1)
        layoutPackage2 = binding.root.findViewById(R.id.ll_iap_package_2)
        ivClose = binding.root.findViewById(R.id.iv_close)

        // Package 1 starts selected, consistent with textPlanInfo showing textPackInfo1 below.
        layoutPackage1?.isSelected = true
        layoutPackage2?.isSelected = false
        handleBtnStart()
        // Each view passes its own code to BaseIAPFragClickListener: package 2 uses 1, package 1
        // uses 2, close uses 0 and start uses 3.
        layoutPackage2?.setOnClickListener(BaseIAPFragClickListener(this, 1))
        layoutPackage1?.setOnClickListener(BaseIAPFragClickListener(this, 2))
        ivClose?.setOnClickListener(BaseIAPFragClickListener(this, 0))
        btnStart?.setOnClickListener(BaseIAPFragClickListener(this, 3))
        btnStart?.apply {
            startAnimation(AnimationUtils.loadAnimation(this@IAPDramaFragment.context, R.anim.anim_zoom_iap))
        }
        handleBtnStart()

        if (BaseApplication.isPremium()) {
            // The isAdded check keeps a detached fragment from touching the close icon.
            if (isAdded) ivClose?.visibility = View.VISIBLE
        } else {
            // Non-premium users see the close button only after a remote-configured delay
            CoroutineTaskManager.runDelayed(
                RemoteConfigHelper.getLongValue(3000L, "time_show_close_iap"),
                BaseIAPFragAction(this, 0)
            )
        }

        // If there is no activity, the metrics keep their defaults, so displayHeight is 0.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels

        val scrollView = binding.root.findViewById<NestedScrollView>(R.id.scroll_view)

        // ScrollLayoutListener gets the screen height and scroll view and runs on every global
        // layout pass of the start button's tree.
        btnStart?.viewTreeObserver?.addOnGlobalLayoutListener(
            ScrollLayoutListener(this, displayHeight, scrollView)
        )
        // Prices are read from the cache/remote config
        context?.let { safeContext ->
            val monthlyPrice = IAPControllerV2.getInstance(safeContext)
                .getPriceFromPrefs("month", "4.99")
            val yearlyPrice = IAPControllerV2.getInstance(safeContext)
                .getPriceFromPrefs("year", "19.99")
            val iapController = IAPControllerV2.getInstance(safeContext)
            // The yearly subscription's price: cached product details take precedence, and the
            // stored long in shared preferences is the fallback.
            val yearlyPriceDetails = iapController.cachedProductPrices["subs_com.play.dramatv.iap.subs_year_"]
            // The cached entry pairs price micros (first) with a currency code (second). Without
            // it, the stored long is used, and 0 means no price is known.
            val priceMicrosLong = yearlyPriceDetails?.first ?:
            iapController.sharedPrefs.getLong("subs_com.play.dramatv.iap.subs_year_", 0L)
            // With no known yearly price, a fixed placeholder string is shown instead of a
            // computed one.
            val yearlyPerMonth = if (priceMicrosLong == 0L)
                "$1.23"
            else {
                // Micros are spread over 365 days and scaled to 30, e.g. 19,990,000 micros × 30 /
                // 365,000,000 ≈ 1.643 per month.
                val pricePerMonth = priceMicrosLong * 30.0 / (365.0 * 1_000_000.0)
                // The currency comes from the same cached entry when present; otherwise the
                // controller's default is used.
                val currencyCode = yearlyPriceDetails?.second ?:
                iapController.defaultCurrencyCode
                iapController.formatPrice(pricePerMonth, currencyCode)
            }

            // Offer price
            val offerPriceFormatted = IAPControllerV2.getInstance(safeContext)
                .getPriceFromPrefs("year", "0.99", offerId = "first-month-sale")
            
            // Localized strings
            val strFreeTrialPrefix = getString(R.string.text_7_days_free)
            val strThen = getString(R.string.then).lowercase() // lowercased for use mid-sentence
            val strOfferIntro = getString(R.string.first_month)
            val strYear = getString(R.string.year)
            val strMonth = getString(R.string.month)
            val strOnlyPrefix = getString(R.string.just)
            
            // Same check handleBtnStart uses: true when the controller reports a free trial or
            // offer.
            val isPremiumOrHasOffer = IAPControllerV2.getInstance(safeContext).hasFreeTrialOrOffer()
            
            // Without an offer, the packs show monthly and yearly prices. With one, pack 1 becomes
            // the 7-day free trial and pack 2 the one-month offer price.
            if (!isPremiumOrHasOffer) {
                binding.pack2Name.text = getString(R.string.yearly)
                binding.pack2Price.text = "$yearlyPrice/$strYear"
                binding.pack1Price.text = "${getString(R.string.only)} $monthlyPrice/$strMonth"
                binding.pack1Name.text = getString(R.string.monthly)
            } else {
                binding.pack1Name.text = getString(R.string.free)
                binding.pack1Price.text = getString(R.string.text_7_days)
                binding.pack2Name.text = getString(R.string.text_1_month)
                binding.pack2Price.text = offerPriceFormatted
            }
            
            // Without an offer, e.g. with the fallback price this reads "<just> 4.99/<month>".
            textPackInfo1 = if (!isPremiumOrHasOffer) {
                "$strOnlyPrefix $monthlyPrice/$strMonth"
            } else {
                // Format: "X days free, then $YY/year (~$Z/month)"
                "$strFreeTrialPrefix, $strThen $yearlyPrice/$strYear (~$yearlyPerMonth/$strMonth)"
            }
            // Without an offer, pack 2 shows the yearly price followed by its per-month equivalent
            // in parentheses.
            textPackInfo2 = if (!isPremiumOrHasOffer) {
                "$strOnlyPrefix $yearlyPrice (~$yearlyPerMonth/$strMonth)"
            } else {
                // Format: "First month: $X, then $YY/year (~$Z/month)"
                "$strOfferIntro $offerPriceFormatted, $strThen $yearlyPrice/$strYear (~$yearlyPerMonth/$strMonth)"
            }
            binding.textPlanInfo.text = textPackInfo1
        }
    }

    override fun onFirebaseLogEvent() {
        // Event name that identifies this screen in analytics.
        FirebaseHelper.logEvent("frag_iap_drama")
    }
}
