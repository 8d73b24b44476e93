/*
 * Shows each subscription as a checkable row whose check mirrors its notification mode, with 1
 * meaning on and 0 meaning off. Binding reads the mode from the shared items list. A tap flips the
 * mode in place in that list's item, sets the row's check at once and reports the position and new
 * mode to the listener. Because the item is changed in place, whoever holds the same list sees the
 * new mode without being told. A toggle does not request a rebind.
 */
package org.schabi.newpipe.settings.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import unnamed.DispatchClickListener

/** Lists subscriptions with a check for whether each one notifies of new streams. */
class NotificationModeConfigAdapter(
    val items: List<SubscriptionItem>,
    val listener: ModeToggleListener
) : RecyclerView.Adapter<NotificationModeConfigAdapter.SubscriptionHolder>() {

    /**
     * notificationMode is a var so a toggle can change the item in place, and later binds read the
     * new value.
     */
    data class SubscriptionItem(val id: Long, val title: String, var notificationMode: Int)

    fun interface ModeToggleListener {
        fun onModeChange(position: Int, mode: Int)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubscriptionHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
        return SubscriptionHolder(view, this)
    }

    override fun onBindViewHolder(holder: SubscriptionHolder, position: Int) {
        holder.checkedTextView.text = items[position].title
        // Any mode other than NOTIFICATION_MODE_ENABLED, an unknown value included, shows
        // unchecked.
        holder.checkedTextView.isChecked = items[position].notificationMode == NOTIFICATION_MODE_ENABLED
    }

    class SubscriptionHolder(val checkedTextView: CheckedTextView, adapter: NotificationModeConfigAdapter) :
        RecyclerView.ViewHolder(checkedTextView) {
        init {
            checkedTextView.setOnClickListener(DispatchClickListener(17, this, adapter))
        }

        companion object {
            /** Toggles the row's notification mode and tells the adapter's listener. */
            @JvmStatic
            fun toggleNotificationMode(
                holder: SubscriptionHolder,
                adapter: NotificationModeConfigAdapter,
                view: View
            ) {
                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder is
                // unbound or its position is pending. getOrNull then gives null, and the tap is
                // ignored.
                val position = holder.bindingAdapterPosition
                val item = adapter.items.getOrNull(position) ?: return
                // Example: mode 1 becomes 0, while 0 or any other value, say 2, becomes 1.
                item.notificationMode = if (item.notificationMode == NOTIFICATION_MODE_ENABLED) {
                    NOTIFICATION_MODE_DISABLED
                } else {
                    NOTIFICATION_MODE_ENABLED
                }
                // The check is set directly instead of through notifyItemChanged, so the row
                // updates without being bound again.
                holder.checkedTextView.isChecked = item.notificationMode == NOTIFICATION_MODE_ENABLED
                adapter.listener.onModeChange(position, item.notificationMode)
            }
        }
    }

    companion object {
        const val NOTIFICATION_MODE_DISABLED = 0
        const val NOTIFICATION_MODE_ENABLED = 1
    }
}
