/*
 * Shows the stream items of one country from a HotVideoDataHolder category and lets the user
 * switch country through DialogDramaContentCountry. Items are copied into list. It is filled from
 * held data when the view is created, or through DramaHelper if it is still empty on resume. A
 * pick is posted to the activity-scoped MyViewModel, whose observer loads that country's items.
 * Subclasses choose the category with getType and the logged event with logFirebase.
 */
package com.bridaria.videoplayer.musicplayer.stream.drama

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels

import com.alroren.core.utils.FirebaseHelper
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.MyViewModel
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils

import java.util.ArrayList

import org.schabi.newpipe.extractor.ListInfo
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.fragments.list.BaseListFragment

import com.alroren.core.bads.LoadDataCallback

open class DramaFragment : BaseListFragment<StreamInfoItem, ListInfo<StreamInfoItem>>() {
    private val viewModel: MyViewModel by activityViewModels()
    /** The country whose items are shown; a pick in the country dialog changes it. */
    var currentCountryCode = SharePreferencesUtils.getCurrentKeyDrama(context)
    /**
     * Whether this list is empty decides whether onResume starts a load and whether onFinish still
     * adds items.
     */
    val list = ArrayList<StreamInfoItem>()
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_drama, container, false)
    }

    final override fun onResume() {
        super.onResume()
        if (list.isEmpty()) {
            DramaHelper.startGetData(activity.applicationContext, object : LoadDataCallback {
                override fun onFinish(success: Boolean) {
                    // Returns early when loading failed or when list was already filled by
                    // onViewCreated or the country observer, so items are not added twice.
                    if (!success || list.isNotEmpty()) {
                        return
                    }
                    // Fill the list once the remote data has been loaded
                    val data =
                        HotVideoDataHolder.getInstance().getCategory(getType())[currentCountryCode]
                            ?: return
                    list.addAll(data)
                    infoListAdapter?.addInfoItemList(list)
                    refreshItemViewMode()
                    hideLoading()
                }
            })
        }
    }

    final override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)

        val tvCurrentKey: TextView = rootView.findViewById(R.id.tvContentCountry)
        val llContentCountry: View = rootView.findViewById(R.id.llContent)
        tvCurrentKey.text = currentCountryCode

        if (list.isEmpty()) {
            val heldData =
                HotVideoDataHolder.getInstance().getCategory(getType())[currentCountryCode]
            if (heldData != null) {
                list.addAll(heldData)
            }
        }

        infoListAdapter?.positionFirstAds = 1
        if (list.isNotEmpty()) {
            infoListAdapter?.addInfoItemList(list)
            refreshItemViewMode()
            hideLoading()
        }

        llContentCountry.setOnClickListener {
            val dialog = DialogDramaContentCountry()
            // orEmpty turns a null country into an empty string before it goes to the dialog. The
            // picked key is saved with apply, which writes in the background, and is posted to the
            // activity-scoped view model, so every observer in the activity gets it.
            dialog.current = currentCountryCode.orEmpty()
            // The pick is stored where getCurrentKeyDrama reads it, and the label follows it.
            dialog.callback = {
                requireContext().getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE).edit().putString("current_key_drama", it).apply()
                viewModel.changeCountry.postValue(it)
            }
            dialog.show(childFragmentManager, null)
        }

        // The label and the list follow the picked country.
        viewModel.changeCountry.observe(viewLifecycleOwner) {
            currentCountryCode = it
            tvCurrentKey.text = it
            list.clear()
            // The key is looked up in this fragment's getType category, while the dialog lists
            // category 0 keys. If the key is missing, the list stays empty.
            HotVideoDataHolder.getInstance().getCategory(getType())[it]?.let { data -> list.addAll(data) }
            // Unlike the loading paths, this does not call refreshItemViewMode or hideLoading.
            infoListAdapter?.setInfoItemList(list)
        }

        logFirebase()

    }

    open fun getType(): Int = 0

    open fun logFirebase() {
        FirebaseHelper.logEvent("fragment_drama")
    }

    /**
     * There is no paging: the whole country list is shown at once, so this does nothing and
     * hasMoreItems returns false.
     */
    final override fun loadMoreItems() {

    }

    final override fun hasMoreItems(): Boolean {
        return false
    }

    /**
     * The loading hooks are empty; items arrive only through onViewCreated, onResume and the
     * country observer.
     */
    final override fun startLoading(forceLoad: Boolean) {
    }

    final override fun showLoading() {
    }
}
