/*
 * Shows a bottom sheet whose three buttons each pass a fixed action string to the caller's
 * callback and then close the sheet.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View
import org.schabi.newpipe.databinding.BottomDialogImportBinding

class DialogImport : BaseBottomSheetDialogFragment<BottomDialogImportBinding>(
    BottomDialogImportBinding::inflate
) {
    /**
     * Set this before any button is tapped; while it is null, a tap only closes the sheet and
     * reports no choice.
     */
    var callback: ((String) -> Unit)? = null

    override fun initView(view: View) {
        binding.btnImportExport.setOnClickListener {
            callback?.invoke("com.btb.bridaria.import.previous")
            dismissAllowingStateLoss()
        }

        binding.btnYoutube.setOnClickListener {
            callback?.invoke("com.btb.bridaria.import.youtube")
            dismissAllowingStateLoss()
        }

        binding.btnExport.setOnClickListener {
            callback?.invoke("com.btb.bridaria.export.file")
            dismissAllowingStateLoss()
        }
    }
}
