/*
 * Shows the stored local playlists in a list and lets the user open or change them. onViewCreated
 * builds the LocalPlaylistManager and the RecyclerView, then calls load once. Every later change
 * (rename, delete, unset thumbnail) also goes through load, which runs the database change before
 * the re-query, so the rows shown include it. All subscriptions sit in one CompositeDisposable
 * that onDestroyView clears. The adapter sets tap and long-press handlers on each bind, which lead
 * to openPlaylist and showActions.
 */
package org.schabi.newpipe.local.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogBookmarkLocal
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogRemove
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogRename
import com.play.dramatv.drama.shorts.film.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.schabi.newpipe.BaseFragment
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.local.history.StatisticsPlaylistFragment
import org.schabi.newpipe.util.external_communication.ShareUtils

/**
 * Drawer → Bookmarks: the local playlists with their stream counts, newest first. A tap opens a
 * playlist's streams, a long press its actions (rename, delete, unset thumbnail, share its urls).
 */
class BookmarkFragment : BaseFragment() {
    /**
     * Holds the load and share subscriptions. onDestroyView clears it rather than disposing it, so
     * it stays usable when the view is created again.
     */
    private val disposables = CompositeDisposable()
    private val adapter = PlaylistAdapter()
    /**
     * Set in onViewCreated. load and the action callbacks read it, so they must not run before
     * that, or the lateinit read throws.
     */
    private lateinit var manager: LocalPlaylistManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_bookmark, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built for each new view, before load, which needs it.
        manager = LocalPlaylistManager(NewPipeDatabase.getInstance(activity))
        view.findViewById<RecyclerView>(R.id.items_list).also {
            it.layoutManager = LinearLayoutManager(activity)
            it.adapter = adapter
        }
        load()
    }

    override fun onDestroyView() {
        // Disposes pending queries and changes, so no callback touches the adapter or activity
        // after the view is gone.
        disposables.clear()
        super.onDestroyView()
    }

    /** Runs the change off the main thread, then shows the playlists again. */
    private fun load(change: Completable = Completable.complete()) {
        // andThen subscribes to the query only after the change completes, so the list read
        // afterwards already includes it. With the default Completable.complete() this is a plain
        // reload. Both steps run on the io scheduler, and the list arrives on the main thread.
        disposables.add(change.andThen(manager.getPlaylists())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                adapter.entries = list
                // The whole list is replaced, so every row is bound again.
                adapter.notifyDataSetChanged()
            })
    }

    private fun openPlaylist(entry: PlaylistEntry) {
        // Adds the playlist screen over the full container rather than replacing this one, and
        // puts it on the back stack, so Back returns to this list.
        parentFragmentManager.beginTransaction()
            .add(R.id.full_container, StatisticsPlaylistFragment.newInstance(entry.uid))
            .addToBackStack(null)
            .commit()
    }

    /**
     * The callback receives the chosen action's string resource id. Each branch starts its own
     * dialog or database change for this entry.
     */
    private fun showActions(entry: PlaylistEntry) {
        val actions = DialogBookmarkLocal()
        actions.showRename = true
        actions.showUnset = true
        actions.callback = { action ->
            when (action) {
                R.string.rename -> {
                    val rename = DialogRename()
                    rename.text = entry.name
                    // The name typed in the dialog is written, then load re-reads the list.
                    rename.callback = { load(manager.renamePlaylist(entry.uid, it)) }
                    rename.show(activity)
                }
                // Deletion waits for confirmation in the remove dialog; the key string is passed
                // on as it stands.
                R.string.delete -> DialogRemove.newInstance("com.btb.bridaria.remove.playlist") {
                    load(manager.deletePlaylist(entry.uid))
                }.show(activity)
                // Runs at once, with no confirmation, and then reloads.
                R.string.unset_playlist_thumbnail -> load(manager.unsetPlaylistThumbnail(entry.uid))
                // Sharing reads the playlist's streams without reloading the list. The urls are
                // joined one per line, so two streams give the first url, a newline, then the
                // second.
                R.string.share -> disposables.add(manager.getPlaylistStreams(entry.uid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { streams ->
                        ShareUtils.shareText(activity, entry.name, streams.joinToString("\n") { it.url }, null)
                    })
            }
        }
        actions.show(activity)
    }

    /** One row per playlist: its name and stream count. */
    private inner class PlaylistAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * load replaces it as a whole. It starts empty, so no rows show before the first query
         * returns.
         */
        var entries: List<PlaylistEntry> = emptyList()

        override fun getItemCount() = entries.size

        /**
         * Uses an anonymous holder, so onBindViewHolder looks up the views by id on every bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.list_stream_item, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val entry = entries[position]
            holder.itemView.findViewById<TextView>(R.id.itemVideoTitleView).text = entry.name
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            holder.itemView.findViewById<TextView>(R.id.itemUploaderView).text = resources
                .getQuantityString(R.plurals.playlist_stream_count, entry.streamCount, entry.streamCount)
            // The listeners are set again on each bind, so a recycled row acts on the entry now
            // bound to it.
            holder.itemView.setOnClickListener { openPlaylist(entry) }
            holder.itemView.setOnLongClickListener {
                showActions(entry)
                // Returning true consumes the long press, so no click follows it.
                true
            }
        }
    }
}
