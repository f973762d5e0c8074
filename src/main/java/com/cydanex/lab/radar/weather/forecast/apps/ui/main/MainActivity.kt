/*
 * Hosts the main screen, a drawer beside a container for MainFragment, and wires up ads, billing
 * and launch-time prompts in onCreate. Until setup is done, onCreate sends the user to
 * ChildInitLocationActivity and stops. Otherwise it loads the consent form and starts ads, turns
 * shortcut or notification extras into a chosen location, and adds the fragments. It then
 * schedules the background workers, installs back handling, builds billing and routes
 * SelectionEvent types to purchases, and finally runs checkLaunchState. Purchases reach
 * BillingStore through IapEventListener. The back handler and the launch prompts read those flags
 * and adPending to choose which dialog, if any, to show.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.main

import app.ads.AppPreferences2
import app.ads.DelayedRunner
import app.ads.InterstitialAdManager
import app.util.RateUsPrefs
import app.ui.fragment.OnActionListener
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import okio.Buffer
import com.bumptech.glide.Glide
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.ump.FormError
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.appiap.BillingRepository
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.AttachTBCActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.BaseActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildInitLocationActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.DailyWeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.ShortcutCreatorWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WeatherUpdaterWorker
import com.cydanex.lab.radar.weather.forecast.apps.util.reactivex.ReactivexLive
import app.util3.AnalyticsLogger
import app.util4.AppSettings
import app.util3.ContextUtils
import common.ThemeMode
import app.databinding.ActivityMainBinding
import dialogs.AppDialogs
import app.ui.fragment.DrawerFragment
import app.ads.WindowColorable
import app.events.SelectionEvent
import app.base.MainFragment
import app.base.ThemeCheck
import com.squareup.moshi.JsonReader
import kotlinx.coroutines.launch
import app.util2.MainThreadTransformers
import app.util2.EventBus as RxEventBus
import app.settings.UnitSettingsFragment
import app.settings.VipFeatureDialog
import app.util4.ActivityUtils
import app.util4.AppSettings as AppSettingsKeys
import app.util4.BillingStore
import app.util4.FragmentArgs
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : AttachTBCActivity(), ThemeMode.OnModeChangedListener, WindowColorable, OnActionListener {
    /**
     * Armed by the first back press and cleared 2000 ms later; a second press while it is true
     * finishes the activity.
     */
    private var exitPressed: Boolean = false
    /**
     * Set once a rate or ad dialog is scheduled or shown. Nothing here resets it, so the
     * back-press dialog appears at most once per activity instance and never after the
     * third-launch dialog.
     */
    private var adPending: Boolean = false
    private lateinit var drawerFragment: DrawerFragment
    private lateinit var googleMobileAdsConsentManager: ThemeCheck
    private lateinit var binding: ActivityMainBinding
    private var lastConfiguration: Configuration? = null
    /**
     * Stays null when billing setup in onCreate throws, and purchaseProduct then does nothing.
     */
    var billingRepository: BillingRepository? = null
    /**
     * Guards initializeAds, which both onCreate and the consent callback may reach.
     */
    private val adsInitialized = AtomicBoolean(false)

    private val drawerListener: DrawerLayout.SimpleDrawerListener =
        object : DrawerLayout.SimpleDrawerListener() {
            // The hint mirrors the drawer state: true only between onDrawerOpened and the next
            // onDrawerClosed.
            override fun onDrawerClosed(drawerView: View) {
                drawerFragment.userVisibleHint = false
            }

            override fun onDrawerOpened(drawerView: View) {
                drawerFragment.userVisibleHint = true
            }
        }

    private fun showAppDialog() {
        AppDialogs.show(supportFragmentManager)
    }

    private fun showOverlayFragment() {
        FragmentArgs.showFragment(
            UnitSettingsFragment::class.java, supportFragmentManager
        )
    }

    private fun showPrimaryFragment() {
        FragmentArgs.showFragment(
            VipFeatureDialog::class.java, supportFragmentManager
        )
    }

    private fun showSecondaryFragment() {
        FragmentArgs.showFragment(
            VipFeatureDialog::class.java, supportFragmentManager
        )
    }

    private fun showTertiaryFragment() {
        FragmentArgs.showFragment(
            VipFeatureDialog::class.java, supportFragmentManager
        )
    }

    private fun showAdDialog() {
        adPending = true
        AppDialogs.show(supportFragmentManager)
    }

    /**
     * The status is not inspected; once MobileAds reports back, the first interstitial is
     * requested.
     */
    private fun onAdsInitialized(initializationStatus: InitializationStatus) {
        InterstitialAdManager.loadAd(this)
    }

    /**
     * The form error is ignored, and the outcome is judged only by the consent state afterwards.
     * initializeAds returns at once if ads already started, and the options menu is rebuilt when
     * privacy options are required.
     */
    private fun onConsentFormResult(formError: FormError?) {
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeAds()
        }
        if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
            invalidateOptionsMenu()
        }
    }

    private fun refreshCallback() {
    }

    /**
     * Does nothing while billingRepository is null; results arrive through IapEventListener, not
     * as a return value.
     */
    fun purchaseProduct(sku: String) {
        billingRepository?.purchase(this, sku)
    }

    /**
     * Increments the stored launch count and acts only on a few exact counts, each after a 500 ms
     * delay. At 1 it stores launch mode "F", sets timeFormat to 1 for a 24-hour clock or 0
     * otherwise, and opens UnitSettingsFragment. At 3 it opens the ad dialog and at 8 the app
     * dialog, unless the user has rated. At 10, 20 and 50 it opens VipFeatureDialog unless either
     * purchase flag is set. For example, count 9, or a rated user at count 3, shows nothing.
     */
    fun checkLaunchState() {
        AppPreferences2.LaunchCounter.INSTANCE.incrementLauncherCount()
        val count = AppPreferences2.LaunchCounter.INSTANCE.launcherCount
        if (count == 1) {
            AppSettings.getSettingsManager().launchMode = "F"
            if (DateFormat.is24HourFormat(this)) {
                AppPreferences2.instance.timeFormat = 1
            } else {
                AppPreferences2.instance.timeFormat = 0
            }
            DelayedRunner.postDelayed({ this.showOverlayFragment() }, 500)
            return
        } else if (count == 3) {
            if (!RateUsPrefs.isApprateOk()) {
                // Set here as well as in showAdDialog, so a back press during the 500 ms wait
                // cannot open a second dialog.
                adPending = true
                DelayedRunner.postDelayed({ this.showAdDialog() }, 500)
                return
            }
        } else if (count == 8) {
            if (!RateUsPrefs.isApprateOk()) {
                DelayedRunner.postDelayed({ this.showAppDialog() }, 500)
                return
            }
        } else if (count == 10) {
            if (!BillingStore.isRemoveAds() && !BillingStore.isVipFeature()) {
                DelayedRunner.postDelayed({ this.showPrimaryFragment() }, 500)
                return
            }
        } else if (count == 20) {
            if (!BillingStore.isRemoveAds() && !BillingStore.isVipFeature()) {
                DelayedRunner.postDelayed({ this.showSecondaryFragment() }, 500)
                return
            }
        } else if (count == 50) {
            if (!BillingStore.isRemoveAds() && !BillingStore.isVipFeature()) {
                DelayedRunner.postDelayed({ this.showTertiaryFragment() }, 500)
            }
        }
    }

    fun initializeAds() {
        // getAndSet flips the flag before the work, so when two callers arrive only the first
        // initializes.
        if (adsInitialized.getAndSet(true)) {
            return
        }
        MobileAds.initialize(
            this
        ) { initializationStatus: InitializationStatus -> this.onAdsInitialized(initializationStatus) }
        MobileAds.setAppMuted(true)
    }

    @SuppressLint("RestrictedApi")
    fun placeholder() {
    }

    override fun onModeChanged(mode: ThemeMode) {
        AppCompatDelegate.setDefaultNightMode(BaseActivity.nightModeOf(mode))
        applyTheme(mode)
    }

    override fun onAction() {
        binding.layoutDrawer.closeDrawer(GravityCompat.START)
    }

    fun toggleDrawer() {
        if (binding.layoutDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.layoutDrawer.closeDrawer(GravityCompat.START)
        } else {
            binding.layoutDrawer.openDrawer(GravityCompat.START)
        }
    }

    /**
     * Paints the root with the theme's background colour and passes it to the bars. The last bar
     * colour is transparent in portrait or when the smallest width is at least 600, and the
     * background colour otherwise. The same test chooses dark status bar icons.
     */
    fun applyTheme(mode: ThemeMode) {
        val root = binding.root
        val color = ContextUtils.resolveColor(
            this,
            android.R.attr.colorBackground
        )
        val surface = ContextUtils.resolveColor(
            this, R.attr.colorSurface
        )
        root.setBackgroundColor(color)
        ActivityUtils.setBarColors(
            window, color, Color.TRANSPARENT,
            if (ContextUtils.orientation(this) == Configuration.ORIENTATION_PORTRAIT || ContextUtils.isSmallestWidthAtLeast(
                    this,
                    600
                )
            ) Color.TRANSPARENT else color
        )
        ActivityUtils.setStatusBarDarkIcons(
            window,
            ContextUtils.orientation(this) == Configuration.ORIENTATION_PORTRAIT || ContextUtils.isSmallestWidthAtLeast(
                this,
                600
            )
        )
    }

    override fun refreshTheme() {
        applyTheme(AppSettings.getSettingsManager().currentTheme())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_CODE is handled here: any result other than RESULT_OK closes every activity
        // in the task through finishAffinity, and other codes go to super.
        if (requestCode == REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                finishAffinity()
            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplies the theme on the first change seen, or when the diff against the previous
        // configuration has the 0x80 bit set. A copy is stored so the next diff compares against
        // this one.
        if (lastConfiguration == null || 0 != (0x80 and newConfig.diff(lastConfiguration!!))) {
            applyTheme(AppSettings.getSettingsManager().currentTheme())
        }
        lastConfiguration = Configuration(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.d("$TAG: onCreate")
        // The binding is inflated before the setup check so that onDestroy, which always touches
        // binding, still works when onCreate returns early.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // While setup is incomplete none of the code below runs: no ads, billing, fragments,
        // workers or launch counting.
        if (!AppSettings.getSettingsManager().isSetupCompleted()) {
            startActivity(Intent(this, ChildInitLocationActivity::class.java))
            finish()
            return
        }
        googleMobileAdsConsentManager = ThemeCheck.getInstance(this)
        googleMobileAdsConsentManager.loadForm(this)
        { e: FormError? ->
            this.onConsentFormResult(
                e
            )
        }
        // If consent already allows ads, ads start here without waiting for the form callback.
        if (googleMobileAdsConsentManager.canRequestAds()) {
            initializeAds()
        }
        supportFragmentManager.addOnBackStackChangedListener { this.refreshCallback() }
        refreshTheme()
        lifecycleScope.launch {
            // Works on a copy of the intent extras, so the intent itself is never changed.
            val v = Bundle()
            if (intent != null && intent.extras != null) {
                v.putAll(intent.extras)
            }
            // A shortcut's "shortcut-data" is renamed to "data", so shortcuts and notifications
            // share the path below.
            if (v.containsKey("shortcut-data")) {
                val text = v.getString("shortcut-data")
                v.remove("shortcut-data")
                v.putString("data", text)
            }
            if (v.containsKey("data")) {
                val key = "home"
                // Extras that already carry "home" are left as they are.
                if (!v.containsKey(key)) {
                    val text = v.getString("data")
                    var loc: LocationData? = null
                    if (!text.isNullOrBlank()) {
                        try {
                            JsonReader.of(Buffer().writeUtf8(text)).use { reader ->
                                val data = LocationData()
                                // loc is set before fromJson runs, so a reader that throws midway
                                // still leaves a partly filled LocationData. Null or blank text
                                // leaves loc null.
                                loc = data
                                data.fromJson(reader)
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                    // "home" becomes true when the parsed location equals the saved one; with no
                    // parsed location the comparison is against null.
                    val matched = loc == AppSettings.getSettingsManager().loadLocation()
                    v.putBoolean(key, matched)
                    // The home page turns to the location a shortcut or notification names.
                    loc?.let { AppPreferences2.instance.location = it.query }
                }
            }
        }
        val mainFragment = FragmentArgs.newFragment(MainFragment::class.java)
        // On recreation the fragment manager restores MainFragment itself, so it is added only on
        // a fresh start, while the drawer fragment is replaced every time.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fl_suupport_fragment_manager, mainFragment, "MainFragment")
            .commit()
        drawerFragment = FragmentArgs.newFragment(DrawerFragment::class.java)
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_layout_drawer, drawerFragment)
            .commit()
        binding.layoutDrawer.addDrawerListener(drawerListener)
        // Both workers are scheduled on every creation of the activity.
        WeatherNotificationWorker.schedule(this)
        WeatherUpdaterWorker.schedule(this)
        // The daily forecast notification follows its switch, at the time the settings hold.
        if (AppSettings.getSettingsManager().isDailyNotificationEnabled()) DailyWeatherNotificationWorker.scheduleDailyWork(this)
        else DailyWeatherNotificationWorker.cancelWork(this)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // The drawer takes the first back press. Failures here are swallowed, and an
                    // OutOfMemoryError only requests a collection, so the press goes on to the
                    // checks below.
                    if (binding.layoutDrawer.isDrawerOpen(GravityCompat.START)) {
                        binding.layoutDrawer.closeDrawer(GravityCompat.START)
                        return
                    }
                } catch (ignored: Exception) {
                } catch (e6: OutOfMemoryError) {
                    System.gc()
                }
                try {
                    // The rate dialog needs all of these: no remove-ads purchase, no pending
                    // dialog, no rating yet, and more than 36 hours since the stored time. For
                    // example, a time stored 40 hours ago shows it and stores now, so the next
                    // chance comes 36 hours later.
                    if (!BillingStore.isRemoveAds() && !adPending) {
                        if (!RateUsPrefs.isApprateOk()) {
                            if (System.currentTimeMillis() - AppPreferences2.RateUsPrefs.getFiveStarTime() > TimeUnit.HOURS.toMillis(
                                    36
                                )
                            ) {
                                adPending = true
                                AppDialogs.show(
                                    supportFragmentManager,
                                    true
                                )
                                AppPreferences2.RateUsPrefs.setFiveStarTime(System.currentTimeMillis())
                                return
                            }
                        }
                    }
                    // Double-press exit: the first press only shows a toast and arms exitPressed
                    // for 2000 ms; a second press inside that window finishes the activity.
                    if (!exitPressed) {
                        exitPressed = true
                        Toast.makeText(
                            this@MainActivity,
                            this@MainActivity.getText(R.string.str_p_exit),
                            Toast.LENGTH_SHORT
                        ).show()
                        DelayedRunner.postDelayed(
                            { exitPressed = false },
                            2000
                        )
                    } else {
                        finish()
                    }
                } catch (ignored: Exception) {
                } catch (e6: OutOfMemoryError) {
                    System.gc()
                }
            }
        })
        try {
            // The same three keys are matched in IapEventListener and in the SelectionEvent
            // handler below.
            val iapKeysList = listOf(
                AppSettingsKeys.VIP_REMOVE_AD_KEY,
                AppSettingsKeys.VIP_ALL_FEATURES_KEY,
                AppSettingsKeys.VIP_KEY
            )
            billingRepository =
                BillingRepository(
                    this, iapKeysList,
                    AppSettings.BILLING_PUBLIC_KEY,
                    false
                )
            billingRepository?.setListener(IapEventListener())
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        var selectionOb = RxEventBus.observeEvents(
            SelectionEvent::class.java
        )
        selectionOb = selectionOb.compose(ReactivexLive.create(this))
        selectionOb = selectionOb.compose(MainThreadTransformers.INSTANCE.mainThreadTransformer())
        // Event types 0, 4 and 5 start the remove-ads, all-features and VIP purchases; any other
        // type is ignored.
        selectionOb.subscribe { event ->
            when (event.type) {
                0 -> {
                    purchaseProduct(AppSettingsKeys.VIP_REMOVE_AD_KEY)
                }

                4 -> {
                    purchaseProduct(AppSettingsKeys.VIP_ALL_FEATURES_KEY)
                }

                5 -> {
                    purchaseProduct(AppSettingsKeys.VIP_KEY)
                }
            }
        }
        // Runs last, so the launch counter only advances once setup is complete and the screen,
        // billing and back handling are built.
        checkLaunchState()
    }

    override fun onDestroy() {
        // The listener added in onCreate is removed so the drawer stops calling into this
        // activity.
        binding.layoutDrawer.removeDrawerListener(drawerListener)
        AppSettingsKeys.navBarFlag = false
        // Any failure while clearing Glide's memory cache or resetting the interstitial manager is
        // printed or swallowed, so super.onDestroy always runs.
        try {
            try {
                Glide.get(applicationContext).clearMemory()
            } catch (ignored: Exception) {
            } catch (e: OutOfMemoryError) {
                System.gc()
            }
            InterstitialAdManager.INSTANCE.resetAction()
        } catch (ex: Throwable) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button runs the same back logic: drawer first, then the rate dialog,
        // then double-press exit.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        AnalyticsLogger.d("$TAG: onPause")
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.d("$TAG: onResume")
        val intent = intent
        if ("com.cydanex.lab.radar.map.ui.provider.SHOW_ALERTS" == intent?.action) {
            // The alerts action is recognised but needs no extra handling here.
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    override fun onStart() {
        super.onStart()
        // The snapshot taken at each start lets the first onConfigurationChanged afterwards diff
        // against the current configuration.
        lastConfiguration = Configuration(resources.configuration)
        AnalyticsLogger.d("$TAG: onStart")
        // Called on every start, not only the first.
        ShortcutCreatorWorker.create(this)
    }

    companion object {
        const val TAG: String = "MainActivity"
        const val REQUEST_CODE = 168
    }
}
