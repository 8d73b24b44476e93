/*
 * Runs the launch screen: it starts the purchase connection, drama data loading, a fade-in, ad
 * setup, Remote Config and a consent request, then routes to the main screen or to intro
 * fragments. Routing waits for two calls to nextToMain. One comes from the drama data callback.
 * The other comes from the animation end for premium users, or from the app-open ad closing or
 * failing to load for everyone else. A 20-second fallback job also calls startMainActivity, and
 * the mainStarted flag makes sure the routing block runs at most once.
 */
package com.bridaria.videoplayer.musicplayer.stream.ui

import android.content.Intent
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.provider.Settings
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.alroren.core.BLibInitializer
import com.alroren.core.bads.AdReport
import com.alroren.core.bads.AdmobOpenApp
import com.alroren.core.bads.SmartInterstitialAd
import com.alroren.core.utils.CoroutineTaskManager
import com.alroren.core.utils.FirebaseHelper
import com.alroren.core.utils.RemoteConfigHelper
import com.alroren.core.utils.UMPController
import com.alroren.core.utils.ConsentUpdateAndFormLoadListener
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.play.dramatv.drama.shorts.film.R
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdsManager
import com.bridaria.videoplayer.musicplayer.stream.ads.NativeAdsManagerSingleton
import com.bridaria.videoplayer.musicplayer.stream.base.BaseActivity
import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication
import com.bridaria.videoplayer.musicplayer.stream.drama.DramaHelper
import com.bridaria.videoplayer.musicplayer.stream.ext.show
import com.bridaria.videoplayer.musicplayer.stream.iap.IAPControllerV2
import com.bridaria.videoplayer.musicplayer.stream.rmtcfg.RemoteConfigExt
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro.GetStartFrag
import androidx.navigation.fragment.NavHostFragment
import com.bridaria.videoplayer.musicplayer.stream.ui.fragment.intro.OverlayPermissionFrag
import com.bridaria.videoplayer.musicplayer.stream.util.SharePreferencesUtils
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import org.schabi.newpipe.databinding.ActivityOnboardBinding

class OnboardActivity : BaseActivity<ActivityOnboardBinding>(),
    AdmobOpenApp.AppOpenListener {
    /**
     * Flipped once by compareAndSet in startMainActivity, so the fallback job and the signal path
     * cannot both schedule routing.
     */
    private val mainStarted = AtomicBoolean(false)
    private var job: Job? = null
    /**
     * Fallback delay of 20,000 ms before startMainActivity is forced.
     */
    private val MAIN_TIMEOUT_MS = 20000L
    private val TIME_DELAY_VIP = 2000L
    /**
     * Counts nextToMain calls; routing starts only when the count equals DATA_LOADED exactly.
     */
    private val startSignals = AtomicInteger(0)
    private val DATA_LOADED = 2
    private val TAG = "OnboardActivity"
    override fun initBinding(): ActivityOnboardBinding {
        return ActivityOnboardBinding.inflate(layoutInflater)
    }

    /**
     * Left empty, so back presses do nothing while this screen is showing.
     */
    override fun handleBackPressed() {
    }

    override fun initView() {
        try {
            // Only when overlay permission is already granted is the minimize-on-exit preference
            // set to the popup value; commit writes synchronously, and any exception is ignored so
            // startup continues.
            val isOverlay: Boolean = Settings.canDrawOverlays(this)
            val sharedPref: SharedPreferences =
                getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(this), MODE_PRIVATE)
            sharedPref.edit().apply {
                if (isOverlay) {
                    putString(
                        getString(R.string.minimize_on_exit_key),
                        getString(R.string.minimize_on_exit_popup_key)
                    )
                }
            }.commit()
        } catch (e: Exception) {
        }

        /** Init data to check IAP*/
        SharePreferencesUtils.init(applicationContext)
        // Resets the in-app flag to false on every launch, before the purchase connection starts.
        SharePreferencesUtils.editor?.putBoolean("check_in_app", false)?.apply()
        IAPControllerV2.getInstance(applicationContext).startConnection()

        /** Call API to get drama data */
        DramaHelper.startGetData(applicationContext) {
            // First of the two start signals counted by nextToMain.
            nextToMain("dramaa")
        }

        /** Start Animation */
        val anim = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            // After the fade-in, the loader is shown and a 2,000 ms wait begins. Premium users
            // then get the second signal directly; others load an app-open ad, whose callbacks
            // supply it.
            override fun onAnimationEnd(animation: Animation?) {
                binding.loading.show()
                binding.loading.playAnimation()
                if (BaseApplication.isPremium()) {
                    CoroutineTaskManager.runDelayed(TIME_DELAY_VIP) {
                        nextToMain("animation_end")
                    }
                } else {
                    CoroutineTaskManager.runDelayed(TIME_DELAY_VIP) {
                        AdmobOpenApp.loadOpenAd(this@OnboardActivity, this@OnboardActivity, false)
                    }
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        // Both views are made visible first so the fade-in is seen on them.
        binding.tvWatchMore.show()
        binding.logoNextPlay.show()
        binding.tvWatchMore.startAnimation(anim)
        binding.logoNextPlay.startAnimation(anim)

        /** Init Admob*/
        BLibInitializer.getInstance().admobBannerAdUnit = R.string.admob_banner_id;
        // Ad unit resource ids are set on the shared initializer before initLibs runs.
        BLibInitializer.getInstance().admobInterAdUnit = R.string.admob_inter_default_id;
        BLibInitializer.getInstance().admobNativeAdUnit = R.string.admob_native_id;
        BLibInitializer.getInstance().admobAppOpenAdUnit = R.string.admob_app_open_id;
        BLibInitializer.getInstance().admobRewardedAdUnit = R.string.admob_rewarded_id
        BLibInitializer.initLibs(this) {
        }

        /** Init Remote Config */
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // Allows a fetch at most every 60 seconds; the completion listener is empty, so nothing
        // here waits for fetched values.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60L)
            .build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) {
            }
        Log.i("BAdsLib", "Init Remote Config Done")

        /** Request consent info */
        val umpController = UMPController(this)
        val params = ConsentRequestParameters
            .Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
        // Consent info comes from the UMP SDK; a failed update is only logged and does not hold up
        // startup.
        umpController.consentInformation =
            applicationContext?.let { UserMessagingPlatform.getConsentInformation(it) }
        umpController.consentInformation?.requestConsentInfoUpdate(this@OnboardActivity,
            params,
            ConsentUpdateAndFormLoadListener(umpController),
            ConsentInformation.OnConsentInfoUpdateFailureListener { formError ->
                Log.e("DEBUG_ADS", "requestConsentInfoUpdate: failed :" + formError.message)
            })

        // Fallback so the screen moves on even if data or ads never arrive
        job = CoroutineTaskManager.runDelayed(MAIN_TIMEOUT_MS) {
            // The job is kept so onOpenAdLoaded can cancel this fallback while an ad is on screen.
            startMainActivity()
        }

        // Stores the device's default country name, country code and language for later use as
        // content defaults.
        val locale: Locale = Locale.getDefault()
        SharePreferencesUtils.editor?.putString("content_country_default", locale.displayCountry)?.apply()
        SharePreferencesUtils.editor?.putString("content_country_code_default", locale.country)?.apply()
        SharePreferencesUtils.editor?.putString("code_locale_default", locale.language)?.apply()
    }
    fun nextToMain(tag: String) {
        Log.d(TAG, "nextToMain: $tag", )
        // Example: the drama callback brings the count to 1 and the ad closing brings it to 2,
        // which starts main; any later signal makes 3 and is ignored.
        if (startSignals.incrementAndGet() == DATA_LOADED) {
            startMainActivity()
        }
    }

    override fun onFirebaseLogEvent() {
        FirebaseHelper.logEvent("activity_onboard")
    }

    override fun onOpenAdClosed(
        app: AdmobOpenApp?,
        adReport: AdReport
    ) {
        // The last-shown time is updated only for a real close; other reports still count as a
        // start signal.
        if (adReport == AdReport.ON_AD_CLOSED) {
            SmartInterstitialAd.updateLastTimeAdShown()
        }
        nextToMain("on_open_ad_closed")
    }

    override fun onOpenAdFailedToLoad(app: AdmobOpenApp) {
        nextToMain("on_open_ad_failed_to_load")
    }

    override fun onOpenAdLoaded(app: AdmobOpenApp) {
        // Cancels the 20 s fallback so it cannot route away during the ad; from here, progress
        // depends on onOpenAdClosed calling nextToMain.
        job?.cancel()
        app.showAdIfAvailable(this@OnboardActivity)
    }

    fun startMainActivity() {
        // The first caller wins; later calls from the fallback or from signals return here.
        if (!mainStarted.compareAndSet(false, true)) {
            return
        }
        // Delay read from the time_delay_next_screen_splash Remote Config key, 3,000 ms if not
        // set.
        CoroutineTaskManager.runDelayed(
            RemoteConfigHelper.getLongValue(
                3000L,
                "time_delay_next_screen_splash"
            )
        ) {
            // Premium users without the noAds flag go to the overlay permission fragment if
            // permission is missing; otherwise they open VMainActivity and this activity finishes.
            if (BaseApplication.isPremium() && !RemoteConfigExt.noAds()) {
                if (!Settings.canDrawOverlays(this@OnboardActivity)) {
                    replaceFragment(OverlayPermissionFrag(), R.id.main_container)
                } else {
                    startActivity(Intent(this@OnboardActivity,VMainActivity::class.java));
                    finish();
                }
            } else {
                if (!Settings.canDrawOverlays(this@OnboardActivity)) {
                    // IntroFragment is the graph's start; its action_to_main opens VMainActivity.
                    replaceFragment(NavHostFragment.create(R.xml.nav_onboard), R.id.main_container)
                } else {
                    // With overlay permission already granted, the get-started fragment is added
                    // on top of the container instead of replacing it.
                    addFragment(
                        GetStartFrag(),
                        R.id.main_container
                    )
                }
                val NATIVE_KEY_HOME_PLAYER: String = "home"
                val ads: NativeAdsManagerSingleton = NativeAdsManagerSingleton.instance
                // The home native ad manager is put into the singleton map only once per process,
                // guarded by isStarted, and only for non-premium users. This else branch can also
                // run for premium users when noAds is set.
                if (!BaseApplication.isPremium() && !ads.isStarted) {
                    ads.nativeAdsManagerMap.put(
                        NATIVE_KEY_HOME_PLAYER,
                        NativeAdsManager(
                            applicationContext,
                            applicationContext.getString(R.string.admob_native_home_id))
                    )
                    ads.isStarted = true
                }
                if (!BaseApplication.isPremium()) {
                    // start is called on every pass through this branch for non-premium users; the
                    // safe call skips it if no manager is stored under the key.
                    ads.nativeAdsManagerMap[NATIVE_KEY_HOME_PLAYER]?.start()
                }
            }
        }
    }

}
