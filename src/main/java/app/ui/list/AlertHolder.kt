/*
 * Shows the first weather alert as a list row and opens the warning screen when it is tapped. The
 * row starts collecting alerts in init, tied to the fragment's view lifecycle. Each emission
 * either stores and shows the first alert, or clears it and hides the header. Both click handlers
 * do nothing until an alert is stored.
 */
package app.ui.list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.databinding.LayoutRecyclerAlertBinding
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildWarningActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItem
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherAlertsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AlertHolder(
    val binding: LayoutRecyclerAlertBinding,
    val alertsView: WeatherAlertsViewModel,
    val activity: Activity,
    val fragment: Fragment,
    val warningId: String?
) : SettingsHolder(binding.root) {
    /**
     * Written only by the collector; null makes both click handlers return early.
     */
    private var currentAlert: AlertItem? = null
    /**
     * Returned by isDataLoaded; it starts true and nothing here changes it.
     */
    var enabled = true

    init {
        // The fragment's view must already exist, because viewLifecycleOwner is read when
        // collecting starts.
        bindLiveData()

        binding.lyAlertTop.setOnClickListener(::onDetailsClick)
        binding.tvAlertButton.setOnClickListener(::onWarningClick)

        // Modes 3 and 4 use the blurred background, the others depend on the icon style
        when (AppPreferences2.instance.darkMode) {
            // In the else branch, an icon style not listed leaves the layout's own background
            // unchanged.
            3, 4 ->
                binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default_blur)

            else ->
                when (AppSettings.getInstance().iconStyle) {
                    "SimpleIcons" -> binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default)
                    "RealIcons" -> binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_one)
                    "BigIcons" -> binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_one)
                }
        }
    }

    private fun onWarningClick(view: View?) {
        if (currentAlert == null) {
            return
        }

        ChildWarningActivity.launcher.start(itemView.context, 0, warningId)
    }

    fun setCurrentAlert(alert: AlertItem?) {
        currentAlert = alert
    }

    private fun onDetailsClick(view: View?) {
        if (currentAlert == null) {
            return
        }

        try {
            // The screen opens from the ad's callback; if showAd throws, the catch opens it
            // directly instead.
            InterstitialAdManager.showAd(activity) {
                ChildWarningActivity.launcher.start(itemView.context, 0, warningId)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            ChildWarningActivity.launcher.start(itemView.context, 0, warningId)
        }
    }

    override fun isDataLoaded(): Boolean = enabled

    override fun onRefresh() = Unit

    private fun bindLiveData() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            alertsView.alertStates.collect { list: List<AlertItem> ->
                if (list.isNotEmpty()) {
                    // Only list[0] is shown, so three alerts display the first title, and the
                    // screen opens with warningId rather than this alert.
                    setCurrentAlert(list[0])
                    binding.lyAlertTop.visibility = View.VISIBLE
                    binding.tvAlert.text = list[0].title
                    // This skips the hide branch for this emission only; collecting continues.
                    return@collect
                }

                binding.lyAlertTop.visibility = View.GONE
                setCurrentAlert(null)
            }
        }
    }
}
