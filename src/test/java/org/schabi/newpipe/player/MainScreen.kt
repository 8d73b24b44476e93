package org.schabi.newpipe.player

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bridaria.videoplayer.musicplayer.stream.ui.VMainActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.startMainScreen
import com.bridaria.videoplayer.musicplayer.stream.util.SleepTimerUtil
import com.play.dramatv.drama.shorts.film.R
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.schabi.newpipe.player.helper.PlayerHolder
import java.time.Duration

/** The main screen as the launcher's last step starts it (startMainScreen), with its drama list shown. */
class MainScreen {
    /**
     * The country is stored before startMainScreen, so the activity reads it as it starts.
     */
    val activity: VMainActivity = run {
        // The country picked earlier in the list's country picker.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_preferences_bridaria", Context.MODE_PRIVATE)
            .edit().putString("current_key_drama", "United States").commit()
        startMainScreen()
    }
    val list: RecyclerView = activity.findViewById(R.id.items_list)

    init {
        // The list fills on an io thread (from the cached bundled data).
        val end = System.currentTimeMillis() + 10_000
        while (list.findViewHolderForAdapterPosition(0) == null && System.currentTimeMillis() < end) {
            idle(100)
            Thread.sleep(20)
        }
    }

    fun row(position: Int): View {
        // Scrolling first binds the row; otherwise its view holder is null and !! throws.
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * A dialog is found by its class's simple name as tag. Any other tag gives null, and the cast
     * then throws.
     */
    inline fun <reified T : DialogFragment> dialog(): T =
        activity.supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T

    companion object {
        /**
         * Advances the main looper's clock by ms (default 300) and runs what falls due.
         */
        fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        /** A fresh process: no player made yet and no sleep timer set. */
        fun coldStart() {
            // The player is released before the reference is dropped, so the next tap creates a
            // new one.
            PlayerHolder.getInstance().player?.exoPlayer?.release()
            PlayerHolder::class.java.getDeclaredField("player").apply { isAccessible = true }
                .set(PlayerHolder.getInstance(), null)
            // The sleep-timer flags are static and would otherwise carry over to the next test.
            SleepTimerUtil.currentState.set(false)
            SleepTimerUtil.isSleepWhenEndOfSong.set(false)
        }
    }
}
