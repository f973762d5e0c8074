/*
 * Provides a base fragment whose view is an inflated toolbar layout, exposing its app bar,
 * toolbar, root layout and menu icon to subclasses. onCreate sets fade-through transitions and
 * clears the main-fragment reset flag. onCreateView inflates the layout, titles the toolbar from
 * getTitleResId and sends navigation clicks to the activity's back dispatcher. onViewCreated then
 * points the app bar's lift-on-scroll at liftOnScrollTargetId. The accessors read the lateinit
 * binding, so they throw if used before onCreateView has run.
 */
package app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.transition.platform.MaterialFadeThrough
import app.ads.AppPreferences2
import app.databinding.ToolbarLayoutBinding
import app.util3.ContextUtils
import app.util4.ActivityUtils

abstract class BaseToolbarFragment : WindowColorFragment() {

    private lateinit var binding: ToolbarLayoutBinding

    @StringRes abstract fun getTitleResId(): Int
    /**
     * Defaults to View.NO_ID; subclasses override it with the id of their scrolling child, and
     * onViewCreated applies it to the app bar.
     */
    open @get:IdRes val liftOnScrollTargetId: Int = View.NO_ID

    val appBar: AppBarLayout get() = binding.appBar

    val toolbar: MaterialToolbar get() = binding.toolbar

    val rootView: CoordinatorLayout get() = binding.rootView

    val menuIcon: ImageView get() = binding.ivBtnMenu

    private fun handleNavUp(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * True shows the theme's homeAsUpIndicator drawable; false clears the navigation icon.
     */
    fun updateNavigationIcon(show: Boolean) {
        val icon = if (show) ContextUtils.getThemeDrawable(toolbar.context, com.google.android.material.R.attr.homeAsUpIndicator)
        else null
        toolbar.navigationIcon = icon
    }

    override fun applyWindowColor() {
        val context = requireActivity()
        val colorSurface = ContextUtils.getThemeColor(context, android.R.attr.colorBackground)
        val isRtl = ContextUtils.getLayoutDirection(context) == View.LAYOUT_DIRECTION_RTL

        // In right-to-left layouts the navigation bar is transparent, otherwise it takes the theme
        // background color, while the status bar is transparent in both cases.
        val navigationBarColor = if (isRtl) Color.TRANSPARENT else colorSurface
        val statusBarColor = Color.TRANSPARENT
        ActivityUtils.setBarColors(requireActivity().window, colorSurface, statusBarColor, navigationBarColor)

    }

    @CallSuper
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
        AppPreferences2.instance.setNeedResetMainFragment(false)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToolbarLayoutBinding.inflate(inflater, container, false)
        toolbar.setNavigationOnClickListener(::handleNavUp)
        toolbar.setTitle(getTitleResId())
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBar.setLiftOnScrollTargetViewId(liftOnScrollTargetId)
    }

}
