// Stand-in for the extractor library: org.schabi.newpipe.extractor.stream.StreamInfoItem.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.localization.DateWrapper;

import java.util.Objects;

public class StreamInfoItem extends InfoItem {
    private final StreamType streamType;
    private String uploaderName;
    private DateWrapper uploadDate;
    private long viewCount = -1;
    private long duration = -1;

    public StreamInfoItem(int serviceId, String url, String name, StreamType streamType) {
        super(serviceId, url, name);
        this.streamType = streamType;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    private String uploaderUrl;

    public String getUploaderUrl() {
        return uploaderUrl;
    }

    public void setUploaderUrl(String uploaderUrl) {
        this.uploaderUrl = uploaderUrl;
    }

    public DateWrapper getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(DateWrapper uploadDate) {
        this.uploadDate = uploadDate;
    }

    public long getViewCount() {
        return viewCount;
    }

    public void setViewCount(long viewCount) {
        this.viewCount = viewCount;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** The same stream (service and url) is the same item, whatever its counts say. */
    @Override
    public boolean equals(Object o) {
        return o instanceof StreamInfoItem && ((StreamInfoItem) o).getServiceId() == getServiceId()
                && Objects.equals(((StreamInfoItem) o).getUrl(), getUrl());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getServiceId(), getUrl());
    }
}
