package org.schabi.newpipe.util.external_communication

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.extractor.Image

object ShareUtils {
    /** Opens the url in whatever app handles web links; without a url (null or "") there is nothing to open. */
    @JvmStatic
    fun openUrlInBrowser(context: Context, url: String?) {
        if (url.isNullOrEmpty()) return
        // NEW_TASK lets a context that is not an activity start the browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no app handles the link, a short toast is shown instead.
            Toast.makeText(context, R.string.schabi_no_app_found, Toast.LENGTH_SHORT).show()
        }
    }

    /** Shares the url as plain text under the title; the first image becomes the preview. */
    @JvmStatic
    fun shareText(context: Context, title: String?, content: String?, images: List<Image>?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, title)
            .putExtra(Intent.EXTRA_TITLE, title)
            .putExtra(Intent.EXTRA_TEXT, content)
        // Only the first image's url is used, as the chooser's preview. A null list, an empty list
        // or a null url skips it.
        images?.firstOrNull()?.url?.let {
            intent.clipData = ClipData.newRawUri(title, Uri.parse(it))
        }
        // A chooser is always shown instead of going straight to a remembered app.
        val chooser = Intent.createChooser(intent, context.getString(R.string.share))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
