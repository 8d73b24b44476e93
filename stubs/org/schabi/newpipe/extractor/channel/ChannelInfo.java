// Stand-in for the extractor library: org.schabi.newpipe.extractor.channel.ChannelInfo.
package org.schabi.newpipe.extractor.channel;

import org.schabi.newpipe.extractor.Info;

public class ChannelInfo extends Info {
    public ChannelInfo(int serviceId, String url, String name) {
        super(serviceId, url, name);
    }
}
