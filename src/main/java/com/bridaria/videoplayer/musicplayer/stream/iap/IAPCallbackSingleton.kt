package com.bridaria.videoplayer.musicplayer.stream.iap

/** Tells the one listener, if set, that the premium screen was closed or skipped. */
class IAPCallbackSingleton private constructor() {
    /**
     * Only one listener is kept. Setting it replaces the previous one, and it stays set after
     * firing.
     */
    var listener: (() -> Unit)? = null

    fun onIAPClose() {
        listener?.invoke()
    }

    companion object {
        private val INSTANCE = IAPCallbackSingleton()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
