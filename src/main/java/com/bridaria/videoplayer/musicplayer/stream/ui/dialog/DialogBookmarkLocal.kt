/*
 * Bottom-sheet action menu for a local bookmark entry. initView routes six buttons to this
 * fragment's onClick and loads a native ad into the sheet. When the dialog is shown, optional
 * buttons are revealed according to the flags. A click dismisses the sheet and reports the chosen
 * action through the callback as a string resource id.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View

import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper

import org.schabi.newpipe.databinding.DialogBookmarkLocalBinding

class DialogBookmarkLocal: BaseBottomSheetDialogFragment<DialogBookmarkLocalBinding>(
    bindingFactory = DialogBookmarkLocalBinding::inflate
), View.OnClickListener{
    /**
     * These flags are read only when the dialog is shown. They only ever set a button to VISIBLE;
     * a false flag leaves the layout's own visibility as it is.
     */
    var showRename = false
    var showGoChannel = false
    var showUnset = false
    /**
     * Receives a string resource id such as R.string.share. When null, clicks just dismiss the
     * sheet.
     */
    var callback : ((Int) ->  Unit) ? = null
    override fun initView(view: View) {
        binding.apply {
            btnRename.setOnClickListener(this@DialogBookmarkLocal)
            btnShare.setOnClickListener(this@DialogBookmarkLocal)
            btnDelete.setOnClickListener(this@DialogBookmarkLocal)
            btnGoChannel.setOnClickListener(this@DialogBookmarkLocal)
            btnSetThumbnail.setOnClickListener(this@DialogBookmarkLocal)
            btnOpenBrowser.setOnClickListener(this@DialogBookmarkLocal)
        }
        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.native_ads_bottom,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            isButton = false,
            adUnitId = getString(R.string.admob_native_dialog)
        )
    }

    override fun onShowDialogDone() {
        binding.apply {
            // showUnset controls the set-thumbnail button, which reports
            // R.string.unset_playlist_thumbnail.
            if (showUnset) {
                btnSetThumbnail.visibility = View.VISIBLE
            }
            if (showGoChannel) {
                btnGoChannel.visibility = View.VISIBLE
            }
            if (showRename) {
                btnRename.visibility = View.VISIBLE
            }
        }
    }

    override fun onClick(view: View?) {
        // Dismissing first is possible because the binding object stays referenced, so the button
        // ids can still be compared afterwards.
        dismissAllowingStateLoss()
        // A null view or an unmatched id dismisses without calling the callback.
        when (view?.id) {
            binding.btnRename.id -> callback?.invoke(R.string.rename)
            binding.btnOpenBrowser.id -> callback?.invoke(R.string.open_in_browser)
            binding.btnShare.id -> callback?.invoke(R.string.share)
            binding.btnDelete.id -> callback?.invoke(R.string.delete)
            binding.btnGoChannel.id -> callback?.invoke(R.string.go_to_channel)
            binding.btnSetThumbnail.id -> callback?.invoke(R.string.unset_playlist_thumbnail)
        }
    }
}
