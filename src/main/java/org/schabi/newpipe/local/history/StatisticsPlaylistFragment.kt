package org.schabi.newpipe.local.history

import org.schabi.newpipe.BaseFragment

/** The play-history screen is not part of this app; its sort modes are used by the filter dialog. */
class StatisticsPlaylistFragment : BaseFragment() {
    enum class StatisticSortMode {
        LAST_PLAYED, MOST_PLAYED
    }
}
