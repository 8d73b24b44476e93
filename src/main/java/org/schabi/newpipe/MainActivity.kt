package org.schabi.newpipe

import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.alroren.core.UniversalAdFactory
import com.alroren.core.utils.FirebaseHelper
import com.bridaria.videoplayer.musicplayer.stream.base.BaseActivity
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaFragment
import com.bridaria.videoplayer.musicplayer.stream.ext.gone
import com.bridaria.videoplayer.musicplayer.stream.iap.PremiumActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.CountryActivity
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.DrawerFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.ExitFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.SettingFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.search.SearchFragment
import com.play.dramatv.drama.shorts.film.R
import org.schabi.newpipe.databinding.ActivityMainBinding
import org.schabi.newpipe.databinding.ToolbarMainBinding
import org.schabi.newpipe.local.history.StatisticsPlaylistFragment
import org.schabi.newpipe.local.playlist.BookmarkFragment
import org.schabi.newpipe.local.subscription.SubscriptionFragment

/**
 * The main screen: toolbar, the drama list as home content in full_container, the player holder
 * and the banner. Screens opened from the drawer are added over the content on the back stack.
 */
open class MainActivity : BaseActivity<ViewBinding>() {

    override fun initBinding(): ViewBinding {
        // The layout is inflated with no parent, so the root's layout_* attributes are not
        // applied.
        val root = layoutInflater.inflate(R.layout.activity_main, null) as ConstraintLayout
        return ActivityMainBinding(
            root,
            root.findViewById(R.id.fl_ad_banner),
            root.findViewById(R.id.fragment_player_holder),
            root.findViewById(R.id.full_container)
        )
    }

    override fun initView() {
        val mainBinding = binding as ActivityMainBinding
        if (BaseApplication.isPremium()) {
            mainBinding.flAdBanner.gone()
        } else {
            UniversalAdFactory.showBannerAd(this, mainBinding.flAdBanner, false, false)
        }

        // The toolbar goes above the content, in the column that holds full_container.
        val column = mainBinding.fullContainer.parent as ViewGroup
        // The toolbar is inflated against the column so its layout params fit it, but not
        // attached, so the addView below can choose the index.
        val toolbar = ToolbarMainBinding.bind(
            layoutInflater.inflate(R.layout.toolbar_main, column, false)
        )
        // Index 0 puts the toolbar before full_container in the column.
        column.addView(toolbar.root, 0)
        toolbar.btnNavigation.setOnClickListener {
            // The drawer's row callback goes through onDrawerItem; each new drawer gets its own
            // callback.
            addFragment(DrawerFragment().also { it.callback = ::onDrawerItem }, R.id.full_container)
        }
        toolbar.btnVip.setOnClickListener {
            PremiumActivity.startPremiumActivity(this)
        }
        toolbar.btnSearchMain.setOnClickListener {
            addFragment(SearchFragment(), R.id.full_container)
        }

        // After a restore the fragment manager brings the fragments back itself.
        if (supportFragmentManager.findFragmentById(R.id.full_container) == null) {
            // Only an empty container gets the home list, so a restored back stack is not covered
            // by a second one.
            replaceFragment(DramaFragment(), R.id.full_container)
        }
    }

    /** Rows are told apart by their icon; rows whose screens this app lacks do nothing. */
    private fun onDrawerItem(res: Int) {
        when (res) {
            // openOverDrawer pops the top entry (the open drawer) before adding the screen, so
            // back returns to the content under it.
            R.drawable.ic_settings -> openOverDrawer(SettingFragment())
            R.drawable.ic_trending -> openOverDrawer(TrendingFragment())
            R.drawable.ic_history -> openOverDrawer(StatisticsPlaylistFragment())
            R.drawable.ic_bookmark -> openOverDrawer(BookmarkFragment())
            R.drawable.ic_subs -> openOverDrawer(SubscriptionFragment())
            R.drawable.ic_country -> {
                // The drawer is popped before the activity starts, so it is already gone when the
                // user comes back.
                supportFragmentManager.popBackStack()
                startActivity(Intent(this, CountryActivity::class.java))
            }
        }
    }

    private fun openOverDrawer(fragment: Fragment) {
        supportFragmentManager.popBackStack()
        addFragment(fragment, R.id.full_container)
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("main_activity")
    }

    /**
     * The top fragment takes the back press when it is one of the screens' fragments; other
     * screens on the back stack are popped; at home the exit confirmation is shown.
     */
    override fun handleBackPressed() {
        val top = supportFragmentManager.findFragmentById(R.id.full_container)
        // The name is written in full because org.schabi.newpipe has its own BaseFragment, which
        // has no onBackPressed.
        if (top is com.bridaria.videoplayer.musicplayer.stream.ui.fragment.BaseFragment<*>) {
            top.onBackPressed()
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            // Pops one entry per press.
            supportFragmentManager.popBackStack()
        } else {
            // The exit screen is added over home; pressing back on it is handled by ExitFragment
            // itself.
            addFragment(ExitFragment(), R.id.full_container)
        }
    }
}

/** The drama list of category 1 (the trending songs). */
class TrendingFragment : DramaFragment() {
    /**
     * Category 1, the same category that SearchFragment uses for its trending titles.
     */
    override fun getType(): Int = 1
}
