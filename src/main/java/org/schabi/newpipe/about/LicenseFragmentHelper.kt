package org.schabi.newpipe.about

import android.content.Context

fun getHexRGBColor(colorRes: Int, context: Context): String =
    // Drop the first three characters of the resource's string value
    context.getString(colorRes).substring(3)
