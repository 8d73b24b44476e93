package com.bridaria.videoplayer.musicplayer.stream.util

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The one sleep timer: DialogTimer sets it, the player's checkSleepTimer pauses playback when it is
 * due and clears it.
 */
object SleepTimerUtil {
    /** True while a timer is set. */
    @JvmField
    val currentState = AtomicBoolean(false)

    /** Pause at the end of the current item instead of at timeToSleep. */
    @JvmField
    val isSleepWhenEndOfSong = AtomicBoolean(false)

    /** When to pause, in epoch milliseconds. */
    @JvmField
    val timeToSleep = AtomicLong(0L)
}
