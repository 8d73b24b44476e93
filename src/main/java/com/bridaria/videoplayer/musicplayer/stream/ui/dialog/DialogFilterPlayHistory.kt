/*
 * Shows a bottom sheet for choosing how play history is sorted, with a native ad. Before showing
 * it, the caller sets current to mark the active mode and sets callback to receive the choice.
 * Tapping either option reports its mode and dismisses the sheet. It does not update current
 * itself.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.ext.invisible
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import org.schabi.newpipe.databinding.BottomFilterPlayHistoryBinding
import org.schabi.newpipe.local.history.StatisticsPlaylistFragment

class DialogFilterPlayHistory :
    BaseBottomSheetDialogFragment<BottomFilterPlayHistoryBinding>(BottomFilterPlayHistoryBinding::inflate) {
    var current: StatisticsPlaylistFragment.StatisticSortMode =
        StatisticsPlaylistFragment.StatisticSortMode.LAST_PLAYED
    var callback: ((StatisticsPlaylistFragment.StatisticSortMode) -> Unit)? = null

    override fun initView(view: View) {
        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.native_ads_bottom,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            false
        )


        // Any mode other than LAST_PLAYED shows the most-played check, and the other check is made
        // invisible, keeping its space.
        if (current == StatisticsPlaylistFragment.StatisticSortMode.LAST_PLAYED) {
            binding.checkMost.invisible()
            binding.checkRecent.show()
        } else {
            binding.checkRecent.invisible()
            binding.checkMost.show()
        }

        // If callback is null, the tap only dismisses. The mode is reported even when it matches
        // current.
        binding.btnMostPlayed.setOnClickListener {
            callback?.invoke(StatisticsPlaylistFragment.StatisticSortMode.MOST_PLAYED)
            dismissAllowingStateLoss()
        }
        // Same flow as above for the recent-order option.
        binding.btnRecent.setOnClickListener {
            callback?.invoke(StatisticsPlaylistFragment.StatisticSortMode.LAST_PLAYED)
            dismissAllowingStateLoss()
        }
    }
}
