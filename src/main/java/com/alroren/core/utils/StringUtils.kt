/*
 * Returns the resource string, or no_string when context is null or lookup throws.
 */
package com.alroren.core.utils

import android.content.Context

object StringUtils {
    fun getString(context: Context?, id: Int): String {
        return try {
            context?.getString(id) ?: "no_string"
        } catch (E: Exception) {
            "no_string"
        }
    }
}
