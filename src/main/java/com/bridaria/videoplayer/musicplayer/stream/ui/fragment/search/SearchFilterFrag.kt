/*
 * Shows the host's search filter options as a grid and returns the chosen one. The host fills
 * listString, may preselect stringSelected and sets itemSelected. initView then builds the adapter
 * and grid. Row clicks update stringSelected, and only Save hands it to itemSelected before going
 * back. Reset switches the choice to "all".
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.search

import androidx.recyclerview.widget.GridLayoutManager

import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment

import android.widget.Toast

import org.schabi.newpipe.MainActivity
import org.schabi.newpipe.databinding.FragmentSearchFilterBinding

import unnamed.FilterSearchAdapter

class SearchFilterFrag :
    BaseFragment<FragmentSearchFilterBinding>(FragmentSearchFilterBinding::inflate) {
    /**
     * Holds the current choice. It is compared by text against listString entries, so the empty
     * default matches no row unless the list holds an empty string.
     */
    var stringSelected: String = ""
    var itemSelected: ((String) -> Unit)? = null
    /**
     * After initView, the list holds the general label at index 0 followed by the host's entries,
     * and every "all" entry has been removed.
     */
    val listString = ArrayList<String>()
    override fun initView() {
        listString
            .apply {
                this.add(0, getString(R.string.general))
                this.removeIf { it == "all" }
            }
        adapter = FilterSearchAdapter(
            context,
            listString,
            onItemClick = { s ->
                stringSelected = s
            },
        )

        // Set before the adapter is attached, so the first bind already highlights the preselected
        // entry.
        adapter?.selectedItem = stringSelected
        binding.rcvType.adapter = adapter


        // For example, if position 0 has view type 0, it fills both columns, and positions 1 and 2
        // share the next row.
        binding.rcvType.layoutManager = GridLayoutManager(context, 2).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // items of view type 0 take the whole row
                    return when (adapter?.getItemViewType(position)) {
                        0 -> {
                            2
                        }

                        else -> 1
                    }
                }
            }
        }
    }

    override fun addEvent() {
        binding.toolbar.btnBack.setOnClickListener {
            (activity as? MainActivity)?.handleBackPressed()
        }
        binding.toolbar.btnSave.setOnClickListener {
            Toast.makeText(
                context,
                context?.getString(R.string.filter_applied),
                Toast.LENGTH_SHORT
            ).show()
            // Runs before the back navigation, while this fragment still holds the choice.
            itemSelected?.invoke(stringSelected)
            (activity as? MainActivity)?.handleBackPressed()
            activity.showFullAds("", null)
        }

        binding.toolbar.btnReset.setOnClickListener {
            Toast.makeText(
                context,
                getString(R.string.reset_to_default),
                Toast.LENGTH_SHORT
            ).show()

            // Looked up before stringSelected is overwritten, so the previously highlighted row
            // can still be found and redrawn. If nothing matches, this gives -1.
            val oldPosition = listString.indexOfFirst { it == stringSelected }
            // "all" (no filter) has no chip, so no row stays selected; Save applies it.
            stringSelected = "all"
            adapter?.selectedItem = "all"
            // The payload reaches onBindViewHolder, so the adapter can rebind only what changed.
            adapter?.notifyItemChanged(oldPosition, "PAYLOAD_SELECT")
            adapter?.notifyItemChanged(listString.indexOfFirst { it == "all" }, "PAYLOAD_SELECT")
        }
        NativeAdHelper.loadNewNativeAdShimmer(
            activity,
            R.layout.layout_native_scale_height,
            binding.nativeAds.shimmerLayout,
            binding.nativeAds.layoutAd,
            true
        )
    }

    override fun onFirebaseLogEvent() {

        FirebaseHelper.logEvent("frag_search_filter")
    }

    /**
     * Stays null until initView creates it, and the ?. calls skip any work before then.
     */
    var adapter: FilterSearchAdapter? = null
}
