package org.schabi.newpipe.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object PermissionHelper {
    /**
     * True when the app may draw over other apps; otherwise opens the system's overlay permission
     * screen for this package and returns false.
     */
    @JvmStatic
    fun isPopupEnabledElseAsk(context: Context?): Boolean {
        if (context == null) return false
        if (Settings.canDrawOverlays(context)) return true
        // The package: URI opens the overlay page for this app directly.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + context.packageName)
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // Without such a screen the call still ends by returning false.
            context.startActivity(intent)
        } catch (ignored: ActivityNotFoundException) {
        }
        // Returns false even after opening the screen, because the user has not answered yet.
        return false
    }
}
