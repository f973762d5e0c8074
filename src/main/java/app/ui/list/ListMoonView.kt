/*
 * Shows the moon-phase card for a weather screen. On construction it picks the card background
 * from the dark-mode setting and the icon set, then starts collecting the view model's events.
 * Each non-null event redraws the card. All eight phase icons are shown, with only the current
 * phase at full opacity. The phase label is set, and the primary and secondary lines appear only
 * when they have text. Collection is launched in the fragment's view lifecycle scope and repeats
 * with the holder's own lifecycle.
 */
package app.ui.list

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ads.AppPreferences2
import app.databinding.LayoutRecyclerMoonBinding
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.MoonData.MoonPhase
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherUiData
import weather.viewmodel.WeatherChildViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reads the fragment's viewLifecycleOwner during construction, so it must be created only while
 * the fragment has a view; otherwise that getter throws IllegalStateException.
 */
class ListMoonView(
    val binding: LayoutRecyclerMoonBinding,
    val wNowViewModel: WeatherChildViewModel,
    val activity: Activity,
    val fragment: Fragment
) : SettingsHolder(binding.root) {

    /**
     * Left empty because the card is redrawn whenever the view model emits an event, not when
     * refresh is requested.
     */
    override fun onRefresh() {

    }

    init {
        val currentMode = AppPreferences2.instance.getDarkMode()
        // Dark modes 3 and 4 use the blurred background
        if (currentMode == 3 || currentMode == 4) {
            binding.container.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
        } else {
            // If the icon set matches neither branch, no background is set here and the container
            // keeps whatever its layout defines.
            when (AppSettings.getInstance().getIconSet()) {
                "SimpleIcons" -> {
                    binding.container.setBackgroundResource(R.drawable.holder_bg_type_default)
                }

                "BigIcons", "RealIcons" -> {
                    binding.container.setBackgroundResource(R.drawable.holder_bg_type_one)
                }
            }
        }
        // Called from init, so each holder starts exactly one collector; calling it again would
        // add a second collector updating the same views.
        bindLiveData()
    }

    fun bindLiveData() {
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            // Invoked on the holder itself, so collection starts and restarts with the holder's
            // lifecycle reaching CREATED. The launch ends when the fragment's view lifecycle is
            // destroyed.
            this@ListMoonView.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A null event is skipped and leaves the previous display in place. The handler
                // block never suspends, so each event is fully applied before the next one.
                wNowViewModel.events.collectLatest { info: WeatherUiData? ->
                    info?.let {
                        try {
                            // Each icon gets alpha 1 only when its phase matches, otherwise 0.35.
                            // For FULL_MOON, only fullMoonIcon is at 1 and the other seven are at
                            // 0.35. With no moonInfo, all eight are dimmed.
                            binding.newMoonIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.NEWMOON) 1f else 0.35f
                            binding.newMoonIcon.setWeatherIcon("\uf095")
                            binding.waxingCrescentIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.WAXING_CRESCENT) 1f else 0.35f
                            binding.waxingCrescentIcon.setWeatherIcon("\uf098")

                            binding.firstQuarterIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.FIRST_QTR) 1f else 0.35f
                            binding.firstQuarterIcon.setWeatherIcon("\uf09c")
                            binding.waxingGibbousIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.WAXING_GIBBOUS) 1f else 0.35f
                            binding.waxingGibbousIcon.setWeatherIcon("\uf09f")

                            binding.fullMoonIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.FULL_MOON) 1f else 0.35f
                            binding.fullMoonIcon.setWeatherIcon("\uf0a3")
                            binding.waningGibbousIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.WANING_GIBBOUS) 1f else 0.35f
                            binding.waningGibbousIcon.setWeatherIcon("\uf0a6")

                            binding.lastQuarterIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.LAST_QTR) 1f else 0.35f
                            binding.lastQuarterIcon.setWeatherIcon("\uf0aa")
                            binding.waningCrescentIcon.alpha =
                                if (it.moonInfo?.getMoonPhase() == MoonPhase.WANING_CRESCENT) 1f else 0.35f
                            binding.waningCrescentIcon.setWeatherIcon("\uf0ad")

                            // Empty when there is no moonInfo; otherwise the label's text.
                            binding.phaseText.text =
                                if (it.moonInfo != null) it.moonInfo?.getPhaseLabel()?.getText().toString() else ""
                            // isNullOrEmpty covers both a missing moonInfo and a blank text. GONE,
                            // rather than INVISIBLE, removes the line's space from the layout.
                            if (it.moonInfo?.getPrimaryText().isNullOrEmpty()) {
                                binding.primaryText.visibility = View.GONE
                            } else {
                                binding.primaryText.visibility = View.VISIBLE
                                binding.primaryText.text = it.moonInfo?.getPrimaryText()
                                binding.primaryText.setWeatherIconStart("\uf0c9")
                            }
                            // Same rule as the primary line, applied independently, so either line
                            // can show without the other.
                            if (it.moonInfo?.getSecondaryText().isNullOrEmpty()) {
                                binding.secondaryText.visibility = View.GONE
                            } else {
                                binding.secondaryText.visibility = View.VISIBLE
                                binding.secondaryText.text = it.moonInfo?.getSecondaryText()
                                binding.secondaryText.setWeatherIconStart("\uf0ca")
                            }
                        } catch (e: Throwable) {
                            // Rendering errors are ignored
                        }

                    }
                }

            }
        }
    }
}
