/*
 * Shows a list of short time intervals for a location and keeps a three-slot header in sync with
 * whatever part of the list is on screen. onCreateView places the generated binding inside the
 * base toolbar layout. onViewCreated then attaches the adapter and a scroll listener, requests
 * data for the stored location and collects the view model's flow. Each emission refills the
 * adapter, sets the summary texts and jumps to the first interval whose Dbz is above zero.
 * Scrolling relabels the first, middle and last visible rows with their time, phrase and icon.
 */
package app.ui.fragment

import app.ui.adapter.IntervalAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.WeatherIconResolver
import app.databinding.LayoutFragmentMinutesBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import snackbar.SheetBehavior
import app.util4.TimeFormatter
import app.util3.ContextUtils
import weather.viewmodel.WeatherChildViewModel

class MinutesFragment : BaseToolbarFragment() {
    /**
     * Only newInstance sets this; a fragment from createInstance passes null to requestMinutes.
     */
    private var location: LocationData? = null
    private var locationId: String? = null
    var locationName: String? = null
    private lateinit var binding: LayoutFragmentMinutesBinding

    private val viewModel: WeatherChildViewModel by viewModels()

    /**
     * Created once per fragment instance, so a recreated view reuses the same adapter and its
     * intervals.
     */
    private var adapter = IntervalAdapter()

    var firstLoad = true

    /**
     * The view argument is ignored; nothing happens while the fragment has no activity.
     */
    private fun navigateBack(v: View) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun getTitleResId(): Int = R.string.str_minute_title
    /**
     * Reads binding, which is lateinit, so it works only after onCreateView has inflated it.
     */
    override fun createController(activity: Activity): SheetBehavior {
        val behavior = SheetBehavior(binding.root)
        behavior.enabled = true
        behavior.state = 1
        return behavior
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val root = super.onCreateView(inflater, container, savedInstanceState) as ViewGroup
        // Inflated with attachToRoot true, so the binding's views become children of the base
        // layout returned below.
        binding = LayoutFragmentMinutesBinding.inflate(inflater, root, true)

        // toolbar and menuIcon are inherited from BaseToolbarFragment, not declared here.
        val toolbar = toolbar
        toolbar.setNavigationIcon(
            ContextUtils.getAttrDrawable(
                toolbar.context,
                com.google.android.material.R.attr.homeAsUpIndicator
            )
        )
        toolbar.setNavigationOnClickListener { v: View -> navigateBack(v) }
        menuIcon.visibility = View.GONE
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.minuteRecycler.adapter = adapter
        binding.minuteRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the times, phrases and icons of the first, middle and last visible intervals
                val count = binding.minuteRecycler.layoutManager?.childCount ?: 0
                val intervals = adapter.intervals
                var pos = (binding.minuteRecycler.layoutManager as LinearLayoutManager)
                    .findLastVisibleItemPosition()

                // findLastVisibleItemPosition gives -1 when no row is visible, and this check then
                // stops before any indexing.
                if (intervals.isNullOrEmpty() || count <= 0 || pos !in intervals.indices) return
                val posEnd = intervals[pos]
                // The middle and first slots count back from the last visible row. With 5 rows
                // visible and pos 12, the centre is 12 - 2 = 10 and the start is 12 - 4 = 8. With
                // pos 2, the start would be -2, which the coerceAtLeast(0) call clamps to 0.
                val posCenter = intervals[(pos - (count - 1) / 2).coerceAtLeast(0)]
                val posStart = intervals[(pos - (count - 1)).coerceAtLeast(0)]
                // Each start time is multiplied by 1000 before formatting, treating the stored
                // value as epoch seconds.
                val endTime = TimeFormatter.INSTANCE.formatTime24HourAlt(posEnd.StartEpochDateTime * 1000, null)
                val centerTime = TimeFormatter.INSTANCE.formatTime24HourAlt(posCenter.StartEpochDateTime * 1000, null)
                val startTime = TimeFormatter.INSTANCE.formatTime24HourAlt(posStart.StartEpochDateTime * 1000, null)
                binding.startTime.text = startTime
                binding.centerTime.text = centerTime
                binding.endTime.text = endTime
                binding.startMinuteDesc.text = posStart.ShortPhrase
                binding.startWeatherIcon.setImageResource(
                    WeatherIconResolver.INSTANCE.getIconForStyle(
                        "${posStart.IconCode}",
                        true
                    )
                )
                binding.centerMinuteDesc.text = posCenter.ShortPhrase
                binding.centerWeatherIcon.setImageResource(
                    WeatherIconResolver.INSTANCE.getIconForStyle(
                        "${posCenter.IconCode}",
                        true
                    )
                )
                binding.endMinuteDesc.text = posEnd.ShortPhrase
                binding.endWeatherIcon.setImageResource(
                    WeatherIconResolver.INSTANCE.getIconForStyle(
                        "${posEnd.IconCode}",
                        true
                    )
                )
            }
        })
        viewModel.requestMinutes(location)
        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.minutesFlow.collect{
                // A failure while binding one emission is printed, and the collector keeps
                // receiving later ones.
                try {
                    // A null emission clears the adapter's intervals and sets both summary texts
                    // to null.
                    adapter.intervals = it?.Intervals
                    binding.mainMinuteDesc.text = it?.Summary?.shortPhrase
                    binding.minutesDesc.text = it?.Summary?.longPhrase
                    // Scroll to the first interval with precipitation
                    val firstRain =
                        it?.Intervals?.indexOfFirst { x -> x.Dbz > 0f }
                    firstRain?.let { pos ->
                        binding.minuteRecycler.scrollToPosition(pos)
                    }
                }catch (t: Throwable){
                    t.printStackTrace()
                }
            }
        }
    }

    companion object {
        fun createInstance() = MinutesFragment()

        /**
         * Sets the fields directly on the new instance, before the fragment is attached, so
         * onViewCreated can pass location to the view model.
         */
        fun newInstance(locationData: LocationData?, locationId:String?): MinutesFragment {
            val fragment = MinutesFragment()
            fragment.location = locationData
            fragment.locationId = locationId
            return fragment
        }

    }
}
