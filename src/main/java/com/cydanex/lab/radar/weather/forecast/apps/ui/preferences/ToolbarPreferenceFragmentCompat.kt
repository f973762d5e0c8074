/*
 * Hosts a preference screen inside a settings layout with a toolbar and an app bar, and colors the
 * window and bars from the current theme. onCreateView inflates the binding first, then nests the
 * superclass's preference view in its rootView with a scrolling behavior. onViewCreated tints all
 * preference icons, sets the subclass title and ties app-bar lifting to the list. The binding is
 * assigned only in onCreateView, so the view getters, createController and applyThemeMode all need
 * that step to have run first. The base class calls applyWindowColors each time the fragment
 * starts.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.preferences

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.transition.platform.MaterialFadeThrough
import app.databinding.FragmentSettingsBinding
import snackbar.SheetBehavior
import app.util4.AppSettings
import common.ThemeMode
import common.nightMode
import common.resolveColor
import app.util4.ActivityUtils
import com.cydanex.lab.radar.weather.forecast.apps.R

abstract class ToolbarPreferenceFragmentCompat : WindowColorPreferenceFragmentCompat() {
    /**
     * Reading this or the getters below before onCreateView throws, because it is lateinit.
     */
    protected lateinit var binding: FragmentSettingsBinding

    val appBar: AppBarLayout
        get() = binding.appBar

    val coordinatorLayout: CoordinatorLayout
        get() = binding.coordinatorLayout

    @get:StringRes
    abstract val titleRes: Int

    val toolbar: MaterialToolbar
        get() = binding.toolbar

    /**
     * Anchors the sheet on the binding root, so this works only after onCreateView.
     */
    override fun createController(activity: Activity): SheetBehavior? {
        return SheetBehavior(binding.root).apply {
            enabled = true
            state = 1
        }
    }

    /**
     * The theme's background color goes to setBarColors twice; the last argument becomes 0 instead
     * when nightMode() returns 1.
     */
    override fun applyWindowColors() {
        applyThemeMode(AppSettings.getInstance().themeMode)
        val backgroundColor = requireActivity().resolveColor(android.R.attr.colorBackground)
        ActivityUtils.setBarColors(
            requireActivity().window,
            backgroundColor,
            0,
            if (requireActivity().nightMode() == 1) 0 else backgroundColor
        )
    }

    /**
     * Walks groups recursively, so icons inside nested categories are tinted too. Only non-group
     * preferences that have an icon are changed, and SRC_IN draws the given color in the icon's
     * shape.
     */
    private fun tintPreferenceIcons(preference: Preference, @ColorInt color: Int) {
        when (preference) {
            is PreferenceGroup -> {
                for (i in 0 until preference.preferenceCount) {
                    tintPreferenceIcons(preference.getPreference(i), color)
                }
            }

            else -> {
                preference.icon?.setColorFilter(
                    color,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }
    }

    fun applyThemeMode(mode: ThemeMode) {
        // Does nothing when the fragment is not attached to an activity.
        getActivity()?.let { activity ->
            val background = activity.resolveColor(android.R.attr.colorBackground)
            val surface = activity.resolveColor(R.attr.colorSurface)
            binding.coordinatorLayout.setBackgroundColor(background)
            // A MaterialShapeDrawable only gets its fill color changed, keeping the drawable; any
            // other background is replaced by a plain color.
            if (binding.appBar.background is MaterialShapeDrawable) {
                (binding.appBar.background as MaterialShapeDrawable).fillColor =
                    ColorStateList.valueOf(surface)
            } else {
                binding.appBar.setBackgroundColor(surface)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        exitTransition = MaterialFadeThrough()
        enterTransition = MaterialFadeThrough()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Created after the binding so it can be nested inside binding.rootView.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        val layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            // Keeps the preference list laid out below the app bar inside the CoordinatorLayout.
            behavior = AppBarLayout.ScrollingViewBehavior()
        }
        binding.rootView.addView(view, layoutParams)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tintPreferenceIcons(
            preferenceScreen,
            requireContext().resolveColor(com.cydanex.lab.radar.weather.forecast.apps.R.attr.colorPrimary)
        )
        binding.toolbar.setTitle(titleRes)
        // Uses the list's id, so the app bar lifts when that list scrolls.
        binding.appBar.setLiftOnScrollTargetViewId(listView.id)
    }
}
