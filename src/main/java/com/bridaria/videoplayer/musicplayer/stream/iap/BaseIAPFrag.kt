package com.bridaria.videoplayer.musicplayer.stream.iap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment

/**
 * Premium screen base: the package views and the selected package. Subclasses find the views in
 * initView and set the listeners there.
 */
abstract class BaseIAPFrag<VB : ViewBinding>(bindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<VB>(bindingFactory), PurchaseCallback {

    enum class TypePurchase { PACKAGE_1, PACKAGE_2 }

    /** Whether closing shows an interstitial first. */
    var showInter = true
    /**
     * PACKAGE_1 is preselected until the user picks another.
     */
    var packageSelected = TypePurchase.PACKAGE_1
    var btnStart: View? = null
    var layoutPackage1: View? = null
    var layoutPackage2: View? = null
    var ivClose: View? = null

    /** Sets the start button's label for the selected package. */
    abstract fun handleBtnStart()

    override fun addEvent() {
    }

    /** A finished purchase closes the screen, while it is shown, the way the close button does. */
    override fun onPurchaseSuccess() {
        // isAdded skips a callback that comes after the fragment has left its activity. Without
        // ivClose, nothing closes.
        if (isAdded) ivClose?.let { BaseIAPFragClickListener(this, 0).onClick(it) }
    }
}
