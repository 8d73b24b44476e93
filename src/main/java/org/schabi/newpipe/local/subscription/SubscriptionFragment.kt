/*
 * Lists the subscribed channels and moves them in and out of files. initView connects the
 * RecyclerView to an inner adapter over items and fills it through reload. reload re-reads every
 * subscription from SubscriptionManager and rebinds all rows, and each change on this screen ends
 * in it: import, unsubscribe, or a closed channel screen. The three document launchers are
 * registered as fields, at construction. import reads the chosen file to text and hands it to a
 * parser: readExport for this screen's own JSON, readTakeout for a CSV. Any read or parse failure
 * stops the import before anything is written.
 */
package org.schabi.newpipe.local.subscription

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alroren.core.utils.FirebaseHelper
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogImport
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogUnsub
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment
import com.play.dramatv.drama.shorts.film.R
import org.json.JSONArray
import org.json.JSONObject
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.databinding.FragmentSubscriptionBinding
import org.schabi.newpipe.databinding.PickerSubscriptionItemBinding
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.fragments.list.channel.ChannelFragment
import org.schabi.newpipe.local.subscription.item.ChannelItem
import org.schabi.newpipe.util.NavigationHelper
import org.schabi.newpipe.util.OnClickGesture
import unnamed.DispatchClickListener

/**
 * The subscribed channels: a tap opens the channel, a long press its unsubscribe sheet; the
 * import control exports them to a JSON file or imports such a file or a takeout CSV.
 */
class SubscriptionFragment :
    BaseFragment<FragmentSubscriptionBinding>(FragmentSubscriptionBinding::inflate) {
    /**
     * lazy defers requireContext until first use, because the fragment may not be attached yet
     * when fields are initialized.
     */
    private val manager by lazy { SubscriptionManager(NewPipeDatabase.getInstance(requireContext())) }
    /**
     * The adapter reads this list directly, and reload replaces its contents in place.
     */
    private val items = ArrayList<ChannelInfoItem>()

    /**
     * A cancelled picker gives a null uri, which skips the export.
     */
    private val exportFile = registerForActivityResult(ActivityResultContracts.CreateDocument("application/json")) {
        it?.let(::export)
    }
    private val importPrevious = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        // Both import launchers share import; only the parser differs.
        it?.let { uri -> import(uri, ::readExport) }
    }
    private val importTakeout = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
        it?.let { uri -> import(uri, ::readTakeout) }
    }

    /**
     * Opens the channel screen through the activity's fragment manager, not this fragment's
     * parent.
     */
    private val open = OnClickGesture<ChannelInfoItem> {
        NavigationHelper.openChannelFragment(activity.supportFragmentManager, it.serviceId, it.url, it.name)
    }

    override fun initView() {
        loadNativeAdsShimmer()
        binding.itemsList.layoutManager = LinearLayoutManager(activity)
        binding.itemsList.adapter = Adapter()
        reload()
        // A channel screen opened over this one may have (un)subscribed: its close reloads the rows.
        parentFragmentManager.setFragmentResultListener(ChannelFragment.KEY_CLOSED, viewLifecycleOwner) { _, _ -> reload() }
    }

    override fun addEvent() {
        // The dialog callback receives a string action. Any string not listed does nothing.
        binding.root.findViewById<View>(R.id.btnImport).setOnClickListener {
            DialogImport().apply {
                callback = { action ->
                    when (action) {
                        "com.btb.bridaria.export.file" -> exportFile.launch("subscriptions.json")
                        "com.btb.bridaria.import.previous" -> importPrevious.launch(arrayOf("application/json"))
                        "com.btb.bridaria.import.youtube" -> importTakeout.launch(arrayOf("text/*"))
                    }
                }
            }.show(activity)
        }
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("frag_subscription")
    }

    /**
     * Re-reads all subscriptions and rebinds every row. The notify is skipped while no adapter is
     * set.
     */
    private fun reload() {
        items.clear()
        items.addAll(manager.subscriptions())
        binding.itemsList.adapter?.notifyDataSetChanged()
    }

    /**
     * Writes an object whose subscriptions array holds service_id, url and name for each channel,
     * which is the shape readExport parses back.
     */
    private fun export(uri: Uri) {
        val channels = JSONArray()
        manager.subscriptions().forEach {
            channels.put(JSONObject().put("service_id", it.serviceId).put("url", it.url).put("name", it.name))
        }
        requireContext().contentResolver.openOutputStream(uri)!!.bufferedWriter().use {
            it.write(JSONObject().put("subscriptions", channels).toString())
        }
    }

    /** Adds the file's channels, or changes nothing and says so when the file cannot be read as one. */
    private fun import(uri: Uri, read: (String) -> List<ChannelInfoItem>) {
        // Opening the file and parsing it sit in one try block, so a null stream, bad JSON or a
        // rejected CSV all end in the failure toast.
        val channels = try {
            read(requireContext().contentResolver.openInputStream(uri)!!.bufferedReader().use { it.readText() })
        } catch (e: Exception) {
            Toast.makeText(requireContext(), R.string.import_failed, Toast.LENGTH_SHORT).show()
            return
        }
        // Reached only with a fully parsed list, so a broken file adds no channels at all.
        manager.subscribe(channels)
        reload()
    }

    private fun readExport(text: String): List<ChannelInfoItem> {
        // getJSONArray, getInt and getString throw on a missing or wrongly typed key, and import
        // turns that into the failure toast.
        val channels = JSONObject(text).getJSONArray("subscriptions")
        return (0 until channels.length()).map {
            val channel = channels.getJSONObject(it)
            ChannelInfoItem(channel.getInt("service_id"), channel.getString("url"), channel.getString("name"))
        }
    }

    /** The video site's takeout file: its header, then one channel a row (id, url, title). */
    private fun readTakeout(text: String): List<ChannelInfoItem> {
        val lines = text.lines().filter { it.isNotBlank() }
        // The first non-blank line must equal this header once trimmed. Otherwise require throws
        // and import reports the failure.
        require(lines.firstOrNull()?.trim() == "Channel Id,Channel Url,Channel Title")
        return lines.drop(1).map {
            // limit = 3 keeps commas in the title as part of the third field. For example,
            // id,url,"A, B" gives the title A, B once the surrounding quotes are removed.
            val row = it.trim().split(",", limit = 3)
            // A single row with fewer than three fields fails the whole import.
            require(row.size == 3)
            // Service 0 is the video site, as for the drama list's items.
            ChannelInfoItem(0, row[1], row[2].removeSurrounding("\""))
        }
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(PickerSubscriptionItemBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.picker_subscription_item, parent, false)
        ))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = items[position]
            holder.binding.titleView.text = item.name
            holder.itemView.setOnClickListener(DispatchClickListener(15, open, ChannelItem(item)))
            holder.itemView.setOnLongClickListener {
                // The sheet's delete callback removes this channel and then reloads the rows.
                DialogUnsub().apply {
                    this.item = item
                    callbackDelete = {
                        manager.unsubscribe(item)
                        reload()
                    }
                }.show(activity)
                // Returning true consumes the long press, so the click listener does not fire.
                true
            }
        }
    }

    /**
     * Nested rather than inner, so a holder keeps no reference to the fragment.
     */
    private class Holder(val binding: PickerSubscriptionItemBinding) : RecyclerView.ViewHolder(binding.root)
}
