package com.bridaria.videoplayer.musicplayer.stream

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Shared by the main screen's fragments: posts the drama country key picked in the dialog. */
class MyViewModel : ViewModel() {
    /**
     * Setting the same key again still notifies observers.
     */
    val changeCountry = MutableLiveData<String>()
}
