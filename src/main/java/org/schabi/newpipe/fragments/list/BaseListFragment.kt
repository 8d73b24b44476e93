package org.schabi.newpipe.fragments.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.BaseFragment
import org.schabi.newpipe.info_list.InfoListAdapter
import org.schabi.newpipe.util.NavigationHelper

/**
 * A list of streams: the subclass's layout holds a RecyclerView `items_list` and a loading view
 * `loading_progress_bar`. A tap plays the item, a long press opens its action sheet.
 */
abstract class BaseListFragment<I, N> : BaseFragment() {
    var infoListAdapter: InfoListAdapter? = null
    protected var itemsList: RecyclerView? = null
    protected var loadingProgressBar: View? = null

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        // A fresh adapter per view: the subclass adds its items again to each new view.
        infoListAdapter = InfoListAdapter(activity).apply {
            onItemClick = { NavigationHelper.openVideoDetail(activity, it) }
            onItemLongClick = { NavigationHelper.openInfoItemDialog(this@BaseListFragment, it) }
        }
        itemsList = rootView.findViewById(R.id.items_list)
        loadingProgressBar = rootView.findViewById(R.id.loading_progress_bar)
        refreshItemViewMode()
        // Asks for more only on a downward scroll that reached the bottom, and only while
        // hasMoreItems is true. Each further scroll event at the bottom asks again, so
        // loadMoreItems may run before an earlier load ends.
        itemsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1) && hasMoreItems()) {
                    loadMoreItems()
                }
            }
        })
        // Shows the loading view; subclasses start their load here.
        startLoading(false)
    }

    override fun onDestroyView() {
        // The adapter is detached before the references go; the next onViewCreated builds a new
        // one.
        itemsList?.adapter = null
        itemsList = null
        loadingProgressBar = null
        super.onDestroyView()
    }

    /** Lays the items out as a vertical list. */
    open fun refreshItemViewMode() {
        // Does nothing until itemsList is set in onViewCreated.
        itemsList?.layoutManager = LinearLayoutManager(activity)
        itemsList?.adapter = infoListAdapter
    }

    abstract fun loadMoreItems()

    abstract fun hasMoreItems(): Boolean

    open fun startLoading(forceLoad: Boolean) {
        showLoading()
    }

    open fun showLoading() {
        loadingProgressBar?.visibility = View.VISIBLE
    }

    open fun hideLoading() {
        loadingProgressBar?.visibility = View.GONE
        itemsList?.visibility = View.VISIBLE
    }
}
