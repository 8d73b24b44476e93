// Stand-in for the extractor library: org.schabi.newpipe.extractor.ListInfo (an info page holding a list of items).
package org.schabi.newpipe.extractor;

/**
 * Unlike the library's ListInfo, this holds no items.
 */
public class ListInfo<T extends InfoItem> extends Info {
    public ListInfo(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }
}
