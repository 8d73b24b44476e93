/*
 * Robolectric tests of channel subscriptions. They cover subscribing from channel screens opened
 * off the drama list, the subscription list in the drawer, and unsubscribing there or on a channel
 * screen. They also cover the import dialog: a takeout CSV import, a JSON export and a JSON
 * re-import. The private extensions do four jobs: open the drawer's subscription list, read its
 * row titles after idling, unsubscribe the top row through DialogUnsub, and fetch the channel
 * screen's subscribe button. Each test starts from an emptied subscriptions table.
 */
package org.schabi.newpipe.local.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogImport
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.DialogUnsub
import com.bridaria.videoplayer.musicplayer.stream.ui.dialog.InfoItemBottomDialog
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.DrawerFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.startMainScreen
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.top
import com.play.dramatv.drama.shorts.film.R
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.schabi.newpipe.NewPipeDatabase
import org.schabi.newpipe.fragments.list.channel.ChannelFragment
import org.schabi.newpipe.player.MainScreen
import org.schabi.newpipe.player.MainScreen.Companion.idle
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    // A fresh install: the database outlives each test's application.
    @Before
    fun noSubscriptions() {
        // A delete with a null where clause removes every row of the table.
        NewPipeDatabase.getInstance(RuntimeEnvironment.getApplication()).writableDatabase.delete("subscriptions", null, null)
    }

    /**
     * Clicks the navigation button, then the drawer's subscriptions entry, idling after each so
     * the fragments are shown, and returns that screen's list.
     */
    private fun VMainActivity.subscriptions(): RecyclerView {
        findViewById<View>(R.id.btnNavigation).performClick(); idle()
        (top() as DrawerFragment).binding.llSubscriptions.performClick(); idle()
        return (top() as SubscriptionFragment).binding.itemsList
    }

    /**
     * Idles first so pending list changes are bound. Every position needs a bound view holder for
     * the non-null assertion, so the list must fit on screen.
     */
    private fun RecyclerView.names(): List<String> {
        idle()
        return (0 until adapter!!.itemCount).map { findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.title_view).text.toString() }
    }

    /**
     * Long-presses row 0 and confirms in DialogUnsub, found on the activity's fragment manager by
     * its tag.
     */
    private fun VMainActivity.unsubscribeFirst(list: RecyclerView) {
        list.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick(); idle()
        (supportFragmentManager.findFragmentByTag("DialogUnsub") as DialogUnsub).binding.unsubscribe.performClick(); idle()
    }

    /**
     * Asserts the channel screen is on top, then looks for the button inside full_container.
     */
    private fun VMainActivity.channelButton(): TextView {
        assertTrue(top() is ChannelFragment)
        return findViewById<View>(R.id.full_container).findViewById(R.id.channelSubscribeButton)
    }

    @Test
    fun subscribeOnChannelScreensListThemAndUnsubscribe() {
        val screen = MainScreen()
        val a = screen.activity
        // Rows 0 and 2 lead to two uploaders. Each shows Subscribe at first and Subscribed after
        // one click, and back returns to the drama list.
        for (row in listOf(0, 2)) {
            screen.row(row).performLongClick(); idle()
            screen.dialog<InfoItemBottomDialog>().binding.btnGoChannel.performClick(); idle()
            assertEquals("Subscribe", a.channelButton().text)
            // A drama's uploader has no url: its url line opens nothing.
            a.findViewById<View>(R.id.channelSubscriberView).performClick()
            assertNull(shadowOf(a).nextStartedActivity)
            a.channelButton().performClick()
            assertEquals("Subscribed", a.channelButton().text)
            a.onBackPressedDispatcher.onBackPressed(); idle()
        }
        val list = a.subscriptions()
        assertEquals(listOf("Sunset Shorts", "Paper Lantern Films"), list.names())

        a.unsubscribeFirst(list)
        assertEquals(listOf("Paper Lantern Films"), list.names())
        // Tapping the remaining row opens that channel's screen, which already shows Subscribed.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        assertEquals("Paper Lantern Films", (a.top() as ChannelFragment).requireView().findViewById<TextView>(R.id.channelTitleView).text)
        assertEquals("Subscribed", a.channelButton().text)
        // Unsubscribed there, it leaves the list below once the channel screen closes.
        a.channelButton().performClick()
        a.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun exportImportAndTakeout() {
        // This test uses no drama rows, so it skips MainScreen's country setting and its wait for
        // the list.
        val a = startMainScreen()
        val list = a.subscriptions()
        assertEquals(0, list.adapter!!.itemCount)
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // Taps btnImport, then the chosen DialogImport button, which must start an activity for
        // result with the given action. The test answers that request with RESULT_OK and a file
        // Uri, as a document picker would.
        fun pick(button: (DialogImport) -> View, action: String, file: File) {
            a.findViewById<View>(R.id.btnImport).performClick(); idle()
            button(a.supportFragmentManager.findFragmentByTag("DialogImport") as DialogImport).performClick(); idle()
            val started = shadowOf(a).nextStartedActivityForResult
            assertEquals(action, started.intent.action)
            shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))); idle()
        }

        // A takeout-style CSV with a header row. The second title is quoted because it holds a
        // comma, so it must come through as the single title Drama, Daily.
        val takeout = File(dir, "subscriptions.csv").apply {
            writeText("Channel Id,Channel Url,Channel Title\nUC1,https://video.example/channel/UC1,Coffee Talk\n" +
                "UC2,https://video.example/channel/UC2,\"Drama, Daily\"\n")
        }
        pick({ it.binding.btnYoutube }, Intent.ACTION_OPEN_DOCUMENT, takeout)
        // Both imported channels are listed, in the file's order.
        assertEquals(listOf("Coffee Talk", "Drama, Daily"), list.names())

        val export = File(dir, "export.json")
        // Robolectric's file descriptors need java.io opened to this JVM: the stream is handed over directly.
        shadowOf(a.contentResolver).registerOutputStream(Uri.fromFile(export), export.outputStream())
        pick({ it.binding.btnExport }, Intent.ACTION_CREATE_DOCUMENT, export)
        // The export is a JSON object whose subscriptions array has UC2 second, matching the
        // list's order.
        val saved = JSONObject(export.readText()).getJSONArray("subscriptions")
        assertEquals("https://video.example/channel/UC2", saved.getJSONObject(1).getString("url"))

        // Two unsubscribes empty the list, so the JSON re-import can be seen to add both channels
        // back.
        a.unsubscribeFirst(list)
        a.unsubscribeFirst(list)
        assertEquals(0, list.adapter!!.itemCount)
        pick({ it.binding.btnImportExport }, Intent.ACTION_OPEN_DOCUMENT, export)
        assertEquals(listOf("Coffee Talk", "Drama, Daily"), list.names())

        // Giving the CSV to the JSON import fails: an import_failed toast appears and the list
        // stays as it was.
        pick({ it.binding.btnImportExport }, Intent.ACTION_OPEN_DOCUMENT, takeout)
        assertEquals(a.getString(R.string.import_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Coffee Talk", "Drama, Daily"), list.names())

        // An imported channel's url line opens its url.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); idle()
        a.findViewById<View>(R.id.channelSubscriberView).performClick()
        assertEquals("https://video.example/channel/UC1", shadowOf(a).nextStartedActivity.dataString)
    }
}
