package org.schabi.newpipe.player.mediaitem

import java.util.Optional
import org.schabi.newpipe.extractor.stream.AudioStream
import org.schabi.newpipe.extractor.stream.VideoStream

/**
 * The streams resolved for the player's current item and which of them are selected. Resolving a
 * page into streams needs the video site, which this build does not reach.
 */
class MediaItemTag(audioStreams: List<AudioStream>, val videoStreams: List<VideoStream>) {
    var selectedAudioIndex = 0
    var selectedVideoIndex = 0

    /**
     * Empty when there is no audio, so a present AudioTrack always has at least one stream.
     */
    val maybeAudioTrack: Optional<AudioTrack> =
        if (audioStreams.isEmpty()) Optional.empty() else Optional.of(AudioTrack(audioStreams))

    class AudioTrack(val audioStreams: List<AudioStream>)
}
