/*
 * Shows a yes/no bottom sheet whose title and message are picked by a type key, and runs a
 * callback when the user confirms. Instances are built with newInstance, which stores the key and
 * callback before the sheet is shown. initView then reads the key once to set the texts.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import org.schabi.newpipe.databinding.DialogRemoveBinding

class DialogRemove :
    BaseBottomSheetDialogFragment<DialogRemoveBinding>(DialogRemoveBinding::inflate) {

    private var type = "com.btb.bridaria.remove.playlist"
    private var callBack: (() -> Unit)? = null

    override fun initView(view: View) {
        // The default key, and any key not listed here, matches no branch, so the title and
        // message keep whatever the layout defines.
        when (type) {
            "com.btb.bridaria.delete.videos" -> {
                binding.tvTitle.text = context?.getString(R.string.delete_videos)
                binding.tvContent.text = context?.getString(R.string.are_u_sure_delete_videos)
            }

            "com.btb.bridaria.delete.history" -> {
                binding.tvTitle.text = context?.getString(R.string.delete_history)
                binding.tvContent.text = context?.getString(R.string.are_u_sure_delete)
            }

            "com.btb.bridaria.delete.queue" -> {
                binding.tvTitle.text = context?.getString(R.string.delete_queue)
                binding.tvContent.text = context?.getString(R.string.are_u_sure_delete_queue)
            }
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvDone.setOnClickListener {
            // The callback runs before the sheet is dismissed. If it is null, Done only closes the
            // sheet.
            callBack?.invoke()
            dismissAllowingStateLoss()
        }
        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.native_ads_remove_playlist,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            true
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(
            type: String,
            callBack: (() -> Unit)?,
        ): DialogRemove {
            // The type and callback are kept only in this instance's fields, not in fragment
            // arguments.
            val instance = DialogRemove()
            instance.type = type
            instance.callBack = callBack
            return instance
        }
    }
}
