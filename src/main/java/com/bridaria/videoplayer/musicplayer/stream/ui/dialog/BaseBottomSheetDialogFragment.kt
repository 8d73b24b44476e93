/*
 * Base class for bottom-sheet dialogs whose layout comes from a view-binding factory passed to the
 * constructor. onCreateView inflates and stores the binding. onViewCreated makes the window full
 * size with a transparent background, registers a show listener that calls the onShowDialogDone
 * hook, then calls the subclass's initView. In landscape, onStart also forces the sheet to full
 * height and expanded.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.play.dramatv.drama.shorts.film.R

abstract class BaseBottomSheetDialogFragment<VB : ViewBinding>(private val bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB) : BottomSheetDialogFragment() {

    /**
     * Reading this before onCreateView throws, so subclasses should touch it only from initView or
     * later.
     */
    lateinit var binding: VB
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // false keeps the inflated view detached; the fragment attaches the returned root itself.
        binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // In landscape the sheet fills the height and opens fully. skipCollapsed makes a drag down
        // hide the sheet instead of stopping at the collapsed state.
        if (resources.configuration.orientation.let {
                it == Configuration.ORIENTATION_LANDSCAPE
            }) {
            val dialog = dialog as? BottomSheetDialog
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.apply {
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            }?.let { frameLayout ->
                val behavior = BottomSheetBehavior.from(frameLayout)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)

        dialog?.window?.apply {
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog?.let { currentDialog ->
            currentDialog.setOnShowListener {
                // The sheet container's default background is cleared so only the layout's own
                // background shows.
                currentDialog.findViewById<View?>(R.id.design_bottom_sheet)?.apply {
                    setBackgroundResource(android.R.color.transparent)
                }
                onShowDialogDone()
            }
        }

        initView(view)
    }

    /**
     * If the context is null or not a FragmentActivity, nothing is shown. The class's simple name
     * is used as the fragment tag.
     */
    fun show(context: Context?) {
        (context as? FragmentActivity)?.let { activity ->
            activity.supportFragmentManager.let {
                show(it, javaClass.simpleName)
            }
        }
    }

    abstract fun initView(view: View)

    /**
     * Runs from the show listener, after the dialog is on screen; the default does nothing.
     */
    open fun onShowDialogDone() {

    }
}
