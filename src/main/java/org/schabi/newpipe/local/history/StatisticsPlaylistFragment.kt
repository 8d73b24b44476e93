/*
 * Fills the shared list with either the play history or one local playlist's streams, depending on
 * whether the arguments hold a playlist id. super.onViewCreated sets up the list and calls
 * startLoading, which runs load. The sort dialog and the delete confirmation call load again,
 * passing a Completable that must finish before the streams are read. Each load runs on the IO
 * scheduler and hands the result to the adapter on the main thread.
 */
package org.schabi.newpipe.local.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogFilterPlayHistory
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogRemove
import com.play.dramatv.drama.shorts.film.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.databinding.PlaylistControlBinding
import org.schabi.newpipe.extractor.ListInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.fragments.list.BaseListFragment
import org.schabi.newpipe.local.playlist.LocalPlaylistManager

/**
 * Drawer → History: the played streams, newest play or most plays first, with a control that
 * changes the order and one that deletes the history. Made by newInstance with a playlist id, it
 * lists that local playlist's streams instead, without those controls.
 */
class StatisticsPlaylistFragment : BaseListFragment<StreamInfoItem, ListInfo<StreamInfoItem>>() {
    enum class StatisticSortMode {
        LAST_PLAYED, MOST_PLAYED
    }

    private var sortMode = StatisticSortMode.LAST_PLAYED
    private val disposables = CompositeDisposable()
    /**
     * Missing arguments or no stored id give -1, which means history mode; any id of 0 or more
     * lists that playlist instead.
     */
    private val playlistId: Long
        get() = arguments?.getLong(PLAYLIST_ID, -1L) ?: -1L

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_statistics_playlist, container, false)

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        val sortButton: TextView = rootView.findViewById(R.id.sortButton)
        val control = PlaylistControlBinding.bind(rootView.findViewById(R.id.playlistControl))
        // These five controls are always hidden, leaving playlistDeleteHistory among the bar's
        // controls in history mode.
        listOf(
            control.playlistCtrlPlayAllButton, control.playlistCtrlPlayBgButton,
            control.playlistCtrlPlayPopupButton, control.playlistBtnShare, control.playlistOpenWeb
        ).forEach { it.visibility = View.GONE }
        if (playlistId >= 0) {
            sortButton.visibility = View.GONE
            control.root.visibility = View.GONE
        }
        // The dialog opens on the current mode. Choosing a mode stores it and reloads, which also
        // updates the button's label.
        sortButton.setOnClickListener {
            val dialog = DialogFilterPlayHistory()
            dialog.current = sortMode
            dialog.callback = {
                sortMode = it
                load()
            }
            dialog.show(activity)
        }
        control.playlistDeleteHistory.setOnClickListener {
            // The key string is passed unchanged to DialogRemove. On confirm, the delete becomes
            // the change that load waits for, so the list is read only after the history is
            // emptied.
            DialogRemove.newInstance("com.btb.bridaria.delete.history") {
                load(HistoryRecordManager(activity).deleteWholeHistory())
            }.show(activity)
        }
    }

    override fun onDestroyView() {
        // clear disposes pending loads without closing the container, so a later view can add to
        // it again.
        disposables.clear()
        super.onDestroyView()
    }

    override fun startLoading(forceLoad: Boolean) {
        super.startLoading(forceLoad)
        load()
    }

    /** Runs the change off the main thread, then shows the streams again. */
    private fun load(change: Completable = Completable.complete()) {
        view?.findViewById<TextView>(R.id.sortButton)?.setText(
            if (sortMode == StatisticSortMode.LAST_PLAYED) R.string.history_last_played
            else R.string.history_most_played
        )
        // sortMode only matters for history; a playlist's streams come back in whatever order
        // getPlaylistStreams gives.
        val items = if (playlistId >= 0) {
            LocalPlaylistManager(NewPipeDatabase.getInstance(activity)).getPlaylistStreams(playlistId)
        } else {
            HistoryRecordManager(activity).getStreamHistory(sortMode)
        }
        // andThen subscribes to items only after change completes; with the default
        // Completable.complete(), the read starts right away.
        disposables.add(change.andThen(items)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list ->
                infoListAdapter?.setInfoItemList(list)
                hideLoading()
            })
    }

    /**
     * Left empty because hasMoreItems is false, so the scroll listener never calls it.
     */
    override fun loadMoreItems() {
    }

    /** All streams come in one batch. */
    override fun hasMoreItems(): Boolean = false

    companion object {
        private const val PLAYLIST_ID = "playlist_id"

        /** The streams of the local playlist with this id. */
        @JvmStatic
        fun newInstance(playlistId: Long) = StatisticsPlaylistFragment().apply {
            arguments = Bundle().apply { putLong(PLAYLIST_ID, playlistId) }
        }
    }
}
