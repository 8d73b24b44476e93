/*
 * Searches only in memory, matching each query against what HotVideoDataHolder holds at that
 * moment, so results grow as the drama lists load. initView fills the trending list, and each
 * keystroke rebuilds the suggestion list. search builds the result list and yields its row count,
 * which decides the meta line, the results heading and whether the empty-state native ad loads.
 * The filter is the one field kept between searches.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.drama.HotVideoDataHolder
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.visible
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.TextTrendingAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment

import org.schabi.newpipe.MainActivity
import org.schabi.newpipe.databinding.FragmentSearchBinding
import org.schabi.newpipe.databinding.ItemSearchSuggestionBinding
import org.schabi.newpipe.databinding.NativeAdsScaleHeightShimmerBinding
import org.schabi.newpipe.databinding.ToolbarSearchLayoutBinding
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.info_list.InfoListAdapter
import org.schabi.newpipe.util.NavigationHelper

/**
 * The screen behind the main toolbar's search button. The video site is not reached from here: it
 * looks through the dramas the app holds (HotVideoDataHolder, both categories, every country).
 * Typing lists the matching titles; a search lists the items whose title or uploader matches, or
 * with the channels filter (chosen in SearchFilterFrag) their uploaders.
 */
class SearchFragment : BaseFragment<FragmentSearchBinding>({ inflater, parent, _ ->
    // FragmentSearchBinding has no inflate of its own, so its views are looked up here.
    val root = inflater.inflate(R.layout.fragment_search, parent, false) as ConstraintLayout
    /**
     * Arguments go in the binding's constructor order; the two native slots, native_ads and
     * native_ads_empty, each get their own shimmer binding.
     */
    FragmentSearchBinding(
        root, root.findViewById(R.id.correctSuggestion),
        NativeAdsScaleHeightShimmerBinding.bind(root.findViewById(R.id.native_ads)),
        NativeAdsScaleHeightShimmerBinding.bind(root.findViewById(R.id.native_ads_empty)),
        root.findViewById(R.id.progressBar), root.findViewById(R.id.rcvRecommend),
        root.findViewById(R.id.rcvTextTrending), root.findViewById(R.id.scrollPanel),
        root.findViewById(R.id.searchMetaInfoSeparator), root.findViewById(R.id.searchMetaInfoTextView),
        root.findViewById(R.id.suggestionsList),
        ToolbarSearchLayoutBinding.bind(root.findViewById(R.id.toolbar)),
        root.findViewById(R.id.tvRecommend), root.findViewById(R.id.tvTextTrending)
    )
}) {
    /** The content filter last saved in SearchFilterFrag; "all" until then. */
    private var filter = "all"

    /** Every held item once (the same stream may be listed for several countries). */
    private fun held(vararg categories: Int): List<StreamInfoItem> = categories.flatMap {
        // Each index must be 0 or 1, the two categories the holder keeps; any other index throws
        // from the list lookup.
        HotVideoDataHolder.getInstance().getCategory(it).values.flatten()
    }.distinct()

    override fun initView() {
        binding.suggestionsList.layoutManager = LinearLayoutManager(context)
        binding.rcvTextTrending.layoutManager = LinearLayoutManager(context)
        binding.rcvRecommend.layoutManager = LinearLayoutManager(context)
        // Trending texts are top song titles only, each once; the list is taken when the view is
        // built, so titles loaded later appear only when the view is created again.
        binding.rcvTextTrending.adapter = TextTrendingAdapter(held(1).map { it.name }.distinct(), ::searchFor)
        loadNativeAdsShimmer()
    }

    override fun addEvent() {
        val edtSearch = binding.toolbar.edtSearch
        binding.toolbar.btnBack.setOnClickListener {
            (activity as? MainActivity)?.handleBackPressed()
        }
        binding.toolbar.btnSearch.setOnClickListener { search(edtSearch.text.toString()) }
        // Returns true, consuming the action, only for the keyboard's search action; other actions
        // are left to the default handling.
        edtSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search(edtSearch.text.toString()) }
        }
        // Runs on every edit, including the setText in searchFor. An empty query hides suggestions
        // and shows the panel with trending. A query such as "lo" lists matching titles from both
        // categories, ignoring case, and shows the panel without trending only when none match.
        edtSearch.doAfterTextChanged { text ->
            val query = text.toString().trim()
            val titles = if (query.isEmpty()) emptyList() else
                held(0, 1).map { it.name }.filter { it.contains(query, true) }.distinct()
            binding.suggestionsList.adapter = RowAdapter(titles, ::searchFor)
            binding.suggestionsList.isVisible = titles.isNotEmpty()
            binding.scrollPanel.isVisible = titles.isEmpty()
            binding.tvTextTrending.isVisible = query.isEmpty()
            binding.rcvTextTrending.isVisible = query.isEmpty()
        }
        binding.toolbar.btnFilter.setOnClickListener {
            (activity as? MainActivity)?.addFragment(SearchFilterFrag().also { frag ->
                frag.listString.addAll(listOf("all", "videos", "channels", "playlists",
                    getString(R.string.youtube_music), "music_songs", "music_videos",
                    "music_albums", "music_artists", "music_playlists"))
                // The current filter is handed in so the list can mark it; a new choice is kept
                // and the search rerun on the field's text, which does nothing while the field is
                // empty.
                frag.stringSelected = filter
                frag.itemSelected = {
                    filter = it
                    search(edtSearch.text.toString())
                }
            }, R.id.full_container)
        }
    }

    /** A suggestion or trending title: shown in the field and searched for. */
    private fun searchFor(title: String) {
        // setText must come first: it fires the text watcher, which shows the suggestions (the
        // title matches itself) and hides the panel, and search then reverses both; the other way
        // round, suggestions would cover the results.
        binding.toolbar.edtSearch.setText(title)
        search(title)
    }

    /** Lists what matches the query under the current filter; an empty query does nothing. */
    private fun search(text: String) {
        val query = text.trim()
        if (query.isEmpty()) return
        // Title or uploader, ignoring case; a null uploader becomes "" and never matches, since an
        // empty query has already returned.
        val found = held(0, 1).filter {
            it.name.contains(query, true) || it.uploaderName.orEmpty().contains(query, true)
        }
        binding.suggestionsList.gone()
        binding.scrollPanel.visible()
        val count = when (filter) {
            "all", "videos" -> found.size.also {
                // Played and long-pressed as in the main list (BaseListFragment).
                binding.rcvRecommend.adapter = InfoListAdapter(activity).apply {
                    onItemClick = { NavigationHelper.openVideoDetail(activity, it) }
                    onItemLongClick = { NavigationHelper.openInfoItemDialog(this@SearchFragment, it) }
                    addInfoItemList(found)
                }
            }
            "channels" -> {
                // One row per uploader name: three items by one uploader and one by another give
                // two rows, and items with no uploader share one empty-named row.
                val channels = found.distinctBy { it.uploaderName.orEmpty() }
                binding.rcvRecommend.adapter = RowAdapter(channels.map { it.uploaderName.orEmpty() }) { name ->
                    val item = channels.first { it.uploaderName.orEmpty() == name }
                    NavigationHelper.openChannelFragment(
                        activity.supportFragmentManager, item.serviceId, item.uploaderUrl, item.uploaderName
                    )
                }
                channels.size
            }
            // Nothing held is a playlist, album, artist or song of the music service.
            else -> 0
        }
        // Drops the previous search's rows so an empty result shows no stale list.
        if (count == 0) binding.rcvRecommend.adapter = null
        binding.tvRecommend.isVisible = count > 0
        // count is passed twice, once to pick the plural form and once as the number in the text.
        binding.searchMetaInfoTextView.text = if (count == 0) getString(R.string.search_no_result, query)
        else resources.getQuantityString(R.plurals.search_results, count, count)
        binding.searchMetaInfoTextView.visible()
        binding.searchMetaInfoSeparator.visible()
        // The empty-state ad loads, with its call-to-action button, only when nothing was found;
        // with results its slot is hidden.
        if (count == 0) {
            NativeAdHelper.loadNewNativeAdShimmer(
                activity, R.layout.layout_native_scale_height,
                binding.nativeAdsEmpty.shimmerLayout, binding.nativeAdsEmpty.layoutAd, true
            )
        } else {
            binding.nativeAdsEmpty.root.gone()
        }
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_search")
    }

    /** Rows of item_search_suggestion (titles or uploaders); a tap hands the row's text to callback. */
    class RowAdapter(val list: List<String>, val callback: (String) -> Unit) :
        RecyclerView.Adapter<RowAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemSearchSuggestionBinding) : RecyclerView.ViewHolder(binding.rootView)

        override fun getItemCount() = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_search_suggestion, parent, false) as RelativeLayout
            val binding = ItemSearchSuggestionBinding(
                v, v.findViewById(R.id.btnRemove), v.findViewById(R.id.itemSuggestionIcon),
                v.findViewById(R.id.itemSuggestionQuery), v.findViewById(R.id.suggestionInsert),
                v.findViewById(R.id.suggestionSearch)
            )
            // The rows are held titles, not a search history: nothing to remove or insert.
            binding.btnRemove.gone()
            binding.suggestionInsert.gone()
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.itemSuggestionQuery.text = list[position]
            // The position captured at bind stays valid because each adapter's list never changes;
            // new text builds a new RowAdapter.
            holder.binding.suggestionSearch.setOnClickListener { callback(list[position]) }
        }
    }
}
