/*
 * Highlights the player's already selected audio stream in the adapter. The cast throws unless the
 * fragment is a DialogDubbed.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import java.util.function.Consumer
import org.schabi.newpipe.extractor.stream.AudioStream

class DialogDubbedConsumer(private val fragment: BaseBottomSheetDialogFragment<*>) :
    Consumer<AudioStream> {
    override fun accept(stream: AudioStream) {
        (fragment as DialogDubbed).adapter.currentItem = stream
    }

}
