// Stand-in for the extractor library: org.schabi.newpipe.extractor.stream.VideoStream.
package org.schabi.newpipe.extractor.stream;

import java.util.Objects;

public class VideoStream {
    private final String resolution;

    public VideoStream(String resolution) {
        this.resolution = resolution;
    }

    /** For example "720p" or "1080p60". */
    public String getResolution() {
        return resolution;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof VideoStream && Objects.equals(resolution, ((VideoStream) o).resolution);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(resolution);
    }
}
