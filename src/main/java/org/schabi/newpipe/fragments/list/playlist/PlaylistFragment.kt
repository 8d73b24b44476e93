package org.schabi.newpipe.fragments.list.playlist

import androidx.fragment.app.FragmentManager
import org.schabi.newpipe.BaseFragment

/** A remote playlist's screen; its items need the video site, which this build does not reach. */
class PlaylistFragment : BaseFragment() {
    /** The manager that holds the main screen's content. */
    val fm: FragmentManager
        get() = activity.supportFragmentManager
}
