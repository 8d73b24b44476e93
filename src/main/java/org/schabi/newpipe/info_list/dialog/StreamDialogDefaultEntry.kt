/*
 * Pairs each dialog action with a lambda that takes the fragment showing the dialog and the chosen
 * stream; callers run entry.action.onClick. The queue and play actions share the player that
 * PlayerHolder holds, creating it with the fragment's context when none exists.
 */
package org.schabi.newpipe.info_list.dialog

import androidx.fragment.app.Fragment
import org.schabi.newpipe.database.stream.model.StreamEntity
import org.schabi.newpipe.extractor.stream.StreamInfoItem
import org.schabi.newpipe.local.dialog.PlaylistCreationDialog
import org.schabi.newpipe.player.Player
import org.schabi.newpipe.player.helper.PlayerHolder
import org.schabi.newpipe.util.NavigationHelper
import org.schabi.newpipe.util.PermissionHelper
import org.schabi.newpipe.util.external_communication.ShareUtils

/** The actions a stream's item dialog offers. */
enum class StreamDialogDefaultEntry(val action: StreamDialogEntryAction) {
    ENQUEUE({ fragment, item -> player(fragment).enqueue(item) }),
    ENQUEUE_NEXT({ fragment, item -> player(fragment).enqueueNext(item) }),
    /**
     * Plays only when the popup check passes; otherwise this action does nothing further.
     */
    START_HERE_ON_POPUP({ fragment, item ->
        if (PermissionHelper.isPopupEnabledElseAsk(fragment.context)) player(fragment).playNow(item)
    }),
    START_HERE_ON_BACKGROUND({ fragment, item -> player(fragment).playNow(item) }),
    SHARE({ fragment, item ->
        ShareUtils.shareText(fragment.requireContext(), item.name, item.url, item.thumbnails)
    }),
    OPEN_IN_BROWSER({ fragment, item -> ShareUtils.openUrlInBrowser(fragment.requireContext(), item.url) }),
    /**
     * The item is stored as a one-entry StreamEntity list, and the dialog is shown from the
     * fragment's child fragment manager.
     */
    APPEND_PLAYLIST({ fragment, item ->
        PlaylistCreationDialog.newInstance(listOf(StreamEntity(item)))
            .show(fragment.childFragmentManager, "PlaylistCreationDialog")
    }),
    /**
     * Opens on the activity's fragment manager, using the uploader's url and name as the channel.
     */
    SHOW_CHANNEL_DETAILS({ fragment, item ->
        NavigationHelper.openChannelFragment(
            fragment.requireActivity().supportFragmentManager,
            item.serviceId,
            item.uploaderUrl,
            item.uploaderName
        )
    });

    fun interface StreamDialogEntryAction {
        fun onClick(fragment: Fragment, item: StreamInfoItem)
    }
}

private fun player(fragment: Fragment): Player =
    PlayerHolder.getInstance().getOrCreatePlayer(fragment.requireContext())
