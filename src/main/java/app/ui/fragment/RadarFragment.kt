/*
 * Hosts a radar screen that places one child map fragment in a frame container and lets the user
 * switch between a plain radar view and a VIP view. onCreateView adds the map layout to the view
 * the base class builds and wires toolbar back navigation. onViewCreated restores the location
 * from its JSON argument, picks the first child from a saved radar/VIP preference and installs the
 * click handlers. The VIP view shows TileOverlayFragment only when both country and region
 * settings are set, otherwise MapFragment, and opens VipFeatureDialog for non-VIP users. Two
 * preference keys carry state between visits: the radar/VIP choice and the selected filter index.
 */
package app.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import app.ads.AppPreferences
import app.databinding.MapFragmentBinding
import app.settings.VipFeatureDialog
import snackbar.SheetBehavior
import app.util3.ContextUtils
import app.util4.AppSettings
import app.util4.BillingStore
import app.util4.FragmentArgs
import app.util4.setOnClickDelay
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.squareup.moshi.JsonReader
import okio.Buffer
import util3.toJson

class RadarFragment : RadarToolbarFragment() {

    companion object {

        fun newInstance(): RadarFragment = RadarFragment()

        fun newInstanceWithLocation(location: LocationData?): RadarFragment {
            // The location is kept in the arguments too, so a fragment the system recreates has
            // it back. newInstance leaves it null, so any path below that reads it would then throw.
            return RadarFragment().apply {
                // Setting the field directly means onViewCreated skips the JSON parse on first
                // creation, because it only parses while location is null.
                this.location = location
                // A null location stores a null string, so a recreated fragment also ends up with
                // a null location.
                arguments = Bundle().apply { putString("locationData", location?.toJson()) }
            }
        }
    }

    /**
     * Must be non-null once onViewCreated has read the arguments, because every path that creates
     * a child fragment dereferences it with !!.
     */
    private var location: LocationData? = null
    /**
     * Assigned in onCreateView; every handler, applyMode and createRadarDelegate read it, so
     * calling any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:MapFragmentBinding


    override fun getTitleResId(): Int = R.string.str_radar

    /**
     * If the fragment is detached, activity is null and the tap does nothing.
     */
    fun onBackClick(view: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * The six option handlers pass indices 0 to 5 in the order radar, temperature, wind speed,
     * gust, dew point, UV index, matching the when in saveAndHighlightMode.
     */
    fun onOptionZeroClick(view: View) {
        applyMode(0)

    }

    fun onOptionOneClick(view: View) {
        applyMode(1)
    }

    fun onOptionTwoClick(view: View) {
        applyMode(2)
    }

    fun onOptionThreeClick(view: View) {
        applyMode(3)
    }

    fun onOptionFourClick(view: View) {
        applyMode(4)
    }

    fun onOptionFiveClick(view: View) {
        applyMode(5)
    }

    /**
     * Any state other than VISIBLE, including INVISIBLE, counts as collapsed and is expanded with
     * the close icon.
     */
    fun onFilterToggleClick(view: View) {
        if (binding.userChooseContainer.visibility == View.VISIBLE) {
            binding.userChooseContainer.visibility = View.GONE
            binding.switchTypeMenu.setImageResource(R.mipmap.ic_mipmap_menu_filter)
        } else {
            binding.userChooseContainer.visibility = View.VISIBLE
            binding.switchTypeMenu.setImageResource(R.drawable.ic_close_white)
        }
    }
    /**
     * The mode only decides what is stored and highlighted; the child fragment depends on the
     * country and region settings alone. For example, mode 3 with a country but no region shows
     * MapFragment, stores 3 and highlights llGust.
     */
    fun applyMode(mode: Int) {

        // 统一处理 UI 状态
        binding.userChooseContainer.visibility = View.GONE
        // Restores the filter icon so it matches the collapsed panel, as in the collapsed branch
        // of onFilterToggleClick.
        binding.switchTypeMenu.setImageResource(R.mipmap.ic_mipmap_menu_filter)

        val country = AppSettings.getCountryName()
        val region = AppSettings.getRegionName()

        // 选择 Fragment
        val fragment = if (country.isNullOrEmpty() || region.isNullOrEmpty()) {
            // Used when either setting is null or empty.
            MapFragment.create(location!!.latitude, location!!.longitude)
        } else {
            TileOverlayFragment.newInstance(
                location!!.latitude, location!!.longitude
            )
        }
        showForecastFragment(fragment)
        // 保存模式并高亮按钮
        saveAndHighlightMode(mode)
    }

    /**
     * Reads binding.root, so the base class must call this only after onCreateView has assigned
     * binding.
     */
    override fun createRadarDelegate(activity: Activity): SheetBehavior {
        return SheetBehavior(
            binding.root
        ).apply {
            enabled = true
            state = 1
        }
    }

    /**
     * 保存用户选择并更新按钮高亮状态
     */
    fun saveAndHighlightMode(mode: Int) {
        // This key holds the filter index and is separate from PreferencesvipTypeLocal, which
        // holds the radar/VIP choice. An out-of-range mode is still stored before the when
        // returns.
        AppPreferences.getDefaultInstance().putInt("PreferencesvipTwoTypeLocal", mode)

        // The else branch returns from the whole method, so an unknown mode leaves every
        // background as it was.
        val selectedView = when (mode) {
            0 -> {binding.llRadar}
            1 -> { binding.llTemperature}
            2 -> {binding.llWindSpeed}
            3 -> {binding.llGust}
            4 -> {binding.llDewPoint}
            5 -> {binding.llUvIndex}
            else -> return
        }

        // 选中的按钮设置按下背景，其余按钮普通状态
        listOf(binding.llTemperature, binding.llRadar,binding.llWindSpeed,
            binding.llGust,binding.llDewPoint,binding.llUvIndex).forEach {
            // Exactly one row gets the pressed drawable and the other five get the normal one.
            BackgroundUtils.applyBackground(this,
                if (it == selectedView) R.drawable.drawable_filter_pressed_btn else R.drawable.drawable_filter_normal_btn,
                it
            )
        }
    }

    /**
     * 替换显示指定 Fragment
     */
    fun showForecastFragment(fragment: LegacyBaseFragment?) {
        // A null fragment leaves the current child in place.
        if (fragment == null) return
        childFragmentManager.beginTransaction().apply {
            // Replace removes whatever child is in the container, so only one map fragment is
            // shown at a time; the fragment's title becomes its tag.
            replace(R.id.frame_layout_fragment_manager, fragment, fragment.title)
            // commit schedules the transaction, so the child is not attached when this method
            // returns.
            commit()
        }
    }

    /**
     * 显示降雨 Web Fragment
     */
    fun showRainWebFragment() {
        // The catch also covers the NullPointerException from location!!; in that case the
        // preference on the next line is never written.
        try {
            showForecastFragment( MapFragment.create( location!!.latitude, location!!.longitude))
            AppPreferences.getDefaultInstance().putBoolean("shared_preference_rain_web_type", true)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Throws ClassCastException if the base class returns a view that is not a ViewGroup.
        val rootVg = rootView as ViewGroup
        // Attaching adds the map layout under the base view, which keeps the base class's toolbar
        // in the returned hierarchy.
        binding =MapFragmentBinding.inflate(inflater, rootVg, true)

        // 设置工具栏
        toolbar.apply {
            setNavigationIcon(ContextUtils.getThemeDrawable(context, com.google.android.material.R.attr.homeAsUpIndicator))
            setNavigationOnClickListener { onBackClick(it) }
        }
        // Returns the base view rather than binding.root, since the map layout is now inside it.
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Parses the stored JSON with a Moshi JsonReader over an okio Buffer into a new
        // LocationData; use closes the reader afterwards.
        if (location == null) location = arguments?.getString("locationData")?.let { json ->
            LocationData().also { JsonReader.of(Buffer().writeUtf8(json)).use(it::fromJson) }
        }

        // 初始化模式
        val type = AppPreferences.getDefaultInstance()
            .getIntOrDefault("PreferencesvipTypeLocal", 0)

        // Only 0 means plain radar; any other stored value takes the VIP branch.
        when (type) {
            0 -> {
                binding.switchTypeMenu.visibility = View.GONE
                binding.userChooseContainer.visibility = View.GONE
                showForecastFragment(MapFragment.create(location!!.latitude, location!!.longitude))
                getRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg_pressed)
                getVipRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg)
            }

            else -> {
                if (BillingStore.isVipFeature()) {
                    binding.switchTypeMenu.visibility = View.VISIBLE
                    val country = AppSettings.getCountryName()
                    val region = AppSettings.getRegionName()
                    val fragment = if (country.isNullOrEmpty() || region.isNullOrEmpty()) {
                         MapFragment.create( location!!.latitude, location!!.longitude)
                    } else {
                       TileOverlayFragment.newInstance(
                            location!!.latitude, location!!.longitude)
                    }
                    showForecastFragment(fragment)
                    getRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg)
                    getVipRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg_pressed)
                } else {
                    // No child fragment is placed here, so the container stays empty behind the
                    // dialog.
                    FragmentArgs.showFragment(VipFeatureDialog::class.java, childFragmentManager)
                }
            }
        }

        // 设置按钮文本
        getRadarButton().text = "" + resources.getString(R.string.str_radar)
        getVipRadarButton().text = "${resources.getString(R.string.str_radar)}" + "-VIP"

        // 按钮点击监听
        getRadarButton().setOnClickDelay {
            // Plain radar hides both the filter menu button and the option panel before swapping
            // the child.
            binding.switchTypeMenu.visibility = View.GONE
            binding.userChooseContainer.visibility = View.GONE
            showForecastFragment(MapFragment.create( location!!.latitude, location!!.longitude))
            getRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg_pressed)
            getVipRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg)
            AppPreferences.getDefaultInstance().putInt("PreferencesvipTypeLocal", 0)
        }

        getVipRadarButton().setOnClickDelay {
            // The menu button becomes visible before the VIP check, so it also shows for a non-VIP
            // user.
            binding.switchTypeMenu.visibility = View.VISIBLE
            if (BillingStore.isVipFeature()) {
                val country = AppSettings.getCountryName()
                val region = AppSettings.getRegionName()
                val fragment = if (country.isNullOrEmpty() || region.isNullOrEmpty()) {
                    MapFragment.create( location!!.latitude, location!!.longitude)
                } else {
                    TileOverlayFragment.newInstance(
                        location!!.latitude, location!!.longitude
                    )
                }
                showForecastFragment(fragment)
                getRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg)
                getVipRadarButton().background = AppCompatResources.getDrawable(requireContext(), R.drawable.drawable_button_style_radar_bg_pressed)
                // The VIP choice is stored only on success, so a non-VIP tap leaves the saved type
                // unchanged.
                AppPreferences.getDefaultInstance().putInt("PreferencesvipTypeLocal", 1)
            } else {
                FragmentArgs.showFragment(VipFeatureDialog::class.java, childFragmentManager)
            }
        }
        // 点击事件
        binding.llRadar.setOnClickListener {
            onOptionZeroClick(it)
        }
        // 设置点击监听器，记录当前点击的按钮
        binding.llTemperature.setOnClickListener {
            onOptionOneClick(it)

        }
        binding.llWindSpeed.setOnClickListener {
            onOptionTwoClick(it)

        }
        binding.llGust.setOnClickListener {
            onOptionThreeClick(it)

        }
        binding.llDewPoint.setOnClickListener {
            onOptionFourClick(it)

        }
        binding.llUvIndex.setOnClickListener {
            onOptionFiveClick(it)

        }
        // 点击切换按钮，收起或展开多个选项
        binding.switchTypeMenu.setOnClickListener {
            onFilterToggleClick(it)
        }
        // Runs in both modes, so the last filter row is highlighted even while the panel is
        // hidden; saveAndHighlightMode writes the same value back and does not change the child
        // fragment.
        val savedMode = AppPreferences.getDefaultInstance().getIntOrDefault("PreferencesvipTwoTypeLocal", 0)
        saveAndHighlightMode(savedMode)
    }
}
