/*
 * Shows ContentModel rows and marks the one whose id equals itemChecked by setting the root view's
 * selected state. With typeLanguage true, rows are inflated from item_language_country and the
 * tvTitle view shows the model's name. Clicks go through DispatchClickListener, which receives
 * this adapter and the holder. A partial update carrying PAYLOAD_CHANGE_ITEM refreshes only the
 * selected state and leaves the title as bound.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.ContentModel
import org.schabi.newpipe.databinding.ItemContentCountryBinding
import org.schabi.newpipe.databinding.ItemLanguageCountryBinding
import unnamed.DispatchClickListener

class ContentCountryAdapter(
    val listItem: ArrayList<ContentModel>,
    val callback: (ContentModel) -> Unit
) : RecyclerView.Adapter<ContentCountryAdapter.ViewHolder>() {

    val typeLanguage = true

    /**
     * Holds the id, not the name, of the selected ContentModel and is matched against each row's
     * id on bind.
     */
    var itemChecked: String = ""

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Hands the row on and moves the check to it.
            binding.root.setOnClickListener(DispatchClickListener(4, this@ContentCountryAdapter, this))
        }
    }

    override fun getItemCount() = listItem.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (typeLanguage)
            // Inflating with attachToRoot false lets RecyclerView attach the row itself.
            ViewHolder(ItemLanguageCountryBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_language_country,parent,false)))
        else{
            ViewHolder(ItemContentCountryBinding.inflate(LayoutInflater.from(parent.context),parent))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.run {
            listItem.getOrNull(position)?.let {
                if (typeLanguage){
                    binding.root.findViewById<TextView>(R.id.tvTitle)?.text =  it.name
                }
            }
            // For a position outside the list the id is null, which never equals the non-null
            // itemChecked, so the row is shown unselected.
            binding.root.isSelected = itemChecked==listItem.getOrNull(position)?.id
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the selection is updated here, so the title bound earlier stays; any other payload
        // triggers a full rebind.
        if (payloads.contains("PAYLOAD_CHANGE_ITEM")){
            holder.binding.root.isSelected = itemChecked==listItem.getOrNull(position)?.id
        } else{
            super.onBindViewHolder(holder, position, payloads)
        }
    }

}
