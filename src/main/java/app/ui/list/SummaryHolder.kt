/*
 * Loads one native ad into the banner layout each time the holder starts, and frees it on pause.
 * onStart hides the children for users who bought ad removal. It also stops early, leaving
 * visibility as it was, when the KEY_FIRST_NATIVE_O flag (default true) is off. Otherwise the
 * request runs: a loaded ad is bound to the title, body, action and media views before anything is
 * shown, and a failed load hides the children. The remove-ads button posts SelectionEvent(0) on
 * the EventBus.
 */
package app.ui.list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import app.ads.AppPreferences
import app.databinding.BannerAdBinding
import app.util2.EventBus
import app.util4.AppSettings as AppSettingsKeys
import app.util4.BillingStore
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import app.events.SelectionEvent
import weather.viewmodel.WeatherChildViewModel

/**
 * The first ad slot of the weather list, a native ad in the banner layout, with the "remove ads"
 * button. It stays hidden when ad removal was bought, when remote config turns it off, and until an
 * ad has loaded.
 */
class SummaryHolder(
    val binding: BannerAdBinding,
    val viewModel: WeatherChildViewModel,
    val activity: Activity,
    val fragment: Fragment
) : SimpleItemHolder(binding.root) {
    /**
     * The ad currently bound to the view, kept so it can be destroyed when it is replaced or on
     * pause.
     */
    private var nativeAd: NativeAd? = null

    init {
        binding.tvRemoveAd.setOnClickListener { EventBus.post(SelectionEvent(0)) }
    }

    override fun onStart() {
        super.onStart()
        if (BillingStore.isRemoveAds()) {
            hideChildren()
            return
        }
        if (!AppPreferences.getDefaultInstance().getBooleanOrDefault(AppSettingsKeys.KEY_FIRST_NATIVE_O, true)) return
        // Errors thrown while building or starting the request are printed, and the slot keeps its
        // current visibility.
        try {
            AdLoader.Builder(activity, activity.getString(R.string.str_ad_id_native_two))
                .forNativeAd { ad -> onNativeAdLoaded(ad) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        hideChildren()
                    }
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun onNativeAdLoaded(ad: NativeAd) {
        // The load finishes later, so the activity may be gone by then; in that case the ad is
        // destroyed without being shown.
        if (activity.isDestroyed || activity.isFinishing) {
            ad.destroy()
            return
        }
        // An ad from an earlier load is destroyed before the new one takes its place.
        nativeAd?.destroy()
        nativeAd = ad
        val adView = binding.viewAAdmobNativeadview
        // The asset views are registered on the native ad view before setNativeAd, so the SDK
        // knows which views belong to the ad.
        adView.headlineView = binding.viewATitle
        adView.bodyView = binding.viewAContent
        adView.callToActionView = binding.viewAAction
        adView.mediaView = binding.viewAAdmobMediaLayout
        binding.viewATitle.text = ad.headline
        binding.viewAContent.text = ad.body
        binding.viewAAction.text = ad.callToAction
        adView.setNativeAd(ad)
        showChildren()
        // amAdContainer is made visible on its own, apart from showChildren.
        binding.amAdContainer.visibility = View.VISIBLE
    }

    override fun onPause() {
        // The next onStart requests a new ad.
        nativeAd?.destroy()
        nativeAd = null
        super.onPause()
    }
}
