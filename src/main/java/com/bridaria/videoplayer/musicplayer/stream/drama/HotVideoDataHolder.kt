package com.bridaria.videoplayer.musicplayer.stream.drama

import java.util.concurrent.ConcurrentHashMap
import org.schabi.newpipe.extractor.stream.StreamInfoItem

/**
 * The drama lists loaded by DramaHelper, per category (0 drama short films, 1 top songs), each a
 * map of country key to its items.
 */
class HotVideoDataHolder private constructor() {
    /**
     * Fixed at two categories, so an index other than 0 or 1 throws IndexOutOfBoundsException.
     * ConcurrentHashMap rejects null keys and values.
     */
    private val categories = List(2) { ConcurrentHashMap<String, ArrayList<StreamInfoItem>>() }

    fun getCategory(index: Int): MutableMap<String, ArrayList<StreamInfoItem>> = categories[index]

    companion object {
        private val INSTANCE = HotVideoDataHolder()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
