package org.schabi.newpipe.local.subscription.item

import org.schabi.newpipe.extractor.channel.ChannelInfoItem

/** A subscribed channel's row. */
class ChannelItem(val infoItem: ChannelInfoItem)
