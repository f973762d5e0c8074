/*
 * Shows one alert's city name, title and details on a page built from the warning layout.
 * newInstance hands over the alert and the location as plain fields, and onViewCreated reads them.
 * They are not stored in the fragment's arguments.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.WarningFragmentBinding
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.LocationData
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.AlertItem

/**
 * One page of the alerts screen: the location and one of its alerts.
 */
class AlertPageFragment : Fragment() {

    private var alert: AlertItem? = null
    private var location: LocationData? = null

    /**
     * Inflated on first use in onCreateView and kept for the fragment's whole life, so a later
     * onCreateView returns the same root.
     */
    private val binding by lazy { WarningFragmentBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null location leaves the city text empty.
        binding.tvCityName.text = location?.name
        binding.tvWarningSummary.text = alert?.title
        // The severity name and the area each go on their own line. Null parts are dropped, so
        // with both missing the text is empty.
        binding.tvWarningDesc.text = listOfNotNull(alert?.severity?.name, alert?.area).joinToString("\n")
    }

    companion object {
        /**
         * Both values are plain fields, set before the pager adds the page.
         */
        fun newInstance(alert: AlertItem, location: LocationData?): AlertPageFragment {
            val fragment = AlertPageFragment()
            fragment.alert = alert
            fragment.location = location
            return fragment
        }
    }
}
