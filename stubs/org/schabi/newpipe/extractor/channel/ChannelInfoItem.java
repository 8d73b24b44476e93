// Stand-in for the extractor library: org.schabi.newpipe.extractor.channel.ChannelInfoItem.
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.InfoItem;

public class ChannelInfoItem extends InfoItem {
    public ChannelInfoItem(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }
}
