/*
 * Shows weather alerts as swipeable pages in a ViewPager2 with a dots indicator. A location can be
 * handed in through createWithLocation. When the view is created, it asks WeatherAlertsViewModel
 * to update alerts for that location, then collects alertStates on the view lifecycle scope. Each
 * emission builds a fresh PagerAdapter, but only when the alerts feature flag is on, a location is
 * set and the list is non-empty, and the remembered page is restored. The same setup also sets the
 * indicator layout's top padding from a stored height or the system bar heights.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.accuweather.FeatureFlags
import app.databinding.WarningActivityBinding
import app.util2.AnalyticsTracker
import app.widget.updater.BlurHelper
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItem
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherAlertsViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ChildWarningFragment : Fragment() {

    private var pagerAdapter: PagerAdapter? = null
    private var location: LocationData? = null
    /**
     * Kept in a field, so a later emission that rebuilds the adapter reopens the page the user
     * last selected.
     */
    private var currentPage: Int = 0

    private val viewModel by viewModels<WeatherAlertsViewModel>()
    /**
     * Lazy, so the layout is inflated once per fragment instance on first access and the same
     * views are returned if onCreateView runs again.
     */
    private val binding by lazy {
        WarningActivityBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no location, as from newInstance, no update is requested and the check below stays
        // false, so the pager is never filled.
        location?.let { viewModel.updateAlerts(it) }


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.alertStates.collect { items ->
                if (FeatureFlags.get().alertsConfig().isEnabled && location != null && !items.isNullOrEmpty()) {
                    pagerAdapter = PagerAdapter(this@ChildWarningFragment)
                    pagerAdapter?.items = items
                    pagerAdapter?.location = location
                    binding.viewPager.adapter = pagerAdapter
                    // False jumps straight to the page without a scroll animation.
                    binding.viewPager.setCurrentItem(currentPage, false)

                    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            // Records every selection so the position survives the adapter being
                            // rebuilt on the next emission.
                            currentPage = position
                        }
                    })

                    binding.dotsIndicator?.setViewPager2(binding.viewPager)
                }
            }
        }

        // Top padding: the saved height if any, else the larger system bar height (saved for later), else 25
        try {
            val pref = AnalyticsTracker.prefs()
            var navHeight = 25
            val svedImgeHeight = pref.getInt("DrawerPaddingHeight", 0)
            if (BlurHelper.statusBarHeight(this) > 0 && BlurHelper.statusBarHeight(this) > svedImgeHeight) {
                navHeight = BlurHelper.statusBarHeight(this)
                AnalyticsTracker.prefs().saveInt("DrawerPaddingHeight", navHeight)
            } else if (BlurHelper.navigationBarHeight(this) > 0 && BlurHelper.navigationBarHeight(this) > svedImgeHeight) {
                navHeight = BlurHelper.navigationBarHeight(this)
                AnalyticsTracker.prefs().saveInt("DrawerPaddingHeight", navHeight)
            }
            // Worked example: with nothing saved and a status bar height of 63, 63 is stored and
            // used as padding. On a later run with 63 saved, no bar is taller, so the saved 63 is
            // used again.
            if (svedImgeHeight != 0) {
                binding.pagerIndicatorLayout?.setPadding(0, svedImgeHeight, 0, 0)
            } else {
                binding.pagerIndicatorLayout?.setPadding(0, navHeight, 0, 0)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    /**
     * Each page becomes an AlertPageFragment built from one alert item and the shared location.
     */
    class PagerAdapter(fm: Fragment) : FragmentStateAdapter(fm) {
        var items: List<AlertItem> = mutableListOf()
            set(value) {
                field = value
                // Setting the list redraws every page, because FragmentStateAdapter is told that
                // all data has changed.
                notifyDataSetChanged()
            }
        /**
         * Set before the adapter is attached to the pager, so createFragment sees the current
         * value.
         */
        var location: LocationData? = null

        override fun getItemCount(): Int = items.size

        override fun createFragment(position: Int): Fragment {
            return AlertPageFragment.newInstance(items[position], location)
        }
    }

    companion object {
        fun newInstance(): ChildWarningFragment {
            val fragment = ChildWarningFragment()
            return fragment
        }

        /**
         * Stores the location in a plain field, which onViewCreated reads to decide whether to
         * load and show alerts.
         */
        fun createWithLocation(location: LocationData?): ChildWarningFragment {
            val fragment = ChildWarningFragment().also {
                it.location = location
            }
            return fragment
        }
    }
}
