package com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The three intro pages, each a ChildIntroFrag given its page index. */
class IntroAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The pager has exactly three pages, so positions 0 to 2 are the only ones createFragment
     * passes on as page.
     */
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = ChildIntroFrag().apply { page = position }
}
