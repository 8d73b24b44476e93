// Stand-in for the extractor library: org.schabi.newpipe.extractor.stream.StreamType.
package org.schabi.newpipe.extractor.stream;

/**
 * Only VIDEO_STREAM exists here, while the library also has audio and live types.
 */
public enum StreamType {
    VIDEO_STREAM
}
