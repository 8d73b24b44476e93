/*
 * Shows a bottom-sheet sleep timer where the user picks a duration in minutes from preset buttons
 * or hour and minute wheels, with -1 meaning the end of the current song. The shared state lives
 * in SleepTimerUtil: whether a timer runs, its end time in epoch milliseconds, and the end-of-song
 * flag. When a timer is already running, the dialog shows the time left and refreshes it every
 * second through TimerConsumer, and Done becomes Reset. Otherwise Done writes the new state and
 * starts a once-per-second sleep check on player, so player should be set before Done is pressed.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.view.View
import android.widget.Toast
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.util.SleepTimerUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.SerialDisposable
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.schabi.newpipe.databinding.DialogTimerBinding
import org.schabi.newpipe.player.Player
import org.schabi.newpipe.player.helper.PlayerHelper
import unnamed.DispatchClickListener

class DialogTimer : BaseBottomSheetDialogFragment<DialogTimerBinding>(DialogTimerBinding::inflate) {
    /**
     * The selected duration in minutes, or -1 for end of song; the default of 15 matches the first
     * preset button.
     */
    private var currentTime = 15
    /**
     * Maps preset minutes to their buttons. A wheel value with no preset, such as 45, highlights
     * no button.
     */
    private val mapView = HashMap<Int, View>()
    private val timerUpdateDisposable = SerialDisposable()
    var player: Player? = null
    /**
     * The old highlight is cleared before the new one is set, so reselecting the same value leaves
     * that button selected.
     */
    fun changeSelected(time: Int) {
        mapView[currentTime]?.isSelected = false
        mapView[time]?.isSelected = true
        currentTime = time
    }

    override fun initView(view: View) {
        // A running timer is shown rather than replaced; Done then acts as Reset.
        if (SleepTimerUtil.currentState.get()) {
            binding.viewHide.show()
            binding.tvDone.show()
            binding.tvDone.text = getString(R.string.reset)
            if (SleepTimerUtil.isSleepWhenEndOfSong.get()) {
                binding.tvTime.visibility = View.VISIBLE
                binding.tvTime.text = getString(R.string.this_song_end)
            } else {
                updateRunningTimeLeft()
                // Setting a SerialDisposable disposes the previous subscription, so this guard
                // keeps an existing countdown instead of restarting it.
                if (timerUpdateDisposable.get() == null) {
                    timerUpdateDisposable.set(
                        Observable.interval(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                TimerConsumer(this, 0),
                                io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer()
                            )
                    )
                }

            }
            // Whole minutes left, truncated: 89.5 minutes left is 5370000 ms, 5370 s, then 89.
            currentTime = ((SleepTimerUtil.timeToSleep.get() - System.currentTimeMillis()).toInt())/1000/60
        }
        // Keys are minutes; -1 stops playback at the end of the current song
        mapView[15] = binding.btn15minutes
        mapView[30] = binding.btn30minutes
        mapView[60] = binding.btn60minutes
        mapView[-1] = binding.btnEndSong
        // This runs after the map is filled so the highlight can land on a preset button.
        changeSelected(currentTime)
        mapView.forEach {
            // Places the wheels for the preset (-1 and 60 by hand) and then selects it.
            it.value.setOnClickListener(DispatchClickListener(9, it.key, this))
        }

        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.tvDone.setOnClickListener {
            // Reset stops the player's sleep check and hides the countdown but keeps the dialog
            // open. With no player set, only the views change.
            if (SleepTimerUtil.currentState.get()) {
                player?.stopLoopCheckSleepTimer()
                binding.tvTime.gone()
                binding.viewHide.gone()
                binding.tvDone.text = getString(R.string.done)
                Toast.makeText(context, context?.getString(R.string.timer_stopped), Toast.LENGTH_SHORT).show()
            } else {
                // End of song stores an end time of now and sets the flag. No check loop is
                // started here.
                when (currentTime) {
                    -1 -> {
                        SleepTimerUtil.currentState.set(true)
                        SleepTimerUtil.timeToSleep.set(System.currentTimeMillis() + 0)
                        SleepTimerUtil.isSleepWhenEndOfSong.set(false)
                        SleepTimerUtil.isSleepWhenEndOfSong.set(true)
                    }
                    else -> {
                        SleepTimerUtil.currentState.set(true)
                        // An end time of now plus 90 minutes becomes now plus 5400000 ms, in epoch
                        // milliseconds.
                        SleepTimerUtil.timeToSleep.set(System.currentTimeMillis() + currentTime * 60_000L)
                        SleepTimerUtil.isSleepWhenEndOfSong.set(false)
                        player?.apply {
                            // The check starts only if none is running, so pressing Done
                            // repeatedly does not stack intervals.
                            if (checkSleepTimerDisposable.get() == null) {
                                checkSleepTimerDisposable.set(
                                    Observable.interval(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { checkSleepTimer() },
                                            { error -> error.printStackTrace() }))
                            }
                        }
                    }
                }
                Toast.makeText(context, context?.getString(R.string.timer_started), Toast.LENGTH_SHORT).show()
                dismissAllowingStateLoss()
            }
        }

        // Both wheels are zero-padded with position equal to value, so currentTime / 60 and
        // currentTime % 60 serve directly as positions.
        val listHour = ArrayList<String>()
        val listMinute = ArrayList<String>()
        for (h in 0..23) {
            listHour.add(String.format(Locale.US,"%02d", h))
        }
        for (m in 0..59) {
            listMinute.add(String.format(Locale.US,"%02d", m))
        }
        binding.wheelPicker1.data = listHour
        binding.wheelPicker2.data = listMinute
        binding.wheelPicker1.itemTextColor = resources.getColor(R.color.white, null)
        binding.wheelPicker2.itemTextColor = resources.getColor(R.color.white, null)
        // Either wheel recomputes the total from both: hour 2 and minute 15 give 135, which also
        // highlights no preset.
        binding.wheelPicker1.setOnItemSelectedListener { position ->
            val hour = listHour[position].toInt()
            val minute = listMinute[binding.wheelPicker2.currentItemPosition].toInt()
            changeSelected(hour * 60 + minute)
        }
        binding.wheelPicker2.setOnItemSelectedListener { position ->
            val minute = listMinute[position].toInt()
            val hour = listHour[binding.wheelPicker1.currentItemPosition].toInt()
            changeSelected(hour * 60 + minute)
        }
        binding.wheelPicker2.post {
            // Posted so the wheels have their data and layout first; 90 minutes gives hour 1 and
            // minute 30.
            binding.wheelPicker1.setSelectedItemPosition(currentTime / 60, true)
            binding.wheelPicker2.setSelectedItemPosition(currentTime % 60, true)
        }
    }
    override fun onDestroyView() {
        // The countdown stops with the view; initView starts it again for a new one.
        timerUpdateDisposable.set(null)
        super.onDestroyView()
    }

    /**
     * Called once from initView and then on every TimerConsumer tick. PlayerHelper formats the
     * milliseconds left until timeToSleep. Once the timer has stopped, the countdown is disposed
     * and the time views are hidden.
     */
    fun updateRunningTimeLeft() {
        if (SleepTimerUtil.currentState.get()) {
            binding.tvTime.visibility = View.VISIBLE
            binding.tvTime.text = String.format(
                Locale.US,
                "%s",
                PlayerHelper.getTimeString((SleepTimerUtil.timeToSleep.get()-System.currentTimeMillis()).toInt())
            )
        } else {
            if (timerUpdateDisposable.get() != null) {
                timerUpdateDisposable.set(null)
            }
            binding.tvTime.gone()
            binding.viewHide.gone()
        }
    }
}
