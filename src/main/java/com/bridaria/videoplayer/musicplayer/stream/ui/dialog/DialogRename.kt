/*
 * Shows a rename dialog that reuses the create-playlist layout and puts a native ad in its bottom
 * slot. initView prefills the field with `text`, switches the Done label's color as the field goes
 * between empty and non-empty, and on Done passes the entry to `callback` and dismisses. `text`
 * must be set before initView runs; `callback` is read only when Done is tapped.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.text.InputType
import androidx.core.widget.doAfterTextChanged
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import java.util.concurrent.atomic.AtomicBoolean
import org.schabi.newpipe.databinding.DialogCreatePlaylistsBinding

class DialogRename: BaseDialogFragment<DialogCreatePlaylistsBinding>(DialogCreatePlaylistsBinding::inflate) {
    var callback: ((String) -> Unit)? = null
    var text: String = ""
    // Whether the Done button currently shows the highlighted color
    val setColorDone = AtomicBoolean()

    override fun initView() {
        binding.dialogEditText.doAfterTextChanged {
            // compareAndSet recolors only when the field goes between empty and non-empty, not on
            // every keystroke.
            if (it.toString().length > 0 && setColorDone.compareAndSet(false, true)) {
                binding.tvCreate.setTextColor(
                    resources.getColor(
                        R.color.color_e0,
                        null
                    )
                )
            } else if (it.toString().isEmpty() && setColorDone.compareAndSet(true, false)) {
                binding.tvCreate.setTextColor(
                    resources.getColor(
                        R.color.color_80,
                        null
                    )
                )
            }
        }

        binding.tvTitle.text = context?.getString(R.string.rename)
        binding.dialogEditText.inputType = InputType.TYPE_CLASS_TEXT
        // The listener is attached first, so a non-empty prefill highlights Done at once.
        binding.dialogEditText.setText(text)
        // Puts the cursor after the prefilled name.
        binding.dialogEditText.setSelection(text.length)
        binding.tvCreate.setOnClickListener {
            val text = binding.dialogEditText.text
            // Empty input is ignored: the callback is not called and the dialog stays open.
            if (text?.isNotEmpty() == true) {
                callback?.invoke(text.toString())
                dismissAllowingStateLoss()
            }
        }
        binding.tvCancel.setOnClickListener {
            this.dismissAllowingStateLoss()
        }
        binding.dialogEditText.setHint(R.string.enter_here)
        binding.tvCreate.text = getString(R.string.done)
        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.native_ads_bottom, binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd, false, getString(R.string.admob_native_dialog)
        )
    }

}
