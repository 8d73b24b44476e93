// Stand-in for the extractor library: org.schabi.newpipe.extractor.Info (what every info page shares).
package org.schabi.newpipe.extractor;

public abstract class Info {
    private final int serviceId;
    private final String url;
    private final String name;

    protected Info(int serviceId, String url, String name) {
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
}
