/*
 * Gives dialogs a shared lifecycle. onCreateView builds the binding from the factory, and
 * onViewCreated then calls initView, so subclasses can already use binding there. onStart widens
 * the window and clears its background so the layout's own shape shows.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

/** A centred dialog on a transparent, full-width window; binding is set in onCreateView. */
abstract class BaseDialogFragment<VB : ViewBinding>(private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DialogFragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog attaches the returned view itself.
        binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog's window exists; when dialog or window is null nothing
        // changes.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /** Nothing is shown when the context is not a FragmentActivity. */
    fun show(context: Context?) {
        (context as? FragmentActivity)?.let { show(it.supportFragmentManager, javaClass.simpleName) }
    }

    abstract fun initView()
}
