package org.schabi.newpipe.player.helper

import android.content.Context
import org.schabi.newpipe.player.Player

/** Holds the app's one Player, made when something first plays. */
class PlayerHolder private constructor() {
    var player: Player? = null
        private set

    /**
     * Only the application context is passed on, so the player does not keep the calling activity
     * alive.
     */
    fun getOrCreatePlayer(context: Context): Player =
        player ?: Player(context.applicationContext).also { player = it }

    companion object {
        /**
         * Created with the class, so getInstance never returns null.
         */
        private val instance = PlayerHolder()

        @JvmStatic
        fun getInstance(): PlayerHolder = instance
    }
}
