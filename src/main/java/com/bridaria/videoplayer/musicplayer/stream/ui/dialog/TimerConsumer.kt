/*
 * Relays each interval tick to the owning dialog's updateRunningTimeLeft: classId 0 targets
 * DialogTimer, and any other value targets DialogMorePlay.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import io.reactivex.rxjava3.functions.Consumer

class TimerConsumer(
    private val fragment: BaseBottomSheetDialogFragment<*>,
    private val classId: Int
) :
    Consumer<Any> {
    override fun accept(tick: Any) {
        when (classId) {
            0 -> (fragment as DialogTimer).updateRunningTimeLeft()
            else -> (fragment as DialogMorePlay).updateRunningTimeLeft()
        }
    }
}
