/*
 * Lists AudioStream tracks in the caption row layout, labels each through
 * Localization.audioTrackName and shows a check icon on the track equal to currentItem. A tap
 * makes the row's stream currentItem and passes it to callback. It then refreshes the tapped row
 * and the previously checked row with PAYLOAD_SELECT, whose bind only toggles the icon. Tracks are
 * matched with AudioStream's equals.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.ext.invisible
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import org.schabi.newpipe.databinding.ItemCaptionBinding
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.util.Localization

class DubbedAdapter(
    val list: List<AudioStream>,
    val callback: (AudioStream) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * null means no track is checked; indexOf(null) then returns -1, so the first tap refreshes
     * only the tapped row.
     */
    var currentItem: AudioStream? = null

    inner class ViewHolder(val binding: ItemCaptionBinding) : RecyclerView.ViewHolder(binding.rootView){
        init {
            binding.rootView.setOnClickListener {
                // While the holder is being removed, bindingAdapterPosition is -1 and getOrNull
                // returns null, so the tap does nothing.
                list.getOrNull(bindingAdapterPosition)?.let { item ->
                    val lastItem = currentItem
                    currentItem = item
                    // currentItem is already updated when callback runs, so the callback sees the
                    // new selection.
                    callback.invoke(item)
                    notifyItemChanged(bindingAdapterPosition, "PAYLOAD_SELECT")
                    list.indexOf(lastItem).takeIf { it != -1 }?.let {
                        notifyItemChanged(it, "PAYLOAD_SELECT")
                    }
                }
            }
        }
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemCaptionBinding.inflate(LayoutInflater.from(parent.context), parent))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        (holder as ViewHolder).run {
            // Only the check icon is toggled for this payload; the track label bound earlier is
            // kept.
            if (payloads.contains("PAYLOAD_SELECT")){
                list.getOrNull(position)?.let { item ->
                    if (item == currentItem) binding.ivChecked.show()
                    else binding.ivChecked.invisible()
                }
            }else{
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            list.getOrNull(position)?.let {
                // The label comes from the stream's track data, formatted for the row's context.
                binding.tvCaption.text = Localization.audioTrackName(binding.rootView.context, it)
                if (it == currentItem){
                    binding.ivChecked.show()
                }else{
                    binding.ivChecked.invisible()
                }
            }
        }
    }

}
