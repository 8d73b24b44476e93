/*
 * Builds a scrolling list of library rows in code, with one TextView for each SOFTWARE_COMPONENTS
 * entry. A click on a row leads to showLicense, which builds an HTML page for that entry off the
 * main thread and shows it in a WebView inside an alert dialog. The page's colours come from the
 * app's colour resources, and each displayed text value is HTML-escaped before it goes into the
 * page.
 */
package org.schabi.newpipe.about

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.play.dramatv.drama.shorts.film.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import unnamed.DispatchClickListener

/** Lists the libraries the app uses; a tap shows that library's licence. */
class LicenseFragment : Fragment() {
    /**
     * Cleared in onDestroy. showLicense returns its own subscription instead of adding it here.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Converts 16 dp to pixels, giving for example 32 px at a density of 2.0; this padding is
        // applied on every side of each row.
        val padding = (16 * resources.displayMetrics.density).toInt()
        SOFTWARE_COMPONENTS.forEach { component ->
            list.addView(TextView(requireContext()).apply {
                text = getString(R.string.player_license_row, component.name, component.licenseName)
                setPadding(padding, padding, padding, padding)
                // The click is handed to a DispatchClickListener that holds this fragment and the
                // row's component.
                setOnClickListener(DispatchClickListener(10, this@LicenseFragment, component))
            })
        }
        // The list is wrapped in a ScrollView so that rows beyond the screen height can be
        // reached.
        return ScrollView(requireContext()).apply { addView(list) }
    }

    /** Shows the component's licence in a dialog, on the page colours. */
    fun showLicense(component: SoftwareComponent): Disposable {
        // The context is taken on the calling thread before the work moves off it; requireContext
        // throws if the fragment is not attached.
        val context = requireContext()
        // Escaping turns characters such as & and < into entities, so a name like "A & B" shows as
        // written instead of breaking the markup.
        return Single.fromCallable {
            "<html><body style=\"background-color: #${getHexRGBColor(R.color.colorPrimary, context)};" +
                " color: #${getHexRGBColor(R.color.white, context)};\">" +
                "<h3>${Html.escapeHtml(component.name)}</h3>" +
                "<p>&copy; ${Html.escapeHtml(component.years)} ${Html.escapeHtml(component.copyrightOwner)}</p>" +
                "<p><a style=\"color: #${getHexRGBColor(R.color.colorAccent, context)};\" " +
                "href=\"${component.link}\">${Html.escapeHtml(component.link)}</a></p>" +
                "<p>${Html.escapeHtml(component.licenseName)}: " +
                "<a style=\"color: #${getHexRGBColor(R.color.colorAccent, context)};\" " +
                "href=\"${component.licenseUrl}\">${Html.escapeHtml(component.licenseUrl)}</a></p>" +
                "</body></html>"
        }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ html ->
                val webView = WebView(context)
                // With no base URL, the page loads as about:blank.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                // The dialog is built on the main thread because of observeOn above. If building
                // the page fails, the stack trace is printed and no dialog is shown.
                AlertDialog.Builder(context)
                    .setTitle(component.name)
                    .setView(webView)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            }, { it.printStackTrace() })
    }

    /**
     * Disposes everything added to the composite before the fragment is destroyed.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by every entry below.
         */
        private const val APACHE_2 = "Apache License 2.0"
        private const val APACHE_2_URL = "https://www.apache.org/licenses/LICENSE-2.0"

        @JvmField
        val SOFTWARE_COMPONENTS = listOf(
            SoftwareComponent("ExoPlayer", "2014-2023", "The Android Open Source Project",
                "https://github.com/google/ExoPlayer", APACHE_2, APACHE_2_URL),
            SoftwareComponent("RxJava", "2016-present", "RxJava Contributors",
                "https://github.com/ReactiveX/RxJava", APACHE_2, APACHE_2_URL),
            SoftwareComponent("PrettyTime", "2012-2023", "Lincoln Baxter III",
                "https://github.com/ocpsoft/prettytime", APACHE_2, APACHE_2_URL),
            SoftwareComponent("Lottie", "2018-2024", "Airbnb, Inc.",
                "https://github.com/airbnb/lottie-android", APACHE_2, APACHE_2_URL),
            SoftwareComponent("Gson", "2008-2024", "Google Inc.",
                "https://github.com/google/gson", APACHE_2, APACHE_2_URL)
        )
    }
}
