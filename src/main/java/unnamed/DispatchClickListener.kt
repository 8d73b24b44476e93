/*
 * Routes many unrelated click actions through one View.OnClickListener: the constructor captures a
 * numeric classId and two untyped values, and onClick casts those values to the types that classId
 * expects and runs the matching action. Most branches update selection on a RecyclerView adapter,
 * calling its callback and then refreshing only the old and new rows with a payload. Other
 * branches drive dialogs, fragments, a snackbar, a player overlay and a notification toggle. The
 * caller must pair each classId with values of the matching types, because every cast is unchecked
 * at construction.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.Toast

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.showFullAds
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaContentAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.CaptionAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.ContentCountryAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.DubbedAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.QualityAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.TextTrendingAdapter
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogSpeed
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogTimer

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.function.Consumer

import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.about.LicenseFragment
import org.schabi.newpipe.about.SoftwareComponent
import org.schabi.newpipe.extractor.channel.ChannelInfoItem
import org.schabi.newpipe.extractor.comments.CommentsInfoItem
import org.schabi.newpipe.extractor.playlist.PlaylistInfo
import org.schabi.newpipe.extractor.stream.StreamInfo
import org.schabi.newpipe.fragments.detail.VideoDetailFragment
import org.schabi.newpipe.fragments.list.comments.CommentRepliesFragment
import org.schabi.newpipe.fragments.list.playlist.PlaylistFragment
import org.schabi.newpipe.ktx.AnimationType
import org.schabi.newpipe.ktx.animate
import org.schabi.newpipe.local.dialog.PlaylistCreationDialog
import org.schabi.newpipe.local.playlist.LocalPlaylistManager
import org.schabi.newpipe.local.subscription.item.ChannelItem
import org.schabi.newpipe.player.Player
import org.schabi.newpipe.player.ui.VideoPlayerUi
import org.schabi.newpipe.settings.notifications.NotificationModeConfigAdapter
import org.schabi.newpipe.util.NavigationHelper
import org.schabi.newpipe.util.OnClickGesture

// Shared click listener; classId selects which action runs with the two captured values
class DispatchClickListener(
    private val classId: Int,
    private val first: Any,
    private val second: Any,
) : View.OnClickListener {
    /**
     * Casts happen only at click time, so a classId paired with values of the wrong types fails
     * here with a ClassCastException, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val adapter = first as FilterSearchAdapter
                val holder = second as FilterSearchAdapter.FilterViewHolder
                // Becomes -1 when selectedItem is not in the list, e.g. while it still holds its
                // initial value.
                val oldSelectedItem = adapter.items.indexOf(adapter.selectedItem)
                // If the holder no longer has a valid position, getOrNull returns null and the
                // previous selection is kept; onItemClick still fires with it.
                adapter.selectedItem =
                    adapter.items.getOrNull(holder.bindingAdapterPosition) ?: adapter.selectedItem

                // The old row and the new row are refreshed with a payload so that only their
                // selected state is rebound.
                adapter.notifyItemChanged(oldSelectedItem, "PAYLOAD_SELECT")
                adapter.notifyItemChanged(holder.bindingAdapterPosition, "PAYLOAD_SELECT")
                adapter.onItemClick.invoke(adapter.selectedItem)
            }
            // Runs the caller's action before dismissing, so the dismiss callback comes after the
            // action took effect (dismiss() reports it as a manual dismissal).
            1 -> {
                (second as View.OnClickListener).onClick(view)
                (first as Snackbar).dismiss()
            }
            // absoluteAdapterPosition is -1 while the holder has no position, and getOrNull turns
            // that into null, so the click does nothing.
            2 -> {
                val adapter = first as DramaContentAdapter
                val item = adapter.list.getOrNull((second as DramaContentAdapter.ViewHolder).absoluteAdapterPosition)
                item?.let { adapter.callback(it) }
            }
            3 -> {
                val adapter = first as CaptionAdapter
                val item = adapter.list.getOrNull((second as CaptionAdapter.ViewHolder).bindingAdapterPosition)
                // The callback runs before currentItem changes, so code it calls still sees the
                // previous selection.
                item?.let { adapter.callback(it)
                    val oldItem = adapter.currentItem
                    val idxOld = adapter.list.indexOf(oldItem)

                    adapter.currentItem = it
                    val index = adapter.list.indexOf(it)

                    adapter.notifyItemChanged(idxOld, "PAYLOAD_CHANGE_ITEM")
                    adapter.notifyItemChanged(index, "PAYLOAD_CHANGE_ITEM")
                }
            }
            4 -> {
                val adapter = first as ContentCountryAdapter
                val item = adapter.listItem.getOrNull((second as ContentCountryAdapter.ViewHolder).absoluteAdapterPosition)
                item?.let { adapter.callback(it)
                    // The checked row is tracked by id, not by item, so the old index is found by
                    // mapping the list to ids.
                    val idxOld = adapter.listItem.map { i -> i.id }.indexOf(adapter.itemChecked)

                    adapter.itemChecked = it.id
                    val index = adapter.listItem.map { i -> i.id }.indexOf(adapter.itemChecked)

                    adapter.notifyItemChanged(idxOld, "PAYLOAD_CHANGE_ITEM")
                    adapter.notifyItemChanged(index, "PAYLOAD_CHANGE_ITEM")
                }
            }
            5 -> {
                val adapter = first as DubbedAdapter
                val item = adapter.list.getOrNull((second as DubbedAdapter.ViewHolder).bindingAdapterPosition)
                item?.let {
                    adapter.callback(it)
                    val oldItem = adapter.currentItem
                    val idxOld = adapter.list.indexOf(oldItem)

                    adapter.currentItem = it
                    val index = adapter.list.indexOf(it)

                    adapter.notifyItemChanged(idxOld, "PAYLOAD_CHANGE_ITEM")
                    adapter.notifyItemChanged(index, "PAYLOAD_CHANGE_ITEM")
                }
            }
            6 -> {
                val adapter = first as QualityAdapter
                val item = adapter.list.getOrNull((second as QualityAdapter.ViewHolder).bindingAdapterPosition)
                item?.let {
                    // A premium resolution only triggers callbackPremium and leaves currentItem
                    // and both rows as they were.
                    if (QualityAdapter.isPremiumResolution(it)) adapter.callbackPremium() else {
                        adapter.callback(it)
                        val oldItem = adapter.currentItem
                        val idxOld = adapter.list.indexOf(oldItem)

                        adapter.currentItem = it
                        val index = adapter.list.indexOf(it)

                        adapter.notifyItemChanged(idxOld, "PAYLOAD_CHANGE_ITEM")
                        adapter.notifyItemChanged(index, "PAYLOAD_CHANGE_ITEM")
                    }
                }
            }
            7 -> {
                val adapter = first as TextTrendingAdapter
                val item = adapter.list.getOrNull((second as TextTrendingAdapter.ViewHolder).bindingAdapterPosition)
                item?.let { adapter.callback(it) }
            }
            8 -> {
                (first as DialogSpeed).binding.let {
                    val value = second as Float
                    // Maps a speed value to a seekbar step; for example value 1.5 with min 0.25
                    // and step 0.25 gives 5.0, which sets progress 5.
                    val position = (value - first.min) / first.step
                    // toInt truncates, so a value between two steps snaps down to the lower one.
                    it.speedSeekbar.progress = position.toInt()
                }
            }
            9 -> {
                val type = first as Int
                val dialog = second as DialogTimer
                // -1 puts both wheels at position 0, 60 puts wheelPicker1 at 1 and wheelPicker2 at
                // 0, and any other type is used directly as the position in wheelPicker2; e.g. 15
                // selects item 15.
                when (type) {
                    -1 -> {
                        dialog.binding.wheelPicker2.setSelectedItemPosition(0, false)
                        dialog.binding.wheelPicker1.setSelectedItemPosition(0, false)
                    }

                    60 -> {
                        dialog.binding.wheelPicker2.setSelectedItemPosition(0, false)
                        dialog.binding.wheelPicker1.setSelectedItemPosition(1, false)
                    }

                    else -> {
                        dialog.binding.wheelPicker2.setSelectedItemPosition(type, false)
                        dialog.binding.wheelPicker1.setSelectedItemPosition(0, false)
                    }
                }

                // The dialog is told the chosen type after both wheels are positioned, without
                // animation.
                dialog.changeSelected(type)
            }
            // The disposable that showLicense returns is kept in the fragment's composite, so it
            // is held alongside the fragment's other subscriptions.
            10 -> (first as LicenseFragment).compositeDisposable.add(first.showLicense(second as SoftwareComponent))
            11 -> {
                val fragment = first as VideoDetailFragment
                // The consumer runs only when nothing is loading and currentInfo is non-null;
                // otherwise the click is ignored.
                if (!fragment.isLoading.get()) {
                    fragment.currentInfo?.let { (second as Consumer<StreamInfo>).accept(it) }
                }
            }
            // requireActivity throws if the replies fragment is no longer attached to an activity.
            12 -> NavigationHelper.openCommentAuthorIfPresent(
                (first as CommentRepliesFragment).requireActivity(),
                second as CommentsInfoItem
            )
            13 -> {
                val pl = second as PlaylistInfo
                val fragment = first as PlaylistFragment
                try {
                    NavigationHelper.openChannelFragment(
                        fragment.fm,
                        pl.serviceId,
                        pl.uploaderUrl,
                        pl.uploaderName
                    )
                    // The ad call is made only after channel navigation returns without throwing;
                    // any exception from either call is caught and discarded.
                    showFullAds(fragment.activity, "", null)
                } catch (_: Exception) {
                }
            }
            14 -> {
                // The name is read from the field before the dialog is dismissed.
                val text = (first as EditText).text.toString()
                (second as PlaylistCreationDialog).run {
                    val playlistManager = LocalPlaylistManager(NewPipeDatabase.getInstance(requireContext()))
                    val successToast = Toast.makeText(activity, R.string.playlist_creation_success, Toast.LENGTH_SHORT)
                    // With no streams the Maybe completes without a value, so no playlist is
                    // created and the toast is never shown.
                    if (streamEntities.isEmpty()) {
                        Maybe.empty()
                    } else {
                        // createPlaylist is blocked on inside an io-thread callable, and the
                        // success toast is shown back on the main thread.
                        Maybe.fromCallable {
                            playlistManager.createPlaylist(
                                text,
                                streamEntities
                            ).blockingGet()
                        }.subscribeOn(Schedulers.io())
                    }.observeOn(AndroidSchedulers.mainThread())
                        .subscribe { successToast.show() }
                    // Dismissal does not wait for the playlist to be written; the subscription
                    // outlives the dialog.
                    dismissAllowingStateLoss()
                }
            }
            // Forwards the channel item's underlying info item to the gesture's selected handler.
            15 -> (first as OnClickGesture<ChannelInfoItem>).selected(
                (second as ChannelItem).infoItem
            )
            16 -> {
                val runnable = second as Runnable

                val ui = first as VideoPlayerUi
                // The runnable always runs first, even when the controls are then left untouched.
                runnable.run()

                ui.run {
                    // Once playback has completed the controls are left as they are.
                    if (player.currentState == Player.STATE_COMPLETED) return@run
                    // Passing null removes every pending callback and message, so a scheduled hide
                    // cannot fire after the controls are shown.
                    controlsVisibilityHandler.removeCallbacksAndMessages(null)
                    // The shadow and the controls root both fade in over 300 ms; the controls
                    // start with no delay, and switchMoreOption(true) is the trailing lambda
                    // handed to animate.
                    showHideShadow(300L, true)
                    binding.playbackControlRoot.animate(
                        true,
                        300L,
                        AnimationType.ALPHA,
                        0L
                    ) { switchMoreOption(true) }
                }
            }
            else -> NotificationModeConfigAdapter.SubscriptionHolder.toggleNotificationMode(
                first as NotificationModeConfigAdapter.SubscriptionHolder,
                second as NotificationModeConfigAdapter,
                view
            )
        }
    }
}
