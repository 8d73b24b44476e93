package com.bridaria.videoplayer.musicplayer.stream.base

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.bridaria.videoplayer.musicplayer.stream.util.LocaleHelper

/**
 * Screens build their binding in initBinding, set up views in initView and take the back press in
 * handleBackPressed.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    abstract fun initBinding(): VB

    abstract fun initView()

    abstract fun onFirebaseLogEvent()

    abstract fun handleBackPressed()

    /** Every screen takes the app language stored in the settings. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView reads binding.root, and initView runs after it, so binding is set by
        // then.
        binding = initBinding()
        setContentView(binding.root)
        // Always enabled, so back never finishes the activity by default; handleBackPressed must
        // do it when needed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed()
        })
        initView()
        onFirebaseLogEvent()
    }

    fun replaceFragment(fragment: Fragment, containerId: Int) {
        // commitAllowingStateLoss also works after state is saved, but that change is lost if the
        // activity is recreated.
        supportFragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss()
    }

    /** Adds over the current content on the back stack, so popping it shows what was below. */
    fun addFragment(fragment: Fragment, containerId: Int) {
        supportFragmentManager.beginTransaction().add(containerId, fragment)
            .addToBackStack(fragment.javaClass.simpleName).commitAllowingStateLoss()
    }
}
