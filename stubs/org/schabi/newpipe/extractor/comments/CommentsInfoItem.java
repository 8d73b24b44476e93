// Stand-in for the extractor library: org.schabi.newpipe.extractor.comments.CommentsInfoItem.
package org.schabi.newpipe.extractor.comments;

import org.schabi.newpipe.extractor.InfoItem;

public class CommentsInfoItem extends InfoItem {
    public CommentsInfoItem(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }

    private String uploaderUrl;
    private String uploaderName;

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
