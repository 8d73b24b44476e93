// Stand-in for the extractor library: org.schabi.newpipe.extractor.stream.AudioStream.
package org.schabi.newpipe.extractor.stream;

import java.util.Locale;
import java.util.Objects;

public class AudioStream {
    private final String audioTrackId;
    private final String audioTrackName;
    private final Locale audioLocale;

    public AudioStream(String audioTrackId, String audioTrackName, Locale audioLocale) {
        this.audioTrackId = audioTrackId;
        this.audioTrackName = audioTrackName;
        this.audioLocale = audioLocale;
    }

    public String getAudioTrackId() {
        return audioTrackId;
    }

    public String getAudioTrackName() {
        return audioTrackName;
    }

    public Locale getAudioLocale() {
        return audioLocale;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AudioStream)) return false;
        AudioStream other = (AudioStream) o;
        return Objects.equals(audioTrackId, other.audioTrackId)
                && Objects.equals(audioTrackName, other.audioTrackName)
                && Objects.equals(audioLocale, other.audioLocale);
    }

    @Override
    public int hashCode() {
        return Objects.hash(audioTrackId, audioTrackName, audioLocale);
    }
}
