/*
 * Process-wide holder that maps keys to NativeAdsManager instances; loadNativeByID sends extra
 * loads to the "home" manager.
 */
package com.bridaria.videoplayer.musicplayer.stream.ads

import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication

class NativeAdsManagerSingleton {
    companion object {
        @Volatile
        var instance = NativeAdsManagerSingleton()
    }

    val nativeAdsManagerMap = mutableMapOf<String, NativeAdsManager>()

    @Volatile
    var isStarted = false

    fun loadNativeByID(id: String){
        if (BaseApplication.isPremium()){
            return
        }
        // Without a "home" entry in the map, no load happens.
        nativeAdsManagerMap["home"]?.let { it.start(it.context, id) }
    }
}
