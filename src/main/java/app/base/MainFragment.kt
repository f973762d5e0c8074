/*
 * Shows a swipeable pager with one ChildFragment per saved location, filled from the flows of
 * LocationsViewModel. onViewCreated sets up the pager, its adapter, the dots indicator, the two
 * buttons and the top padding, then starts the collectors in observeLiveData. Single location
 * updates are appended to the shared locations list, while full list updates refill that list and
 * attach a new adapter that holds the same list object. A selected location key schedules a
 * delayed scroll whose index comes from indexOfLocation. Each page change writes that page's query
 * to AppPreferences2, and the adapter passes each location to its page as a JSON string.
 */
package app.base

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.squareup.moshi.JsonWriter
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ads.AppPreferences2
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import app.databinding.FragmentViewpagerContainerBinding
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.LocationPanelUiModel
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.LocationListActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.MainActivity
import app.util2.AnalyticsTracker
import app.util4.FragmentArgs
import app.widget.updater.BlurHelper
import weather.viewmodel.LocationsViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okio.Buffer

class MainFragment : BaseBindingFragment<FragmentViewpagerContainerBinding>() {
    companion object {
        const val TAG: String = "MainFragment"
    }

    /**
     * Replaced on every full list emission, so callers read it through the field each time instead
     * of keeping a reference.
     */
    private var adapter: LocationPagerAdapter? = null

    /**
     * Holds the scroll still waiting to run, so a newer key can cancel it. It is set back to null
     * once the scroll runs.
     */
    private var scrollRunnable: Runnable? = null
    private val viewModel: LocationsViewModel by viewModels()

    override val layoutId: Int
        get() = R.layout.fragment_viewpager_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.decorView?.windowInsetsController?.setSystemBarsAppearance(0, 8)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        // The RESUMED collector in observeLiveData reads this flag to decide whether to clear the
        // pages and reload.
        AppPreferences2.instance.isNeedResetMainFragment = true
        // Keeps two pages on each side of the current one alive, so swiping next to a page does
        // not rebuild its ChildFragment.
        binding!!.viewPager.offscreenPageLimit = 2
        binding!!.viewPager.addOnPageChangeListener(pageChangeListener)
        adapter = LocationPagerAdapter(childFragmentManager)
        binding!!.viewPager.adapter = adapter
        binding?.dotsIndicator?.setViewPager(binding!!.viewPager)

        // Each new key reschedules the scroll, and only the latest pending key is applied.
        viewModel.selectedLocationKey().observe(viewLifecycleOwner) {
            scheduleScroll(it)
        }

        observeLiveData(viewModel)

        binding?.menuButton?.setOnClickListener(::onNavigationClick)
        binding?.addCityButton?.setOnClickListener(::onLocationListClick)

        try { 
            // The saved top padding wins; otherwise the measured bar height (or 25) is used
            val savedHeight: Int = AnalyticsTracker.getInstance().getInt("DrawerPaddingHeight", 0)
            var drawerPaddingHeight: Int
            if (BlurHelper.statusBarHeight(this@MainFragment) > 0 && BlurHelper.statusBarHeight(this@MainFragment) > savedHeight) { 
                drawerPaddingHeight = BlurHelper.statusBarHeight(this@MainFragment)
                AnalyticsTracker.getInstance().putInt("DrawerPaddingHeight", drawerPaddingHeight)
            } else if (BlurHelper.navigationBarHeight(this@MainFragment) > 0 && BlurHelper.navigationBarHeight(this@MainFragment) > savedHeight) { 
                drawerPaddingHeight = BlurHelper.navigationBarHeight(this@MainFragment)
                AnalyticsTracker.getInstance().putInt("DrawerPaddingHeight", drawerPaddingHeight)
            } else { 
                drawerPaddingHeight = 25
            }
            // A nonzero saved value is used even when a larger height was just stored. For
            // example, with a saved value of 50 and a status bar of 63, 63 is stored but the
            // padding is 50 until the next view creation.
            if (savedHeight != 0) { 
                binding?.pagerIndicatorContainer?.setPadding(0, savedHeight, 0, 0)
              } else { 
                binding?.pagerIndicatorContainer?.setPadding(0, drawerPaddingHeight, 0, 0)
             } 
         } catch (e: Throwable) { 
            e.printStackTrace()
        } 

    }
    private fun observeLiveData(viewModel: LocationsViewModel) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.locationUpdates.collectLatest {
                    // Until the list collector first runs, the adapter holds its own empty list,
                    // so items added here only show after that collector has shared this list with
                    // it.
                    if (it != null) locations?.add(it)
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.locationListUpdates.collectLatest {
                    // The list contents are replaced, and a new adapter is attached on every
                    // emission.
                    locations?.clear()
                    locations?.addAll(it)
                    // The new adapter gets the fragment's own list object, so later single
                    // additions appear in the pager without another swap.
                    adapter = LocationPagerAdapter(childFragmentManager)
                    binding!!.viewPager.adapter = adapter
                    adapter?.locations = locations
                    adapter?.notifyDataSetChanged()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // By the time this runs, adapter.locations is usually the fragment's list, so
                // clearing it empties both. refreshLocations then sends the reloaded list through
                // locationListUpdates.
                if (AppPreferences2.instance.isNeedResetMainFragment) {
                    adapter?.locations?.clear()
                    adapter?.notifyDataSetChanged()
                    viewModel.refreshLocations()
                }
            }
        }


    }
    /**
     * Shared by the fragment and the current adapter after the first list emission. The pager
     * reads its page count from it.
     */
    var locations: MutableList<LocationPanelUiModel>? = ArrayList()

    /* Scrolls to the location after a short delay, replacing any pending scroll */
    private fun scheduleScroll(locationKey: String?) {
        try {
            scrollRunnable?.let { binding?.viewPager?.removeCallbacks(it) }
            // The key is captured now, but its index is looked up only when the runnable runs,
            // against the list as it is then.
            scrollRunnable = Runnable { scrollToLocation(locationKey) }
            binding?.viewPager?.postDelayed(scrollRunnable, 101)
        } catch (e: Exception) { 
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    private fun scrollToLocation(locationKey: String?) {
        try {
            binding?.viewPager?.setCurrentItem(indexOfLocation(locationKey), false)
            scrollRunnable = null
        } catch (e: Exception) { 
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }

    private val pageChangeListener: ViewPager.SimpleOnPageChangeListener =
        object : ViewPager.SimpleOnPageChangeListener() {

            override fun onPageSelected(position: Int) {
                // The position indexes the adapter's list, so the list must still hold that page
                // when the event arrives.
                val locationData : LocationData? = adapter?.locations?.get(position)?.locationData
                AppPreferences2.instance.pagerPosition = locationData!!.query
            }
        }

    private fun onNavigationClick(v: View) {
        (activity as? MainActivity)?.toggleDrawer()
    }

    private fun onLocationListClick(v: View) {
        try { 
            activity?.let { LocationListActivity.start(it) }
        } catch (e: Exception) { 
        } catch (e: OutOfMemoryError) {
            System.gc()
        }
    }
    /**
     * A null key gives 0, a missing adapter or list gives 1, and a key with no matching query
     * gives -1.
     */
    fun indexOfLocation(locationKey: String?): Int {
        if (locationKey == null) return 0
        val adapter = adapter ?: return 1
        val locations: MutableList<LocationPanelUiModel> =
            adapter.locations ?: return 1
        for (i in locations.indices) {
            val locationData = locations[i].locationData
            // Throws IllegalStateException if an entry has no locationData, which ends the search.
            checkNotNull(locationData)
            if (locationData.query == locationKey) {
                return if (i == -1) -1 else i
            }
        }
        return  -1
    }

    class LocationPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, 0) {

        /**
         * Starts as its own empty list. observeLiveData replaces it with the fragment's list.
         */
        var locations: MutableList<LocationPanelUiModel>? = ArrayList()

        override fun getCount(): Int {
            return locations?.size ?: 0
        }

        /**
         * Writes the location to JSON with a lenient Moshi writer into an okio Buffer, then reads
         * the buffer back as a UTF-8 string for the fragment's argument.
         */
        override fun getItem(position: Int): Fragment {
            val locationData = locations?.get(position)?.locationData
            var jsonData: String? = null
            if (locationData != null) {
                val buffer = Buffer()
                val writer = JsonWriter.of(buffer).apply {
                    isLenient = true
                }
                try {
                    locationData.toJson(writer)
                } catch (e: Exception) {
                    // If serialization fails, jsonData is still null, so the page is created with
                    // a null argument, as it is when the entry has no locationData.
                    return FragmentArgs.newFragmentWithString(ChildFragment::class.java, jsonData)
                }
                jsonData = buffer.readUtf8()
            }
            return FragmentArgs.newFragmentWithString(ChildFragment::class.java, jsonData)
        }
    }

}
