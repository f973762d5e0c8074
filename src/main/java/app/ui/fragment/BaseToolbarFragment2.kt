/*
 * Abstract base fragment that inflates a shared toolbar layout, wires up its toolbar and app bar,
 * and exposes the views to subclasses through getters on the binding. Subclasses must supply
 * titleRes, and may override liftTargetId. The binding is lateinit and assigned in onCreateView,
 * so every view getter throws if it is read before the view is created. The lifecycle order
 * matters: onCreate sets fade-through transitions, onCreateView inflates the layout and sets the
 * title and back handling, and onViewCreated then points the app bar's lift-on-scroll at
 * liftTargetId.
 */
package app.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.FragmentToolbarMapLayoutBinding
import app.util3.ContextUtils
import app.util4.ActivityUtils
import com.google.android.material.R as materialR
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.transition.platform.MaterialFadeThrough

abstract class BaseToolbarFragment2 : WindowColorFragment() {
    lateinit var binding: FragmentToolbarMapLayoutBinding

    val appBar: AppBarLayout
        get() = binding.appBar

    /**
     * Subclasses override this with the id of the scrolling view that the app bar lifts for. The
     * default of View.NO_ID names no specific view.
     */
    open val liftTargetId: Int
        @IdRes get() = View.NO_ID

    val rootView: CoordinatorLayout
        get() = binding.rootView

    @get:StringRes
    abstract val titleRes: Int

    val toolbar: MaterialToolbar
        get() = binding.toolbar

    val featureOneView: TextView
        get() = binding.mapFeatureOneText

    val featureTwoView: TextView
        get() = binding.mapFeatureTwoText

    /**
     * When visible, the icon is the homeAsUpIndicator drawable resolved from the toolbar's own
     * theme. Passing false removes the icon; the click listener set in onCreateView stays
     * attached.
     */
    fun setNavigationIconVisible(visible: Boolean) {
        if (visible) {
            toolbar.navigationIcon =
                ContextUtils.getThemeDrawable(toolbar.context, materialR.attr.homeAsUpIndicator)
        } else {
            toolbar.navigationIcon = null
        }
    }

    /**
     * Reads the theme's colorBackground from the host activity and passes it to setBarColors
     * together with transparent. The last argument is transparent when layoutDirection returns 1
     * and the background color otherwise.
     */
    override fun applyWindowColor() {
        val requireActivity = requireActivity()
        val themeColor: Int =
            ContextUtils.getThemeColor(requireActivity, android.R.attr.colorBackground)
        val window: Window = requireActivity().window
        val requireActivity2 = requireActivity()
        ActivityUtils.setBarColors(
            window,
            themeColor,
            Color.TRANSPARENT,
            if (ContextUtils.layoutDirection(requireActivity2) == 1) Color.TRANSPARENT else themeColor
        )
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both transitions must be set before the fragment is added, which is why they are
        // assigned in onCreate rather than when the view is built.
        enterTransition = MaterialFadeThrough()
        exitTransition = MaterialFadeThrough()
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The layout is not attached here (false), because the fragment manager adds the returned
        // root to the container itself.
        binding = FragmentToolbarMapLayoutBinding.inflate(inflater, container, false)
        binding.toolbar.setNavigationOnClickListener {
            // Sends navigation clicks through the activity's back dispatcher, so registered back
            // callbacks get the click first. If the fragment is detached, the click does nothing.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        binding.toolbar.setTitle(titleRes)
        return binding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBar.setLiftOnScrollTargetViewId(liftTargetId)
    }
}
