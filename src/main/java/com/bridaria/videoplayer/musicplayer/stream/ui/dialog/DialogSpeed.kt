/*
 * Bottom-sheet dialog for picking a playback speed from 0.1x to 3.0x with a seek bar, preset views
 * and plus/minus buttons. Every control writes a seek bar progress, and the bar's listener turns
 * it back into currentSpeed, sets the title and moves the preset highlight. Callers set
 * currentSpeed and callback before the view is built, and Apply passes the final speed to
 * callback.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import android.widget.SeekBar
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import kotlin.math.roundToInt
import org.schabi.newpipe.databinding.DialogSpeedBinding

class DialogSpeed :
    BaseBottomSheetDialogFragment<DialogSpeedBinding>(DialogSpeedBinding::inflate) {


    var callback: ((Float) -> Unit)? = null
    var currentSpeed = 1f
    var oldSelected = 1f
    val min = 0.1f
    val max = 3.0f
    val step = 0.01f
    /**
     * One seek bar step per 0.01x across the range, with any fraction truncated by toInt.
     */
    val maxSteps = ((max - min) / step).toInt()
    /**
     * Preset speed to view; lookups use exact Float equality, so keys must match the rounded speed
     * values.
     */
    val mapView = HashMap<Float, View>()

    @SuppressLint("SetTextI18n")
    override fun initView(view: View) {
        oldSelected = currentSpeed
        binding.speedSeekbar.max = maxSteps


        // For example, a speed of 1.5 gives (1.5 - 0.1) / 0.01, about 140.
        val initialProgress = ((currentSpeed - min) / step).toInt()

        binding.speedSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Round to two decimals
                currentSpeed = ((progress * step + min) * 100).roundToInt() / 100f
                if (currentSpeed == 1f) {
                    binding.tvTitle.text = getString(R.string.normal_1x)
                } else {
                    binding.tvTitle.text = "${currentSpeed}x"
                }
                // oldSelected changes only on a preset speed, so a non-preset speed leaves no view
                // highlighted.
                mapView[oldSelected]?.isSelected = false
                mapView[currentSpeed]?.let {
                    oldSelected = currentSpeed
                    it.isSelected = true
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        binding.speedSeekbar.progress = initialProgress


        binding.tvApply.setOnClickListener {
            callback?.invoke(currentSpeed)
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mapView[0.25f] = binding.speed025x
        mapView[0.5f] = binding.speed05x
        mapView[1f] = binding.speed1x
        mapView[1.5f] = binding.speed15x
        mapView[1.75f] = binding.speed175x
        mapView[2f] = binding.speed2x
        mapView[currentSpeed]?.let {
            it.isSelected = true
        }
        mapView.forEach { (key, view) ->
            view.setOnClickListener {
                currentSpeed = key
                // The listener recomputes currentSpeed from this progress.
                binding.speedSeekbar.progress = ((currentSpeed - min) / step).toInt()
            }
        }

        binding.btnAdd.setOnClickListener {
            if (currentSpeed >= max) return@setOnClickListener
            // For example, 2.9 becomes 3.15 and is clamped to 3.0.
            currentSpeed += 0.25f
            if (currentSpeed >= max) {
                currentSpeed = max
            }
            binding.speedSeekbar.progress = ((currentSpeed - min) / step).toInt()
        }
        binding.btnMinus.setOnClickListener {
            if (currentSpeed <= min) return@setOnClickListener
            currentSpeed -= 0.25f
            if (currentSpeed < min) {
                currentSpeed = min
            }
            binding.speedSeekbar.progress = ((currentSpeed - min) / step).toInt()
        }

        // The binding exposes both ad containers as nullable, so only the one for the current
        // orientation is passed.
        val isLandscape = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        if (isLandscape) {
            NativeAdHelper.loadNewNativeAdShimmer(
                activity,
                R.layout.native_ads_bottom,
                binding.nativeAds2?.shimmerLayout,
                binding.nativeAds2?.layoutAd,
                true
            )
        } else {
            NativeAdHelper.loadNewNativeAdShimmer(
                activity,
                R.layout.native_ads_remove_playlist,
                binding.nativeAds?.shimmerLayout,
                binding.nativeAds?.layoutAd,
                true
            )
        }
    }
}
