package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

/** A country or language row: its code and display name. */
class ContentModel(var id: String = "", var name: String = "")
