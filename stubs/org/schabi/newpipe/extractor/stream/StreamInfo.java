// Stand-in for the extractor library: org.schabi.newpipe.extractor.stream.StreamInfo.
package org.schabi.newpipe.extractor.stream;

import org.schabi.newpipe.extractor.Image;
import org.schabi.newpipe.extractor.Info;

import java.util.Collections;
import java.util.List;

public class StreamInfo extends Info {
    public StreamInfo(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }

    private String uploaderName;
    private List<Image> thumbnails = Collections.emptyList();

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<Image> thumbnails) {
        this.thumbnails = thumbnails;
    }
}
