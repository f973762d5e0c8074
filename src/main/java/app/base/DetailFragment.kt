package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.accuweather.DensityUtils
import app.ads.AppPreferences2
import app.databinding.LayoutRecyclerWindDetailBinding
import app.ui.adapter.HourWindAdapter
import app.ui.airquality.ForecastsView
import app.ui.airquality.HourForecast
import app.ui.fragment.BaseFragment
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData

/**
 * The wind of the coming hours for one location: a chart of the speed above the list of hours,
 * as the wind card shows them, over the whole screen.
 */
class DetailFragment : BaseFragment() {

    private var location: LocationData? = null
    private val viewModel: ForecastsView by viewModels()
    private lateinit var binding: LayoutRecyclerWindDetailBinding
    private val hourlyAdapter = HourWindAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LayoutRecyclerWindDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.str_t_wind)
        // Only the hourly side of the card is shown here.
        binding.dailyRecycler.visibility = View.GONE
        binding.dailyWindChart.visibility = View.GONE
        binding.dayPrecipLabel.visibility = View.GONE
        binding.hourPrecipLabel.visibility = View.GONE
        binding.windUnitDesc.text = getString(
            when (AppPreferences2.instance.windUnit) {
                0 -> R.string.str_sole_mph
                1 -> R.string.str_sole_kmh
                else -> R.string.str_sole_ms
            }
        )
        binding.hourlyRecycler.adapter = hourlyAdapter
        binding.hourlyRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The chart moves with the list, so each point stays over its hour.
                binding.hourlyWindChart.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
            }
        })
        location?.let(viewModel::setLocation)
        viewModel.hourlyForecasts.observe(viewLifecycleOwner) { hours -> if (hours != null) showHours(hours) }
    }

    private fun showHours(hours: List<HourForecast>) {
        hourlyAdapter.setItems(hours)
        // One 58dp column per hour, as in the list below the chart.
        val params = binding.hourlyWindChart.layoutParams
        params.width = if (hours.isEmpty()) 0 else hours.size * DensityUtils.dpToPx(58)
        binding.hourlyWindChart.layoutParams = params
        val unit = AppPreferences2.instance.windUnit
        binding.hourlyWindChart.data = hours.map { hour ->
            when (unit) {
                0 -> hour.wind.mph.toInt()
                1 -> hour.wind.kmh.toInt()
                else -> hour.wind.ms.toInt()
            }
        }
    }

    companion object {
        /**
         * The location is a plain field, as in the other detail screens.
         */
        fun newInstance(locationData: LocationData?): DetailFragment {
            val fragment = DetailFragment()
            fragment.location = locationData
            return fragment
        }
    }
}
