/*
 * Lists caption strings and shows a check icon on the row equal to currentItem. A tap stores the
 * row's string in currentItem and reports it to callback. It then notifies the tapped row and the
 * previously selected row with PAYLOAD_SELECT, so the payload bind toggles only the icon and
 * leaves the text alone. Matching is by string equality, so on a full bind every duplicate of the
 * selected string shows as checked.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.ext.invisible
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import org.schabi.newpipe.databinding.ItemCaptionBinding

class CaptionAdapter(
    val list: List<String>,
    val callback: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Compared by equals with each row's string on every bind to decide whether the check icon
     * shows.
     */
    var currentItem: String = ""

    inner class ViewHolder(val binding: ItemCaptionBinding) : RecyclerView.ViewHolder(binding.rootView){
        init {
            binding.rootView.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION (-1) while the holder is being removed;
                // getOrNull then yields null and the tap is ignored.
                list.getOrNull(bindingAdapterPosition)?.let { item ->
                    val lastItem = currentItem
                    currentItem = item
                    callback.invoke(currentItem)
                    notifyItemChanged(bindingAdapterPosition, "PAYLOAD_SELECT")
                    // indexOf gives the first match, or -1 when the old selection is not in the
                    // list, in which case only the tapped row is refreshed. Tapping the already
                    // selected row notifies that row twice.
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
            // Any other payload, or none, falls back to the full bind below.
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
                binding.tvCaption.text = it
                if (it == currentItem){
                    binding.ivChecked.show()
                }else{
                    binding.ivChecked.invisible()
                }
            }
        }
    }

}
