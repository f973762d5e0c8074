/*
 * Fills a grid of detail items from the view model's event stream and styles the card background.
 * bindLiveData is started from init. It stores the items of each non-null event and asks for a
 * refresh. onRefresh then builds a fresh DetailListAdapter from those items, makes the grid
 * unfocusable and untouchable, and picks a background from the dark-mode setting or the icon type.
 */
package app.ui.list

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ads.AppPreferences2
import app.databinding.RecyclerOtherBinding
import app.ui.adapter.DetailListAdapter
import app.util4.AppSettings
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItemModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.MetricType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import weather.viewmodel.WeatherChildViewModel

class ListOtherView(
    val binding: RecyclerOtherBinding,
    val wNowViewModel: WeatherChildViewModel,
    val activity: Activity, val fragment: Fragment
) : SettingsHolder(binding.root) {
    /**
     * Always true, even before any event has set items.
     */
    override fun isDataLoaded(): Boolean
        = true

    init {
        bindLiveData()
    }

    override fun onRefresh() {
        val items = this.items

        // Null until the first event arrives, and in that case a refresh leaves the grid
        // untouched.
        if (items !== null) {
            val gridArr = DetailListAdapter().apply {
                setItems(items.values)
            }
            binding.detailsGrid.adapter = gridArr
            binding.detailsGrid.isFocusable = false
            binding.detailsGrid.isFocusableInTouchMode = false
            // The grid is display-only, so every touch on it is swallowed
            binding.detailsGrid.setOnTouchListener(::consumeTouch)
            val darkMode = AppPreferences2.instance.darkMode
            // Dark modes 3 and 4 take the blurred background. Any other mode falls through to the
            // icon type, and an icon type not listed here leaves the background as it was.
            if (darkMode == 3 || darkMode == 4) {
                binding.recyclerBootLayout.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
            } else {
                when (AppSettings.instance().getIconType()) {
                    "RealIcons", "BigIcons" -> binding.recyclerBootLayout.setBackgroundResource(
                        R.drawable.holder_bg_type_one
                    )

                    "SimpleIcons" -> binding.recyclerBootLayout.setBackgroundResource(
                        R.drawable.holder_bg_type_default
                    )
                }
            }
        }
    }

    private var items: Map<MetricType, AlertItemModel>? = null

    private fun setItems(items: Map<MetricType, AlertItemModel>?) {
        this.items = items
    }

    companion object {
        fun consumeTouch(v: View, e: MotionEvent): Boolean {
            return true
        }

        fun alwaysConsume(v: View, e: MotionEvent): Boolean {
            return true
        }
    }


    private fun bindLiveData() {
        // The coroutine lives in the fragment's view lifecycle scope. The holder must therefore be
        // created while the fragment has a view, and collection stops when that view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            this@ListOtherView.repeatOnLifecycle(Lifecycle.State.CREATED) {
                wNowViewModel.events.collectLatest { event ->
                    if (event !== null) {
                        this@ListOtherView.setItems(event.items.toMap())
                        refreshIfNeeded()
                    }
                }
            }
        }
    }
}
