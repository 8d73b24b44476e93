/*
 * Handles every button of an IAP fragment, with classId choosing the action. Id 0 closes the
 * screen, then either shows a full-screen ad whose dismissal reports the close or reports it at
 * once. Ids 1 and 2 record the chosen package, flip the two package layouts' selected state and
 * swap the plan text. Any other id starts a subscription through IAPControllerV2. Every case
 * except 0 casts frag to IAPDramaFragment.
 */
package com.bridaria.videoplayer.musicplayer.stream.iap

import android.view.View

import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds

class BaseIAPFragClickListener(private val frag: BaseIAPFrag<*>, private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {  // close button
                // Inside PremiumActivity the whole activity finishes. In any other host only the
                // fragment's back stack entry is popped.
                if (frag.activity is PremiumActivity) {
                    frag.activity?.finish()
                } else {
                    frag.activity?.supportFragmentManager?.popBackStack()
                }
                // When showInter is set, IapClosedAdListener sends onIAPClose after the ad is
                // dismissed, so the close callback comes once by one of the two paths.
                if (frag.showInter) {
                    showFullAds(frag.activity, IapClosedAdListener(frag))
                } else {
                    IAPCallbackSingleton.getInstance().onIAPClose()
                }
            }

            1 -> {  // second package selected
                frag.packageSelected = BaseIAPFrag.TypePurchase.PACKAGE_2
                frag.layoutPackage2?.isSelected = true
                frag.layoutPackage1?.isSelected = false
                (frag as IAPDramaFragment).binding.textPlanInfo.text = frag.textPackInfo2
                // Called only after packageSelected and both layouts' selected states hold the new
                // choice.
                frag.handleBtnStart()
            }

            2 -> {  // first package selected
                frag.packageSelected = BaseIAPFrag.TypePurchase.PACKAGE_1
                frag.layoutPackage1?.isSelected = true
                frag.layoutPackage2?.isSelected = false
                (frag as IAPDramaFragment).binding.textPlanInfo.text = frag.textPackInfo1
                frag.handleBtnStart()
            }

            else -> {  // start purchase of the selected package
                // PACKAGE_1 maps to plan "year" with offer "free-trial" when a trial or offer
                // exists, else plan "month" with no offer. Any other selection maps to "year" with
                // "first-month-sale", or "year" with no offer.
                if (frag.packageSelected == BaseIAPFrag.TypePurchase.PACKAGE_1) {
                    (frag as IAPDramaFragment).activity?.let {
                        if (IAPControllerV2.getInstance(it).hasFreeTrialOrOffer()) {
                            IAPControllerV2.getInstance(it).launchSubscription(it, "year", "free-trial")
                        } else {
                            IAPControllerV2.getInstance(it).launchSubscription(it, "month", null)
                        }
                    }
                } else {
                    (frag as IAPDramaFragment).activity?.let {
                        if (IAPControllerV2.getInstance(it).hasFreeTrialOrOffer()) {
                            IAPControllerV2.getInstance(it).launchSubscription(it, "year", "first-month-sale")
                        } else {
                            IAPControllerV2.getInstance(it).launchSubscription(it, "year", null)
                        }
                    }
                }
            }
        }
    }
}
