/*
 * Shows a three-page pollen allergy screen (grass, tree, ragweed) under the shared toolbar from
 * the base fragment. After the view is created, any given location goes to the ForecastsView model
 * and its tabs data is observed. When a non-null forecast list arrives, TabsObserver builds the
 * pager adapter, links the TabLayout to the pager, jumps to selectedTab and registers
 * PageChangeListener. Tab taps move the pager and swipes select the tab, and each side checks the
 * current position first so the two never trigger each other again. Fields set by newInstance are
 * read later, in onViewCreated and onTabsLoaded.
 */
package app.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cydanex.lab.radar.weather.forecast.apps.extensions.launchWithView
import app.config.AppConfig
import app.databinding.LayoutAllergyMainFragmentBinding
import app.ui.airquality.ForecastsView
import app.ui.fragment.AllergyPageFragment.PageFactory
import app.util4.AppSettings
import app.util3.ContextUtils
import snackbar.SheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import kotlinx.coroutines.Job

class ChildAllergyFragment : BaseToolbarFragment() {

    lateinit var binding: LayoutAllergyMainFragmentBinding
    lateinit var adapter: AllergyPagerAdapter
    var locationData: LocationData? = null
    var locationName: String? = null
    var selectedTab: Int = 0
    var selectedDay: Int = 0
    var dataJob: Job? = null
    var enabled: Boolean = true
    val viewModel: ForecastsView by viewModels()

    companion object {
        fun newInstance(): ChildAllergyFragment {
            val fragment = ChildAllergyFragment()
            return fragment
        }
        fun newInstance(
            locationData: LocationData?,
            locationName: String?,
            selectedTab: Int,
            selectedDay: Int = 0
        ): ChildAllergyFragment {
            val fragment = ChildAllergyFragment()
            fragment.locationData = locationData
            fragment.locationName = locationName
            fragment.selectedTab = selectedTab
            fragment.selectedDay = selectedDay
            return fragment
        }
    }

    init {
        // Evaluated once when the fragment is constructed, so a later config change does not
        // update it.
        this.enabled = "F" == AppConfig.get().getConfig().countryCode
    }

    override fun getTitleResId(): Int {
        return R.string.allergy_title
    }

    /**
     * Reads binding, so this must run only after onCreateView has inflated it, otherwise the
     * lateinit access throws.
     */
    override fun createController(activity: Activity): SheetBehavior {
        val root = binding.root
        val sheetBehavior = SheetBehavior(root)
        sheetBehavior.enabled = true
        sheetBehavior.state = 1
        return sheetBehavior
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 调用父类的 onCreateView 以获取共享的 Toolbar 布局
        val view = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup

        // 将子类的 binding 关联到父类提供的 container
        binding = LayoutAllergyMainFragmentBinding.inflate(inflater, view, true)

        // 配置 Toolbar
        val context = toolbar.context

        // The up arrow is taken from the current theme's homeAsUpIndicator attribute rather than a
        // fixed drawable.
        toolbar.navigationIcon = ContextUtils.resolveThemeDrawable(context, com.google.android.material.R.attr.homeAsUpIndicator )

        // Back goes through the activity's back dispatcher, so any registered back callbacks
        // handle it first.
        toolbar.setNavigationOnClickListener { view ->
            onBackClicked(view)
        }
        menuIcon.visibility = View.GONE

        return view
    }

    /**
     * If the fragment is already detached, activity is null and the tap does nothing.
     */
    private fun onBackClicked(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.widgetTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabUnselected(p0: TabLayout.Tab?) {}
            override fun onTabReselected(p0: TabLayout.Tab?) {}
            override fun onTabSelected(p0: TabLayout.Tab) {
                // The guard skips a jump when the pager is already on that page, for example after
                // PageChangeListener selected this tab.
                if(binding.viewPager.currentItem != p0.position){
                    binding.viewPager.setCurrentItem(p0.position)
                }
            }
        })
        // With no location from the factory, the model is left with whatever location it already
        // has.
        locationData?.let { data ->
            viewModel.setLocation(data)
        }
        // The returned job is kept in dataJob; the observer is tied to viewLifecycleOwner, so it
        // stops when the view is destroyed.
        dataJob = launchWithView(
            block = {
                viewModel.tabs.observe(viewLifecycleOwner, Observer(TabsObserver(this@ChildAllergyFragment)::onTabsLoaded))
            }
        )

        // 按图标风格设置背景
        when(AppSettings.get().getIconStyle()){
            "SimpleIcons"->{
                // Any icon style other than these three keeps the layout's default backgrounds;
                // BigIcons and RealIcons use the same drawable.
                appBar.setBackgroundResource(R.drawable.detail_page_bg_type_defalut)
                binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_defalut)
            }
            "BigIcons"->{
                appBar.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_one)
            }
            "RealIcons"->{
                appBar.setBackgroundResource(R.drawable.detail_page_bg_type_one)
                binding.hourDetailBg.setBackgroundResource(R.drawable.detail_page_bg_type_one)
            }
        }
    }

    class AllergyPagerAdapter(
        fragment: Fragment,
        val items: List<DailyForecast>,
        val day: Int = 0,
    ) : FragmentStateAdapter(fragment) {
        /**
         * The page count is fixed at 3, whatever the size of items; each page gets the whole list
         * and the chosen day.
         */
        override fun getItemCount(): Int {
            return 3
        }

        /**
         * Position 0 maps to grass, 1 to tree, and any other position to ragweed; configureTab
         * must keep this same order for labels to match pages.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PageFactory.newInstance(items, "n_allergy_grass", day)
                1 -> PageFactory.newInstance(items, "n_allergy_tree", day)
                else -> PageFactory.newInstance(items, "n_allergy_ragweed", day)
            }
        }
    }

    class TabsObserver(
        private val fragment: ChildAllergyFragment,
    ){
        /**
         * A null list is ignored; each non-null emission replaces the adapter and attaches a new
         * mediator.
         */
        fun onTabsLoaded(items:List<DailyForecast>?){
            items?.let {
                fragment.adapter = AllergyPagerAdapter(fragment,items,fragment.selectedDay)
                fragment.binding.viewPager.adapter = fragment.adapter
                // 配置 TabLayout 的标签
                TabLayoutMediator(fragment.binding.widgetTabLayout, fragment.binding.viewPager) { tab, position ->
                    configureTab(tab, position)
                }.attach()
                // Passing false jumps without animation; for example, selectedTab 2 opens the
                // ragweed page directly.
                fragment.binding.viewPager.setCurrentItem(fragment.selectedTab,false)
                // Registered after the jump, so the initial setCurrentItem does not reach this
                // listener.
                fragment.binding.viewPager.registerOnPageChangeCallback(PageChangeListener(fragment))
            }
        }

        private fun configureTab(tab: TabLayout.Tab, position: Int) {
            when (position) {
                0 -> tab.text = fragment.getString(R.string.allergy_grass_pollen)
                1 -> tab.text = fragment.getString(R.string.allergy_tree_pollen)
                else -> tab.text = fragment.getString(R.string.allergy_regweed_pollen)
            }
        }

        class PageChangeListener(
            private val fragment: ChildAllergyFragment
        ) : ViewPager2.OnPageChangeCallback() {

            /**
             * Storing the position means a rebuild in onTabsLoaded reopens the page the user last
             * viewed.
             */
            override fun onPageSelected(position: Int) {
                fragment.selectedTab = position
                if(fragment.binding.widgetTabLayout.selectedTabPosition != fragment.selectedTab){
                    fragment.binding.widgetTabLayout.getTabAt(fragment.selectedTab)?.select()
                }
            }
        }
    }
}
