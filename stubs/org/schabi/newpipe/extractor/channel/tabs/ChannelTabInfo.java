// Stand-in for the extractor library: org.schabi.newpipe.extractor.channel.tabs.ChannelTabInfo.
package org.schabi.newpipe.extractor.channel.tabs;

import org.schabi.newpipe.extractor.InfoItem;
import org.schabi.newpipe.extractor.ListInfo;

public class ChannelTabInfo extends ListInfo<InfoItem> {
    public ChannelTabInfo(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }
}
