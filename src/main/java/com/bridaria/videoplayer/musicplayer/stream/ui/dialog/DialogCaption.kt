/*
 * Shows a bottom sheet for choosing the player's caption language and applies the choice to the
 * player's track selector when Apply is tapped. The caller sets player, currentCaption and
 * availableLanguages before the view is built, and initView puts an "off" entry first in the list.
 * Choosing "off" disables the caption renderer and clears the saved caption key. Any other
 * language re-enables the renderer with that language preferred and saves it under the same key.
 * The sheet also caps the list height by orientation and loads a native ad.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.dialog

import android.content.SharedPreferences
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.ui.adapter.CaptionAdapter
import org.schabi.newpipe.databinding.DialogCaptionBinding
import org.schabi.newpipe.player.Player
import org.schabi.newpipe.player.helper.PlayerHelper

class DialogCaption : BaseBottomSheetDialogFragment<DialogCaptionBinding>(DialogCaptionBinding::inflate) {

    /**
     * Set by the caller; if it is null, Apply does nothing to playback and only dismisses the
     * sheet.
     */
    var player: Player? = null
    /**
     * Holds the localized "off" label or a language value, and decides which branch Apply takes.
     */
    var currentCaption = ""
    /**
     * Filled by the caller with the language values; initView then inserts the "off" label at
     * index 0.
     */
    val availableLanguages = arrayListOf<String>()
    private val adapter by lazy {
        CaptionAdapter(availableLanguages, DialogDubbedCallback(this))
    }


    override fun initView(view: View) {
        // An empty value is treated as off, so with currentCaption "" the adapter marks the "off"
        // row as current.
        if (TextUtils.isEmpty(currentCaption)) currentCaption = getString(R.string.off)
        availableLanguages.add(0, getString(R.string.off))
        adapter.currentItem = currentCaption
        binding.rcvContent.adapter = adapter
        binding.rcvContent.layoutManager = LinearLayoutManager(context)

        binding.apply {
            llBtn.show()
            tvApply.setOnClickListener {
                player?.let { player ->
                    if (currentCaption == getString(R.string.off)) {
                        val index = player.captionRendererIndex
                        val prefs = player.prefs
                        val trackSelector = player.trackSelector

                        // -1 means no caption renderer is available
                        if (index != -1) {
                            trackSelector.setParameters(
                                trackSelector
                                    .buildUponParameters()
                                    .setRendererDisabled(index, true)
                            )

                        }

                        val languageKey = requireContext().getString(R.string.caption_user_set_key)
                        // Clears the saved user choice, so no caption language stays stored under
                        // this key.
                        prefs.edit { remove(languageKey) }
                        Toast.makeText(
                            context, context?.getString(R.string.caption_disabled), Toast.LENGTH_SHORT,
                        ).show()
                    } else {
                        val index = player.captionRendererIndex
                        // With no caption renderer, nothing is applied and no toast is shown, but
                        // the sheet is still dismissed below.
                        if (index != -1) {
                            val captionLanguage = currentCaption
                            val prefs: SharedPreferences = player.prefs
                            val trackSelector: DefaultTrackSelector = player.trackSelector
                            // Rebuilds the parameters with the chosen language first and the value
                            // from PlayerHelper.captionLanguageStemOf as a second choice. It also
                            // prefers caption-role tracks and re-enables a renderer that "off" may
                            // have disabled.
                            trackSelector.setParameters(
                                trackSelector
                                    .buildUponParameters()
                                    .setPreferredTextLanguages(
                                        captionLanguage, PlayerHelper.captionLanguageStemOf(captionLanguage)
                                    )
                                    .setPreferredTextRoleFlags(C.ROLE_FLAG_CAPTION)
                                    .setRendererDisabled(index, false)
                            )
                            val captionLanguageKey =
                                requireContext().getString(
                                    R.string.caption_user_set_key
                                )
                            // Stores the language under the same key that the "off" branch
                            // removes.
                            prefs.edit { putString(captionLanguageKey, captionLanguage) }
                            Toast.makeText(
                                context, context?.getString(R.string.caption_set),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
                // Sits outside the player block, so Apply closes the sheet whether or not a player
                // was set.
                dismissAllowingStateLoss()
            }
            tvCancel.setOnClickListener { dismissAllowingStateLoss() }
            // Caps the list's height so it fits the screen: 160sdp in landscape, 300sdp otherwise.
            val params = rcvContent.layoutParams as ConstraintLayout.LayoutParams
            params.matchConstraintMaxHeight =
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    resources.getDimensionPixelOffset(R.dimen._160sdp)
                } else {
                    resources.getDimensionPixelOffset(R.dimen._300sdp)
                }
            // The edited params are assigned back so the new maximum height takes effect.
            rcvContent.layoutParams = params

            NativeAdHelper.loadNewNativeAdShimmer(
                activity,
                R.layout.native_ads_bottom,
                nativeAds.shimmerLayout,
                nativeAds.layoutAd,
                fallbackToCache = false
            )
        }
    }
}
