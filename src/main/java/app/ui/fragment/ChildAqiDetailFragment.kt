/*
 * Shows air quality for one location. In onStart it requests the current reading and collects the
 * current-AQI flow, fills a pollutant list, and styles the label and number by index band. The
 * "more" row and the refresh button both run requestData, which checks the network, requests
 * hourly forecasts and, on a non-empty result, groups them by local date into sticky-header
 * sections. onViewCreated runs before onStart, so the location fallback it sets is in place when
 * onStart sends the first request.
 */
package app.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ads.AppPreferences2
import app.databinding.AqiForecastFragmentBinding
import app.ui.adapter.AqiAdapter
import app.ui.adapter.AqiSubItem
import app.ui.adapter.HourlySectionAdapter
import app.ui.adapter.HourlySectionItem
import snackbar.SheetBehavior
import app.util3.ContextUtils
import app.util4.NetworkUtils
import app.util4.TimeFormatter
import app.util4.setOnClickDelay
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import eu.davidea.flexibleadapter.common.SmoothScrollLinearLayoutManager
import com.cydanex.lab.radar.weather.forecast.apps.model.DataBean
import weather.viewmodel.WeatherChildViewModel
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChildAqiDetailFragment : BaseToolbarFragment() {
    /**
     * Set only by newInstance. When the fragment comes from create(), this stays null until
     * onViewCreated copies the view model's current location.
     */
    private var location: LocationData? = null
    private var cityName: String? = null
    var loaded: Boolean = true
    /**
     * Replaced with a new adapter on every call to showAqiList.
     */
    private lateinit var adapter: HourlySectionAdapter
    private lateinit var binding: AqiForecastFragmentBinding

    /**
     * Scoped to this fragment through viewModels(), so the flows collected below belong to this
     * fragment's own view model.
     */
    private val viewModel: WeatherChildViewModel by viewModels()
    private lateinit var adapterCurrent: AqiAdapter
    /**
     * Holds the current-AQI collector. The coroutine runs in the view lifecycle scope, which a
     * stop does not cancel, so onStart cancels the old job before launching again; otherwise each
     * stop/start cycle would add one more collector.
     */
    private var aqiJob: Job? = null

    companion object {
        /**
         * Creates the fragment without a location or city name; the location then comes from the
         * view model in onViewCreated.
         */
        fun create(): ChildAqiDetailFragment = ChildAqiDetailFragment()

        /**
         * Stores both values directly in fields rather than in an arguments Bundle.
         */
        fun newInstance(
            location: LocationData?,
            cityName: String?
        ): ChildAqiDetailFragment {
            val fragment = ChildAqiDetailFragment()
            fragment.location = location
            fragment.cityName = cityName
            return fragment
        }
    }

    override fun getTitleResId(): Int {
        return R.string.str_pp_quality_air
    }

    /**
     * Reads binding.root, so this must run after onCreateView has assigned the binding, or the
     * lateinit access throws.
     */
    override fun createController(activity: Activity): SheetBehavior {
        return SheetBehavior(binding.root).apply {
            enabled = true
            state = 1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base view is cast to ViewGroup so the AQI layout can be inflated into it with
        // attachToRoot true. The returned root therefore already contains the binding's views.
        val rootView = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        binding = AqiForecastFragmentBinding.inflate(inflater, rootView, true)
        // The up icon comes from the toolbar theme's homeAsUpIndicator attribute, and a tap is
        // forwarded to the activity's back dispatcher.
        toolbar.navigationIcon =
            ContextUtils.getThemeIcon(toolbar.context, com.google.android.material.R.attr.homeAsUpIndicator)
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        menuIcon.visibility = View.GONE
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The request is sent before collection starts. collectLatest cancels unfinished handling
        // of an older value when a newer one arrives.
        viewModel.requestAqiCurrent(location)
        aqiJob?.cancel()
        aqiJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.aqiCurrentFlow.collectLatest { result ->
                binding.progressBar.visibility = View.GONE
                // A null result only hides the spinner and leaves the earlier views as they were.
                result?.let {
                    // A fresh adapter is created and attached on each non-null emission, so no
                    // pollutant rows carry over from an earlier reading.
                    adapterCurrent = AqiAdapter()
                    binding.recyclerViewCurrent.adapter = adapterCurrent
                    val aqiList = mutableListOf<Pair<String, Int>>()
                    // A pollutant without a type or concentration is left out. Concentrations
                    // are truncated, for example 12.7 becomes 12.
                    result.data?.pollutants?.forEach { pollutant ->
                        val type = pollutant.type ?: return@forEach
                        val concentration = pollutant.concentration ?: return@forEach
                        aqiList.add(type to concentration.value.toInt())
                    }
                    adapterCurrent.aqiList = aqiList
                    // A missing data section maps to -1. toInt truncates, so 50.9 becomes 50
                    // and maps to "good". Anything above 300 or below 0 falls to hazardous.
                    when (result.data?.overallPlumeLabsIndex?.toInt() ?: -1) {
                        in 0..50 -> {
                            binding.tvDes.text = requireContext().getString(R.string.str_pp_good)
                            binding.tvDes.background =
                                AppCompatResources.getDrawable(requireContext(), R.drawable.aqi_color_level1)
                        }

                        in 51..100 -> {
                            binding.tvDes.text = requireContext().getString(R.string.str_pp_moderate)
                            binding.tvDes.background =
                                AppCompatResources.getDrawable(requireContext(), R.drawable.aqi_color_level2)
                        }

                        in 101..150 -> {
                            binding.tvDes.text = requireContext().getString(R.string.str_pp_unhealth)
                            binding.tvDes.background =
                                AppCompatResources.getDrawable(requireContext(), R.drawable.aqi_color_level3)
                        }

                        in 151..200 -> {
                            binding.tvDes.text = requireContext().getString(R.string.str_pp_unhealthy_hight)
                            binding.tvDes.background =
                                AppCompatResources.getDrawable(requireContext(), R.drawable.aqi_color_level4)
                        }

                        in 201..300 -> {
                            binding.tvDes.text = requireContext().getString(R.string.str_pp_un_helath)
                            binding.tvDes.background =
                                AppCompatResources.getDrawable(requireContext(), R.drawable.aqi_color_level5)
                        }
                        else -> {
                            binding.tvDes.text = requireContext().getString(R.string.str_pp_hazardous)
                            binding.tvDes.background =
                                AppCompatResources.getDrawable(requireContext(), R.drawable.aqi_color_level6)
                        }
                    }
                    // The number shows the untruncated value, so 50.9 reads "50.9" while its band
                    // is chosen from 50. A missing index prints "null" here.
                    binding.tvAqi.text = result.data?.overallPlumeLabsIndex.toString()
                    // As with the label above, a missing index maps to -1 here and takes the
                    // hazardous (level 6) style.
                    when (result.data?.overallPlumeLabsIndex?.toInt() ?: -1) {
                        in 0..50 -> {
                            binding.tvAqi.setTextColor(
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.n_c_level_1
                                )
                            )
                            binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level1)
                        }

                        in 51..100 -> {
                            binding.tvAqi.setTextColor(
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.n_c_level_2
                                )
                            )
                            binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level2)
                        }

                        in 101..150 -> {
                            binding.tvAqi.setTextColor(
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.n_c_level_3
                                )
                            )
                            binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level3)
                        }

                        in 151..200 -> {
                            binding.tvAqi.setTextColor(
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.n_c_level_4
                                )
                            )
                            binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level4)
                        }

                        in 201..300 -> {
                            binding.tvAqi.setTextColor(
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.n_c_level_5
                                )
                            )
                            binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level5)
                        }

                        else -> {
                            binding.tvAqi.setTextColor(
                                ContextCompat.getColorStateList(
                                    requireContext(),
                                    R.color.n_c_level_6
                                )
                            )
                            binding.tvAqi.setBackgroundResource(R.drawable.circle_aqi_level6)
                        }
                    }
                    // A null hazard statement clears the long description.
                    binding.tvDesLong.text = result.data?.hazardStatement
                }
            }
        }
        // Assigned again on every onStart, replacing the earlier listener. requestData hides this
        // row after a response.
        binding.linearlayoutMore.setOnClickListener { requestData() }
        // Values 0, 1, 2 and 6 hide the AQI container and 8 shows it. Any other value leaves
        // whatever visibility the view already has.
        when (AppPreferences2.instance.bgType) {
            0, 1, 2, 6 -> {
                binding.aqiContainer.visibility = View.GONE
            }

            8 -> {
                binding.aqiContainer.visibility = View.VISIBLE
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the same requestData path as the "more" row.
        binding.btnRefresh.setOnClickDelay { requestData() }
        // Runs before onStart, so a fragment built by create() has a location by the time
        // requestAqiCurrent is called.
        if (location == null) {
            location = viewModel.locationState.value.location
        }
    }

    private fun requestData() {
        // The button and spinner switch before the network check. When offline, they are switched
        // back before the method returns.
        binding.btnRefresh.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        if (!NetworkUtils.isNetworkAvailable(requireContext())) {
            binding.progressBar.visibility = View.GONE
            binding.btnRefresh.visibility = View.VISIBLE
            return
        }
        // Each call launches a new collector on the hourly flow, and none of them are cancelled
        // here. Every emission hides the spinner and the "more" row, even a null or empty one. The
        // refresh button stays hidden after a response, because only the offline branch above
        // restores it.
        viewModel.requestAqiHourlyForecasts(this.location)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getAqiHourly().collectLatest { weathers ->
                if (weathers?.isNotEmpty() == true) {
                    showAqiList(weathers)
                }
                binding.progressBar.visibility = View.GONE
                binding.linearlayoutMore.visibility = View.GONE
            }
        }
    }

    /**
     * Groups consecutive beans whose date labels match. A label that comes back after a different
     * one starts a new section, so the input must already be ordered by time. For example, beans
     * for Mon 09:00, Mon 12:00 and Tue 09:00 give two sections, with two sub-items and one
     * sub-item.
     */
    private fun showAqiList(dataBeans: List<DataBean>) {
        val sectionItems = ArrayList<HourlySectionItem>()
        var lastDateLabel: String? = null
        var sectionItem: HourlySectionItem? = null
        // The divider flag is false only for the last bean in the whole list, not for the last
        // bean of each section. In the example above, the second Monday item still gets a divider.
        dataBeans.forEachIndexed { index, dataBean ->
            val addDivider = if (index == dataBeans.lastIndex) false else true
            // epochDate is multiplied by 1000 before formatting, so it is treated as seconds. Both
            // parts use the device's default time zone, so the grouping follows local dates, and
            // the two parts are joined with "|".
            val dateLabel = "${
                TimeFormatter.INSTANCE.getLongWeekday(
                    dataBean.epochDate * 1000L,
                    TimeZone.getDefault()
                )
            }" + "|${
                TimeFormatter.INSTANCE.formatDayMonth(
                    dataBean.epochDate * 1000L,
                    TimeZone.getDefault()
                )
            }"
            if (lastDateLabel != dateLabel) {
                val newSectionItem = HourlySectionItem(dateLabel)
                sectionItem = newSectionItem
                sectionItems.add(newSectionItem)
                // If the fragment has no context, the section header is still added but without
                // this bean's sub-item.
                context?.let {
                    newSectionItem.addSubItem(AqiSubItem(dateLabel, dataBean, addDivider, it))
                }
                lastDateLabel = dateLabel
            } else {
                // sectionItem is never null here, because the first bean always takes the branch
                // above and creates a section.
                sectionItem?.let { section ->
                    context?.let {
                        section.addSubItem(AqiSubItem(dateLabel, dataBean, addDivider, it))
                    }
                }
            }
        }
        // Sticky headers are turned on, and headers are drawn into stickyContainer rather than
        // inside the list.
        val hourlySectionAdapter = HourlySectionAdapter(sectionItems)
            .apply {
                getConfig().setStickyEnabled(true)
                attachStickyHeader(true, binding.stickyContainer)
            }
        adapter = hourlySectionAdapter
        binding.recyclerView.apply {
            // A new layout manager and adapter are attached on every call, so each response
            // replaces the whole list instead of appending to it.
            layoutManager = SmoothScrollLinearLayoutManager(requireContext())
            adapter = hourlySectionAdapter
            setHasFixedSize(true)
        }
    }
}
