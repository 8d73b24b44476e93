/*
 * Gives view-binding fragments a fixed lifecycle: onCreateView inflates the binding through the
 * supplied factory, then onViewCreated runs the subclass hooks for views, listeners and analytics
 * in that order. It also tracks whether the fragment is resumed, and offers a shared main-thread
 * handler and a native-ad loader that reads the inflated layout.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdHelper
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseFragment<VB : ViewBinding>(
    open val bindingFactory: (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> VB
) : org.schabi.newpipe.BaseFragment() {

    /**
     * Assigned only in onCreateView; reading it earlier throws.
     */
    lateinit var binding: VB

    val mHandler = Handler(Looper.getMainLooper())

    /**
     * True from onResume until onPause, so callers can check whether the fragment is in the
     * foreground.
     */
    val isShowing = AtomicBoolean(false)

    open fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStack()
    }

    abstract fun initView()

    abstract fun onFirebaseLogEvent()

    abstract fun addEvent()

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the fragment machinery.
        binding = bindingFactory(inflater, container, false)
        return binding.root
    }

    final override fun onPause() {
        // Cleared before super.onPause so the flag is already false while the base pause work
        // runs.
        isShowing.set(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isShowing.set(true)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before listeners are added, and logging runs last.
        initView()
        addEvent()
        onFirebaseLogEvent()
    }

    // Loads a native ad only when the layout has a native_ads container with a shimmer placeholder.
    fun loadNativeAdsShimmer(tag: String? = null) {
        val frameLayout = binding.root.findViewById<FrameLayout>(R.id.native_ads)
        val shimmerLayout = frameLayout?.findViewById<ShimmerFrameLayout>(R.id.shimmer_layout)
        if (shimmerLayout != null) {
            NativeAdHelper.loadNewNativeAdShimmer(
                activity,
                R.layout.layout_native_scale_height,
                shimmerLayout,
                frameLayout,
                true,
                tag
            )
        }
    }
}
