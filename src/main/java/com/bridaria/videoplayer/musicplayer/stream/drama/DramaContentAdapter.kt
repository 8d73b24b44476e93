/*
 * Binds a list of strings to rows and reports a tapped row's string through callback. The row
 * equal to itemChecked is shown as selected. itemChecked is read only in onBindViewHolder, so it
 * must be set before rows are bound.
 */
package com.bridaria.videoplayer.musicplayer.stream.drama

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import org.schabi.newpipe.databinding.ItemContentCountryBinding

class DramaContentAdapter(val list: List<String>, val callback: (String) -> Unit) :
    RecyclerView.Adapter<DramaContentAdapter.ViewHolder>() {
    var itemChecked: String = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContentCountryBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(val binding: ItemContentCountryBinding): RecyclerView.ViewHolder(binding.rootView) {
        init {
            binding.rootView.setOnClickListener {
                // bindingAdapterPosition is -1 when the holder no longer has a position, for
                // example while it is being removed; the range check drops such taps.
                val position = bindingAdapterPosition
                if (position < 0 || position >= list.size) return@setOnClickListener
                val item = list.getOrNull(position) ?: return@setOnClickListener
                callback.invoke(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = list.getOrNull(position)
        title?.let {
            holder.binding.tvTitle.text = it
        }
        // For example, with list ["JP", "KR"] and itemChecked "KR", only the second row is
        // selected; an itemChecked that is not in the list selects no row.
        holder.binding.rootView.isSelected = itemChecked == list.getOrNull(position)
    }
}
