/*
 * Routes a tapped adapter item to its owning dialog by the dialog's concrete type. DialogDubbed
 * stores the audio stream, DialogQuality forwards the video stream and closes, and DialogCaption
 * stores the caption. A mismatched item type throws on the cast.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.VideoStream

class DialogDubbedCallback(private val fragment: BaseBottomSheetDialogFragment<*>) :
    Function1<Any, Unit> {
    override fun invoke(item: Any) {
        if (fragment is DialogDubbed) {
            fragment.currentAudio = item as AudioStream
        } else if (fragment is DialogQuality) {
            fragment.callback?.invoke(item as VideoStream)
            fragment.dismissAllowingStateLoss()
        } else if (fragment is DialogCaption) {
            fragment.currentCaption = item as String
        }
    }
}
