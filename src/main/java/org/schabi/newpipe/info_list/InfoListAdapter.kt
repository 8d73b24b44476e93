/*
 * Keeps a list of streams and shows it in a RecyclerView with one ad row inserted among them.
 * Positions are mapped through hasAd and itemAt so that every stream row still finds its item.
 * Rows report taps and long presses through the two callbacks, resolving the item at the moment of
 * the click.
 */
package org.schabi.newpipe.info_list

import android.app.Activity
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.databinding.NativeAdsScaleHeightShimmerBinding
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import java.text.NumberFormat

/** One row per stream, plus one native ad slot at positionFirstAds (none while it is negative). */
class InfoListAdapter(private val activity: Activity?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val infoItemList = ArrayList<StreamInfoItem>()

    /** Adapter position of the ad slot; set before items are added. */
    var positionFirstAds = -1

    var onItemClick: ((StreamInfoItem) -> Unit)? = null
    var onItemLongClick: ((StreamInfoItem) -> Unit)? = null

    /**
     * Appends the items and redraws the whole list, ad row included.
     */
    fun addInfoItemList(data: List<StreamInfoItem>) {
        infoItemList.addAll(data)
        notifyDataSetChanged()
    }

    /** Replaces the shown items with these. */
    fun setInfoItemList(data: List<StreamInfoItem>) {
        infoItemList.clear()
        addInfoItemList(data)
    }

    /**
     * An ad appears only when there is at least one stream and a slot from 0 to size inclusive, so
     * it can sit right after the last stream. For example, 5 streams with positionFirstAds 5 make
     * the ad the sixth and last row.
     */
    private fun hasAd() = infoItemList.isNotEmpty() && positionFirstAds in 0..infoItemList.size

    /**
     * Rows after the ad shift back by one: with positionFirstAds 2, position 3 reads stream 2 and
     * position 1 reads stream 1.
     */
    private fun itemAt(position: Int) =
        infoItemList[if (hasAd() && position > positionFirstAds) position - 1 else position]

    override fun getItemCount() = infoItemList.size + if (hasAd()) 1 else 0

    override fun getItemViewType(position: Int) =
        if (hasAd() && position == positionFirstAds) TYPE_AD else TYPE_STREAM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Each new ad holder starts its own ad load when it is created, and onBindViewHolder
        // leaves ad holders as they were created.
        if (viewType == TYPE_AD) {
            val ad = NativeAdsScaleHeightShimmerBinding.bind(
                inflater.inflate(R.layout.native_ads_scale_height_shimmer, parent, false)
            )
            NativeAdHelper.loadNewNativeAdShimmer(
                activity,
                R.layout.layout_native_scale_height,
                ad.shimmerLayout,
                ad.layoutAd,
                true
            )
            return object : RecyclerView.ViewHolder(ad.root) {}
        }
        return StreamHolder(inflater.inflate(R.layout.list_stream_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StreamHolder) {
            holder.bind(itemAt(position))
        }
    }

    inner class StreamHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.itemVideoTitleView)
        private val uploader: TextView = view.findViewById(R.id.itemUploaderView)
        private val details: TextView = view.findViewById(R.id.itemAdditionalDetails)

        init {
            view.setOnClickListener { current()?.let { onItemClick?.invoke(it) } }
            // Returns true so the long press is consumed and no plain click follows it.
            view.setOnLongClickListener {
                current()?.let { onItemLongClick?.invoke(it) }
                true
            }
        }

        /**
         * bindingAdapterPosition is negative for a row that is no longer bound, and the count can
         * shrink before a pending layout. Both cases give no item, so the click is ignored.
         */
        private fun current(): StreamInfoItem? {
            val position = bindingAdapterPosition
            return if (position < 0 || position >= itemCount) null else itemAt(position)
        }

        fun bind(item: StreamInfoItem) {
            title.text = item.name
            uploader.text = item.uploaderName
            val views = itemView.context.getString(
                R.string.schabi_views, NumberFormat.getInstance().format(item.viewCount)
            )
            // Duration is in seconds, so 125 shows as 02:05 followed by the views. A duration of
            // zero or less shows only the view count, which is grouped by the device locale.
            details.text = if (item.duration > 0) {
                DateUtils.formatElapsedTime(item.duration) + " • " + views
            } else {
                views
            }
        }
    }

    companion object {
        private const val TYPE_STREAM = 0
        private const val TYPE_AD = 1
    }
}
