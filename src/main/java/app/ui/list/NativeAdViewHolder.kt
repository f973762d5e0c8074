/*
 * Shows a native ad in a list card, gated by purchase state, preferences and device checks. init
 * styles the card, wires the remove-ads link and builds one AdLoader with muted video. onStart
 * either hides the card or, when every gate passes, counts the attempt and loads a request 100 ms
 * later. onNativeAdLoaded destroys any earlier ad, reveals the card and binds the new ad through
 * bindNativeAd. A failed load hides the ad and remove-ads containers, and onPause destroys the
 * current ad.
 */
package app.ui.list

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ads.AppPreferences
import app.ads.AppPreferences2
import app.ads.DelayedRunner
import app.databinding.NativeAdBinding
import app.events.SelectionEvent
import app.util2.EventBus
import app.util4.AppSettings
import app.util4.AppUtils
import app.util4.BillingStore
import app.util4.setOnClickDelay
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.cydanex.lab.radar.weather.forecast.apps.R
import weather.viewmodel.WeatherChildViewModel

class NativeAdViewHolder(
    val binding: NativeAdBinding,
    val viewModel: WeatherChildViewModel,
    val activity: Activity, val fragment: Fragment
) : SimpleItemHolder(binding.root) {
    /**
     * Built once in init. Every request from onStart reuses it, and onNativeAdLoaded reads its
     * isLoading state.
     */
    lateinit var adLoader: AdLoader
    /**
     * The ad currently bound. A newly loaded ad destroys the previous one before taking its place.
     */
    var nativeAd: NativeAd? = null

    init {
        try {
            val darkMode = AppPreferences2.instance.darkMode;

            // Dark modes 3 and 4 get the blurred background. Otherwise the icon type decides, and
            // unknown types keep the layout's own background.
            if (darkMode == 3 || darkMode == 4) {
                binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
            } else {
                when (AppSettings.instance().getIconType()) {
                    "RealIcons", "BigIcons" -> binding.relativeLayoutRecyclerBoot.setBackgroundResource(
                        R.drawable.holder_bg_type_one
                    )

                    "SimpleIcons" -> binding.relativeLayoutRecyclerBoot.setBackgroundResource(
                        R.drawable.holder_bg_type_default
                    )
                }
            }

            binding.tvRemoveAd.setOnClickDelay {
                // Tapping the remove-ads link posts a SelectionEvent with 0 on the event bus; this
                // holder does not act on it itself.
                EventBus.post(SelectionEvent(0))
            }

            try {
                val videoOptions: VideoOptions = VideoOptions.Builder()
                    .setStartMuted(true)
                    .build()

                val adOptions: NativeAdOptions = NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build()
                adLoader = AdLoader.Builder(
                    activity, activity.resources.getString(R.string.str_ad_id_native_two)
                )
                    .forNativeAd { ad ->
                        onNativeAdLoaded(ad)
                    }
                    .withAdListener(object : AdListener() {
                        override fun onAdFailedToLoad(adError: LoadAdError) {
                            super.onAdFailedToLoad(adError)
                            try {
                                // Without an ad, the ad container and the remove-ads row are both
                                // set to GONE, so they take no layout space.
                                binding.amAdContainer.visibility = View.GONE
                                binding.rlRemoveContainer.visibility = View.GONE
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    })
                    .withNativeAdOptions(adOptions)
                    .build()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun loadAdRequest(request: AdRequest) {
        this.adLoader.loadAd(request)
    }

    private fun onNativeAdLoaded(unifiedNativeAd: NativeAd) {
        // An ad that arrives while the activity is finishing, destroyed or being recreated is
        // destroyed at once and never bound.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            unifiedNativeAd.destroy()
            return
        }

        nativeAd?.destroy()
        nativeAd = unifiedNativeAd
        // Binding happens only once the loader reports that no load is still in progress.
        if (!adLoader.isLoading) {
            showChildren()
            bindNativeAd(unifiedNativeAd, true)
            // Adds one to the same counter that onStart checks and increments, so each displayed
            // ad counts twice. For example, a counter at 10 becomes 11 on request and 12 on
            // display.
            val showTimes = AppPreferences.getDefaultInstance()
                .getIntOrDefault("app_show_times_native2", 0) + 1
            AppPreferences.getDefaultInstance()
                .putInt("app_show_times_native2", showTimes);
        }
    }

    override fun onPause() {
        try {
            // Releases the current ad while the holder is paused. onStart may request a new one
            // later.
            nativeAd?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        try {
            // When ad removal has been bought, the whole item is hidden and no request is made.
            if (BillingStore.isRemoveAds()) {
                hideChildren()
            } else {
                val request = AdRequest.Builder()
                    .build()

                val preferencesEx: AppPreferences = AppPreferences.getDefaultInstance()

                // Each check below returns without loading: the app_o_second_native switch is off,
                // the Play Store is missing, the device is an emulator, or it is a first launch
                // while the first-show flag is still true.
                if (!preferencesEx.getBooleanOrDefault("app_o_second_native", true)) return

                if (!AppUtils.isPlayStoreInstalled(activity)) return

                if (AppUtils.isEmulator()) return

                if (AppPreferences2.LaunchCounter.INSTANCE.launcherCount <= 1 && preferencesEx.getBooleanOrDefault(
                        "app_banner_show_new_firest",
                        true
                    )
                ) return

                val appShow = preferencesEx.getIntOrDefault("app_show_times_native2", 0);

                // Caps attempts. At 30 the check passes, the ad loads and 31 is stored; from then
                // on every onStart returns here.
                if (appShow > 30) return;

                preferencesEx.putInt("app_show_times_native2", appShow + 1);

                // The request is posted to run 100 ms later instead of inside onStart.
                DelayedRunner.runDelayed({
                    loadAdRequest(request)
                }, 100L);
            }
        } catch (e: Throwable) {
            e.printStackTrace();
        }
    }

    /**
     * preload is true from the only caller; it adds a circle crop to the icon and skips Glide's
     * memory cache for it.
     */
    private fun bindNativeAd(nativeAd: NativeAd?, preload: Boolean) {
        if (nativeAd === null) return
        try {
            findMediaView()?.let {
                binding.viewAAdmobNativeadview.mediaView = it
            }
            findMediaView()?.let { mediaView ->
                val vto: ViewTreeObserver? = mediaView.viewTreeObserver
                if (vto != null) {
                    // Once laid out, keeps the media view at a 1.91:1 width-to-height ratio
                    val listener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            try {
                                findMediaView()?.let { view ->
                                    val width: Int = view.width
                                    if (width > 0) {
                                        // The listener stays registered until the view has a
                                        // width. With a width of 1080 it is removed and the height
                                        // becomes 565, since 1080 / 1.91 ≈ 565.4 is truncated.
                                        view.viewTreeObserver
                                            .removeOnGlobalLayoutListener(this)
                                        val layoutParams: ViewGroup.LayoutParams =
                                            view.layoutParams
                                        layoutParams.height =
                                            (width / 1.91f).toInt()
                                        view.layoutParams = layoutParams
                                    }
                                }
                            } catch (ex: Exception) {
                            }
                        }
                    }
                    vto.addOnGlobalLayoutListener(listener)
                }
            }
            // Assets are first assigned to the ad view's roles, then filled from the ad.
            binding.viewAAdmobNativeadview.headlineView = binding.viewATitle
            binding.viewAAdmobNativeadview.bodyView = binding.viewAContent
            binding.viewAAdmobNativeadview.callToActionView = binding.viewAAction
            binding.viewAAdmobNativeadview.iconView = binding.viewAIconImage
            (binding.viewAAdmobNativeadview.headlineView as TextView?)?.text = nativeAd.headline
            (binding.viewAAdmobNativeadview.bodyView as TextView?)?.text = nativeAd.body
            (binding.viewAAdmobNativeadview.callToActionView as TextView?)?.text = nativeAd.callToAction
            (binding.viewAAdmobNativeadview.iconView)?.let {
                // The ad's own icon is preferred. Without one, the first of the ad's images is
                // shown in the icon slot, and with no images the icon view is left as it was.
                if (nativeAd.icon !== null) {
                    binding.viewAAdmobNativeadview.iconView?.visibility = View.VISIBLE
                    apply {
                        var loadImage = Glide.
                        with(it).
                        load(nativeAd.icon?.drawable)

                        if (preload) {
                            loadImage = loadImage.apply(
                                RequestOptions.circleCropTransform()
                                    .skipMemoryCache(true)
                            )
                        }

                        loadImage.into((binding.viewAAdmobNativeadview.iconView as ImageView))
                    }
                } else {
                    nativeAd.images.asIterable().firstOrNull()?.let { image ->
                        binding.viewAAdmobNativeadview.iconView?.visibility = View.VISIBLE
                        var loadImage = Glide
                            .with(it.context)
                            .load(image.drawable);

                        if (preload) {
                            loadImage = loadImage.apply(
                                RequestOptions.circleCropTransform()
                                    .skipMemoryCache(true)
                            )
                        }

                        loadImage.into((binding.viewAAdmobNativeadview.iconView as ImageView))
                    }
                }
            }
            (binding.viewAAdmobNativeadview.advertiserView)?.let {
                // When there is no advertiser name, the headline is shown in its place.
                if (nativeAd.advertiser !== null) {
                    (it as TextView).text = nativeAd.advertiser
                } else {
                    (it as TextView).text = nativeAd.headline
                }
                binding.viewAAdmobNativeadview.advertiserView?.visibility = View.VISIBLE
            }
            // Comes after every asset view is assigned and filled; only then is the ad container
            // made visible.
            binding.viewAAdmobNativeadview.setNativeAd(nativeAd)
            try {
                binding.amAdContainer.visibility = View.VISIBLE
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Always returns the binding's media view, or null when the layout lacks one. The first null
     * lookup also clears mediaAvailable.
     */
    private fun findMediaView(): MediaView? {
        val view = binding.viewAAdmobMediaLayout
        if (view !== null) return view
        if (mediaAvailable) {
            if (view === null) mediaAvailable = false
            return view
        }
        return null
    }

    /**
     * Starts true and is only ever set false, in findMediaView.
     */
    private var mediaAvailable = true
}
