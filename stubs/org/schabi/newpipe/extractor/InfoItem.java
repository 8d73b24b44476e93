// Stand-in for the extractor library: org.schabi.newpipe.extractor.InfoItem (what every list item shares).
package org.schabi.newpipe.extractor;

import java.util.Collections;
import java.util.List;

public abstract class InfoItem {
    private final int serviceId;
    private final String url;
    private final String name;
    private List<Image> thumbnails = Collections.emptyList();

    /**
     * Takes no InfoType, unlike the library's constructor, so items here carry no type.
     */
    protected InfoItem(int serviceId, String url, String name) {
        this.serviceId = serviceId;
        this.url = url;
        this.name = name;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public List<Image> getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(List<Image> thumbnails) {
        this.thumbnails = thumbnails;
    }
}
