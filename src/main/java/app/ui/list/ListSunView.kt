/*
 * Styles a list row's background from the dark-mode and icon-type preferences at construction,
 * then collects the view model's events in the fragment's view-lifecycle scope and, on each
 * non-null event, attaches the view model and this holder to the data binding.
 */
package app.ui.list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AppPreferences2
import app.databinding.RecyclerSunRiseBinding
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import weather.viewmodel.WeatherChildViewModel

class ListSunView(
    val binding: RecyclerSunRiseBinding,
    val wNowViewModel: WeatherChildViewModel,
    val activity: Activity,
    val fragment: Fragment
) : SettingsHolder(binding.root) {
    init {

        when (AppPreferences2.instance.darkMode) {
            3, 4 -> binding.recyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
            else -> {
                // If the icon type matches none of these strings, the background is left as the
                // layout sets it.
                when (AppSettings.instance.iconType) {
                    "SimpleIcons" -> binding.recyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default)
                    "BigIcons", "RealIcons" -> binding.recyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_one)
                }
            }
        }

        bindLiveData()
    }

    fun bindLiveData() {
        fragment.apply {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while this holder's own lifecycle is at least CREATED,
                // restarting if it returns there.
                this@ListSunView.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    wNowViewModel.events.collect {
                        binding.apply {
                            it?.let {
                                viewModel = wNowViewModel
                                lifecycleOwner = this@ListSunView
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {

    }

}
