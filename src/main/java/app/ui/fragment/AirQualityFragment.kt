/*
 * Displays a fixed reference table of six air quality index bands as a scrolling list. When the
 * view is created, the fragment rebuilds a list of six AirDataBean rows from drawables and string
 * resources, then gives that list to AirDataAdapter inside a RecyclerView with a vertical
 * LinearLayoutManager. The list is filled before the adapter is attached, so the first layout
 * already sees every row.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutAqiDesFragmentBinding
import app.ui.adapter.AirDataAdapter
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.model.AirDataBean

class AirQualityFragment : BaseFragment() {

    /**
     * Inflated on first access and then kept, so each later onCreateView returns this same root
     * view.
     */
    val binding by lazy { LayoutAqiDesFragmentBinding.inflate(layoutInflater) }

    /**
     * The same list instance is passed to AirDataAdapter.
     */
    val airDataList = mutableListOf<AirDataBean>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows are built here, once the fragment is attached, because getString needs a context.
        loadAirLevels()
        binding.viewRecycler.layoutManager = LinearLayoutManager(activity)
        binding.viewRecycler.adapter = AirDataAdapter(airDataList)
    }


    fun loadAirLevels() {

        // Clearing first stops rows from piling up when the view is recreated: every call leaves
        // exactly six entries, not twelve.
        airDataList.clear()
        // Each band pairs a color drawable and a range label with three localized strings, in that
        // argument order.
        airDataList.add( // Good Air Quality
            AirDataBean(
                R.drawable.aqi_color_level1,
                "0 - 50",
                getString(R.string.str_content_aqi_level_good),
                getString(R.string.str_content_aqi_implications_good),
                getString(R.string.str_content_aqi_good)
            )
        )
        airDataList.add( // MODERATE Air Quality
            AirDataBean(
                R.drawable.aqi_color_level2,
                "51 - 100",
                getString(R.string.str_content_aqi_level_moderate),
                getString(R.string.str_content_aqi_implications_moderate),
                getString(R.string.str_content_aqi_moderate)
            )
        )

        airDataList.add( // UNHEALTHY FOR SENSITIVE GROUPS
            AirDataBean(
                R.drawable.aqi_color_level3,
                "101 - 150",
                getString(R.string.str_content_unhealthy_sensitive),
                getString(R.string.str_content_aqi_implications_un_heal_sensitive),
                getString(R.string.str_content_aqi_unhealthy_sensitive)
            )
        )
        airDataList.add( // UNHEALTHY AIR QUALITY
            AirDataBean(
                R.drawable.aqi_color_level4,
                "151 - 200",
                getString(R.string.str_content_aqi_level_unhealthy),
                getString(R.string.str_content_aqi_implications_unheal_thy),
                getString(R.string.str_content_aqi_unhealthy)
            )
        )
        airDataList.add( // VERY UNHEALTHY AIR QUALITY
            AirDataBean(
                R.drawable.aqi_color_level5,
                "201 - 300",
                getString(R.string.str_content_aqi_level_very_un_heal),
                getString(R.string.str_content_aqi_implications_very_un_heal),
                getString(R.string.str_content_aqi_very_unhealthy)
            )
        )
        // The range is shown only as text and is never parsed, so the open-ended "300+" needs no
        // upper bound.
        airDataList.add( // HAZARDOUS AIR QUALITY
            AirDataBean(
                R.drawable.aqi_color_level6,
                "300+",
                getString(R.string.str_content_aqi_level_hazardous),
                getString(R.string.str_content_aqi_hazardous),
                getString(R.string.str_content_aqi_every_outdoor)
            )
        )
    }
}
