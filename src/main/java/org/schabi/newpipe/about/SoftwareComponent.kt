package org.schabi.newpipe.about

/** A library the app is built with, and the licence it comes under. */
data class SoftwareComponent(
    val name: String,
    val years: String,
    val copyrightOwner: String,
    val link: String,
    val licenseName: String,
    val licenseUrl: String
)
