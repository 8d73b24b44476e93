package com.bridaria.videoplayer.musicplayer.stream.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.invisible
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import org.schabi.newpipe.databinding.ItemCaptionBinding
import org.schabi.newpipe.extractor.stream.VideoStream
import unnamed.DispatchClickListener

/** A quality row: the stream it stands for and whether it is the chosen one. */
class Item(val stream: Any, var isSelected: Boolean = false)

/** Adds one row per stream to target, the one equal to selected marked as chosen. */
fun Collection<VideoStream>.fill(target: MutableList<Any>, selected: VideoStream) {
    /**
     * Rows are appended, and target is not cleared first.
     */
    forEach { target.add(Item(it, it == selected)) }
}

/**
 * Rows of Items; a tap (DispatchClickListener 6) hands a free row to callback, a premium one to
 * callbackPremium.
 */
class QualityAdapter(
    val list: List<Any>,
    private val onItemSelected: (Any, Int) -> Unit,
    val callbackPremium: () -> Unit
) : RecyclerView.Adapter<QualityAdapter.ViewHolder>() {

    /** The checked row; until the first tap, the one fill marked as chosen (taken when bound). */
    var currentItem: Any? = null

    /** Makes item the only chosen row and hands it on with its position. */
    fun callback(item: Any) {
        // Every other row is deselected. currentItem is not changed here.
        list.forEach { (it as Item).isSelected = it === item }
        // indexOf gives -1 when item is not in list.
        onItemSelected(item, list.indexOf(item))
    }

    inner class ViewHolder(val binding: ItemCaptionBinding) : RecyclerView.ViewHolder(binding.rootView) {
        init {
            binding.rootView.setOnClickListener(DispatchClickListener(6, this@QualityAdapter, this))
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCaptionBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // PAYLOAD_CHANGE_ITEM redraws only the check mark. Any other payload falls through to the
        // full bind.
        if (payloads.contains("PAYLOAD_CHANGE_ITEM")) bindChecked(holder, position)
        else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position] as Item
        // A row that is not an Item holding a VideoStream throws ClassCastException.
        holder.binding.tvCaption.text = (item.stream as VideoStream).resolution
        if (isPremiumResolution(item)) holder.binding.icPremium.show() else holder.binding.icPremium.gone()
        bindChecked(holder, position)
    }

    private fun bindChecked(holder: ViewHolder, position: Int) {
        // currentItem comes from the first selected row to be bound, which follows bind order, not
        // list order.
        if (currentItem == null && (list[position] as Item).isSelected) currentItem = list[position]
        if (list[position] == currentItem) holder.binding.ivChecked.show() else holder.binding.ivChecked.invisible()
    }

    /**
     * Only the resolution's leading digits count. For example, "1080p60" gives 1080 and is
     * premium, "720p" is free, and text with no leading digits gives 0. For premium users no row
     * is premium.
     */
    companion object {
        /** Above 720p is for premium users only. */
        @JvmStatic
        fun isPremiumResolution(item: Any): Boolean = !BaseApplication.isPremium() &&
            (((item as Item).stream as VideoStream).resolution.takeWhile { it.isDigit() }.toIntOrNull() ?: 0) > 720
    }
}
