// Stand-in for the extractor library: org.schabi.newpipe.extractor.Image.
package org.schabi.newpipe.extractor;

public final class Image {
    private final String url;
    /**
     * No getters expose the size or resolution level here, unlike the library's Image.
     */
    private final int height;
    private final int width;
    private final ResolutionLevel estimatedResolutionLevel;

    public Image(String url, int height, int width, ResolutionLevel estimatedResolutionLevel) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.estimatedResolutionLevel = estimatedResolutionLevel;
    }

    public String getUrl() {
        return url;
    }

    public enum ResolutionLevel {
        HIGH, MEDIUM, LOW, UNKNOWN
    }
}
