/*
 * Shows a four-page ViewPager2 under a tab row, nested inside the toolbar layout from
 * BaseToolbarFragment. onCreateView takes the base root and attaches the theme layout to it.
 * onViewCreated installs the pager adapter and links tabs and pages in both directions, and each
 * listener skips the change when the other side already matches, so a selection does not bounce
 * back and forth. The toolbar gets an up icon whose click goes to the activity's back dispatcher,
 * and an activity implementing WindowColorable is asked to recolor its window. createController
 * wraps the theme layout's root in an enabled SheetBehavior, so it needs onCreateView to have run.
 */
package app.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.cydanex.lab.radar.weather.forecast.apps.R
import app.ads.WindowColorable
import app.databinding.LayoutFragmentThemeBinding
import snackbar.SheetBehavior
import app.util3.ContextUtils
import app.util4.FragmentFactory

class ThemeTabsFragment : BaseToolbarFragment() {

    private lateinit var themeBinding: LayoutFragmentThemeBinding

    override fun getTitleResId(): Int =
        R.string.str_themes

    class ThemePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Must match the branches in createFragment: positions 0 to 2 map explicitly, and position
         * 3 falls to the else branch.
         */
        override fun getItemCount(): Int = 4

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> FragmentFactory.newFragment(WidgetPinFragment::class.java)
                1 -> FragmentFactory.newFragment(NotificationPickerFragment::class.java)
                2 -> FragmentFactory.newFragment(ThemeOptionsFragment::class.java)
                else -> FragmentFactory.newFragment(ThemeListFragment::class.java)
            }
        }
    }

    private fun handleNavUpFromCreate(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun handleNavUpFromViewCreated(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // attachToRoot is true, so the theme layout becomes a child of the toolbar layout's root,
        // and the returned root holds both.
        themeBinding = LayoutFragmentThemeBinding.inflate(inflater, root, true)

        toolbar.navigationIcon = ContextUtils.getThemeDrawable(toolbar.context, com.google.android.material.R.attr.homeAsUpIndicator)
        toolbar.setNavigationOnClickListener(::handleNavUpFromCreate)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base onViewCreated, so the up icon and click handler set here are the
        // ones left on the toolbar.
        toolbar.navigationIcon = ContextUtils.getThemeDrawable(toolbar.context, com.google.android.material.R.attr.homeAsUpIndicator)
        toolbar.setNavigationOnClickListener(::handleNavUpFromViewCreated)

        val windowColorable = activity as? WindowColorable
        if (windowColorable != null) windowColorable.applyWindowColor()

        themeBinding.viewPager.adapter = ThemePagerAdapter(this)
        themeBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tapping tab 2 while page 2 is shown does nothing; tapping it on page 0 moves the
                // pager, whose callback then finds tab 2 already selected and stops.
                if (themeBinding.viewPager.currentItem != tab.position) {
                    themeBinding.viewPager.setCurrentItem(tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        themeBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (themeBinding.tabLayout.selectedTabPosition != position) {
                    val tab = themeBinding.tabLayout.getTabAt(position)
                    tab?.select()
                }
            }
        })
    }

    override fun createController(activity: Activity): SheetBehavior {
        val root = themeBinding.root
        return SheetBehavior(root).apply {
            enabled = true
            state = 1
        }
    }
}
