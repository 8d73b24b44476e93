/*
 * Lists the country keys of category 0 from HotVideoDataHolder, sorted, with one row marked. Set
 * current and callback before showing. A tap on a row passes its key to callback and then
 * dismisses; a tap on the root view dismisses with no pick.
 */
package com.bridaria.videoplayer.musicplayer.stream.drama

import androidx.recyclerview.widget.LinearLayoutManager

import com.alroren.core.utils.FirebaseHelper
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.BaseDialogFragment

import java.util.ArrayList
import java.util.Collections

import org.schabi.newpipe.databinding.DialogContentCoutryDramaBinding

class DialogDramaContentCountry :
    BaseDialogFragment<DialogContentCoutryDramaBinding>(DialogContentCoutryDramaBinding::inflate) {
    var callback: ((String) -> Unit)? = null
    var current = ""
    override fun initView() {
        val category = HotVideoDataHolder.getInstance().getCategory(0)
        val lstContent = ArrayList(category.keys)
        Collections.sort(lstContent)
        val adapter = DramaContentAdapter(lstContent) {
            callback?.invoke(it)
            dismiss()
        }
        adapter.itemChecked = current
        binding.rcvContent.adapter = adapter
        binding.rcvContent.layoutManager = LinearLayoutManager(context)
        // indexOf gives -1 when current is not one of the keys, so the list is not scrolled then.
        val index = lstContent.indexOf(current)
        if (index >= 0 && index < lstContent.size) {
            binding.rcvContent.scrollToPosition(index)
        }

        binding.rootView.setOnClickListener { dismiss() }

        FirebaseHelper.logEvent("dialog_drama_content_country")
    }
}
