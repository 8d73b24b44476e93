/*
 * Bottom sheet that offers share, open-in-browser and unsubscribe actions for one channel. The
 * caller sets item and callbackDelete before the sheet is shown. initView wires each button to act
 * on item, or to fire callbackDelete, and then close the sheet. It also loads a native ad into the
 * sheet's ad slot.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import org.schabi.newpipe.databinding.DialogUnsubscibeBinding
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.util.external_communication.ShareUtils

class DialogUnsub : BaseBottomSheetDialogFragment<DialogUnsubscibeBinding>(
    DialogUnsubscibeBinding::inflate
) {
    var item: ChannelInfoItem? = null
    var callbackDelete : (()->Unit)? = null

    override fun initView(view: View) = binding.run {
        btnShare.setOnClickListener {
            item?.let {
                ShareUtils.shareText(
                    requireContext(),
                    it.name,
                    it.url,
                    it.thumbnails
                )
            }
            // The sheet closes even when item is null and nothing was shared.
            dismissAllowingStateLoss()
        }

        btnOpenBrowser.setOnClickListener {
            item?.let { ShareUtils.openUrlInBrowser(requireContext(), it.url) }
            dismissAllowingStateLoss()
        }

        unsubscribe.setOnClickListener {
            // The removal itself is left to the caller. With no callback set, this button only
            // closes the sheet.
            callbackDelete?.invoke()
            dismissAllowingStateLoss()
        }

        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.native_ads_bottom,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            false
        )
    }
}
