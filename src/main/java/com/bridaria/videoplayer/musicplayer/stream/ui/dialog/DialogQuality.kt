/*
 * Shows the player's video streams as a list of quality choices in a bottom sheet and hands the
 * picked stream back to the caller. The caller sets player, and usually callback, before the sheet
 * is shown, because initView reads them once. initView passes the player's stream list and the
 * currently selected stream to fill, which builds availableQuality for the adapter. Tapping a row
 * updates chosenStream, and Apply passes it to callback. A second adapter action opens the premium
 * screen instead.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.Item
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.QualityAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.fill
import org.schabi.newpipe.databinding.DialogCaptionBinding
import org.schabi.newpipe.extractor.stream.VideoStream
import org.schabi.newpipe.player.Player

class DialogQuality :
    BaseBottomSheetDialogFragment<DialogCaptionBinding>(DialogCaptionBinding::inflate) {

    var player: Player? = null
    var chosenStream: VideoStream? = null
    var callback: ((VideoStream?) -> Unit)? = null
    val availableQuality = arrayListOf<Any>()
    private val adapter by lazy {
        // chosenStream changes only when the tapped Item reports isSelected. The trailing lambda
        // is the adapter's second action: it opens the premium screen and closes this sheet.
        QualityAdapter(availableQuality, { data, _ ->
            if ((data as Item).isSelected) {
                chosenStream = data.stream as VideoStream
            }
        }) {
            PremiumActivity.startPremiumActivity(context)
            dismissAllowingStateLoss()
        }
    }

    override fun initView(view: View) {
        binding.rcvContent.adapter = adapter
        binding.rcvContent.layoutManager = LinearLayoutManager(context)
        // The list is filled only when the player reports a selected stream, so without one the
        // sheet shows no rows. The when covers videoStreamsList as either a MutableList or a
        // MutableSet, and a value of any other type leaves the list empty.
        player?.selectedVideoStream?.ifPresent { selected ->
            player?.videoStreamsList?.let {
                when (it) {
                    is MutableList<VideoStream> -> it.fill(
                        availableQuality, selected
                    )

                    is MutableSet<VideoStream> -> it.fill(
                        availableQuality, selected
                    )
                }
            }
        }

        binding.tvApply.setOnClickListener {
            // If no row was ever chosen, chosenStream is null, the callback is skipped and the
            // sheet simply closes.
            chosenStream?.let { stream -> callback?.invoke(stream) }
            dismissAllowingStateLoss()
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // In landscape the list's maximum height is capped at the _160sdp dimension.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.rcvContent.updateLayoutParams<ConstraintLayout.LayoutParams> {
                matchConstraintMaxHeight = resources.getDimensionPixelOffset(R.dimen._160sdp)
            }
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
