/*
 * Shows a list of search filter names in a RecyclerView, with two kinds of row: header rows for
 * either of two title strings, and selectable filter rows for everything else. Filter rows turn
 * known keys into localized labels, and a single selectedItem string records which row is
 * highlighted. A click updates selectedItem, refreshes the old and new rows with the
 * PAYLOAD_SELECT payload, and reports the selection through onItemClick. The payload bind then
 * only toggles isSelected.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.play.dramatv.drama.shorts.film.R

import org.schabi.newpipe.databinding.ItemFilterTypeBinding
import org.schabi.newpipe.databinding.LayoutTitleBinding

class FilterSearchAdapter(
    val context: Context?,
    val items: List<String>,
    val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the selected filter's name, not its index; it starts empty, so no row is highlighted
     * until the first click.
     */
    var selectedItem: String = ""

    override fun getItemCount(): Int = items.size

    /**
     * Compares ignoring case; when context is null, getString is never called, nothing matches,
     * and every row becomes a filter row (type 1).
     */
    override fun getItemViewType(position: Int): Int = when {
        items.getOrNull(position)
            ?.equals(context?.getString(R.string.general), true) == true
                    || items.getOrNull(position)
            ?.equals(context?.getString(R.string.youtube_music), true) == true -> 0
        else -> 1
    }

    inner class FilterViewHolder(val binding: ViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Type 0 inflates the title layout and any other type inflates the filter layout; both are
     * wrapped in the same holder class, and onBindViewHolder tells them apart by binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_title, parent, false)
                LayoutTitleBinding.bind(v)
            }

            else -> {
                val v = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_filter_type, parent, false)
                ItemFilterTypeBinding.bind(v)
            }
        }

        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Title rows only get their text; the label, selection state and click listener are set
        // only on filter rows.
        if (holder !is FilterViewHolder) return

        val item = items[position]
        val binding = holder.binding

        if (binding is LayoutTitleBinding) {
            binding.tvTitle.text = item
        } else if (binding is ItemFilterTypeBinding) {
            val context = binding.root.context
            // Maps each known filter key to a string resource, with several keys sharing one
            // label; 0 marks a key that has no resource.
            val stringId = when (item) {
                "all" -> R.string.all
                "music_songs" -> R.string.songs
                "sepia_videos", "videos", "music_videos" -> R.string.videos_string
                "music_albums" -> R.string.albums
                "music_artists" -> R.string.artists
                "music_playlists", "playlists" -> R.string.playlists
                "channels" -> R.string.channels
                "users" -> R.string.users
                "tracks" -> R.string.tracks
                "events" -> R.string.events
                "conferences" -> R.string.conferences
                else -> 0
            }

            // Unknown filters are shown with their raw name
            binding.tvFilter.text = if (stringId == 0) item else context.getString(stringId)

            binding.root.isSelected = items.getOrNull(position).equals(selectedItem)
            // Reads bindingAdapterPosition at click time, not the bound position, so a row that
            // has moved since binding still selects the right item.
            binding.root.setOnClickListener {
                val oldSelectedItem = items.indexOf(selectedItem)
                selectedItem =
                    items.getOrNull(holder.bindingAdapterPosition) ?: selectedItem

                notifyItemChanged(oldSelectedItem, "PAYLOAD_SELECT")
                notifyItemChanged(holder.bindingAdapterPosition, "PAYLOAD_SELECT")
                onItemClick.invoke(selectedItem)
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (holder !is FilterViewHolder) return
        // Without payloads, super falls back to the full bind, which resets the text, the
        // selection and the listener.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else if (payloads.contains("PAYLOAD_SELECT")) {
            holder.binding.root.isSelected = items.getOrNull(position).equals(selectedItem)
        }
    }

}
