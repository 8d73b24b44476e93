// Stand-in for the extractor library: org.schabi.newpipe.extractor.playlist.PlaylistInfo.
package org.schabi.newpipe.extractor.playlist;

import org.schabi.newpipe.extractor.ListInfo;
import org.schabi.newpipe.extractor.stream.StreamInfoItem;

public class PlaylistInfo extends ListInfo<StreamInfoItem> {
    private String uploaderUrl;
    private String uploaderName;

    public PlaylistInfo(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }

    public String getUploaderUrl() {
        return uploaderUrl;
    }

    public void setUploaderUrl(String uploaderUrl) {
        this.uploaderUrl = uploaderUrl;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }
}
