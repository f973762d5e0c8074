/*
 * Displays one pollen type's levels across the days in items, and the detail for a chosen day.
 * onViewCreated sets the title, fills the chart with one rank per day, lists the days and shows
 * the starting day. A tap in the day list calls showDay, which rewrites the level text and
 * rebuilds the three-row list for that day. type picks which pollen field is read, and any other
 * or null type falls back to grass.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.AllergyDetailBinding
import app.ui.adapter.DayForecastAdapter
import app.ui.adapter.InfoAdapter
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.Pollen

/**
 * One pollen type over the forecast days: its level per day as a chart above the days, and the
 * levels of all three types on the day picked below it (at first the day tapped on the home card).
 */
class AllergyPageFragment : BaseFragment() {

    /**
     * Empty until newInstance fills it. With no days, the chart and the list stay empty and
     * showDay does nothing.
     */
    private var items: List<DailyForecast> = emptyList()

    /**
     * "n_allergy_grass", "n_allergy_tree" or "n_allergy_ragweed".
     */
    private var type: String? = null

    /** The day shown first. */
    private var day = 0

    private val binding by lazy { AllergyDetailBinding.inflate(layoutInflater) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAllergyTitle.text = getString(titleOf(type))
        // The chart plots each day's level by its rank, UNKNOWN 0 to VERY_HIGH 4.
        binding.viewDailyChart.data = items.map { levelOf(it.pollen, type).ordinal }

        val dayAdapter = DayForecastAdapter()
        // The click passes the tapped position, which indexes the same items list that the adapter
        // was given.
        dayAdapter.setOnItemClickListener { position, _ -> showDay(position) }
        binding.recyclerViewDaily.isNestedScrollingEnabled = false
        binding.recyclerViewDaily.adapter = dayAdapter
        dayAdapter.setItems(items)
        // An out-of-range start day is ignored through showDay's getOrNull.
        showDay(day)
    }

    private fun showDay(position: Int) {
        // getOrNull makes any position outside items a no-op, so the day shown before stays on
        // screen.
        val day = items.getOrNull(position) ?: return
        binding.tvAllergyTitleIndex.text = getString(levelText(levelOf(day.pollen, type)))
        binding.recyclerViewDay.isNestedScrollingEnabled = false
        // Each row holds a title, a level text and a colour resource for one of the three types.
        // The rows always come in the order grass, tree, ragweed.
        binding.recyclerViewDay.adapter = InfoAdapter(
            listOf("n_allergy_grass", "n_allergy_tree", "n_allergy_ragweed").map { pollenType ->
                val level = levelOf(day.pollen, pollenType)
                Triple(getString(titleOf(pollenType)), getString(levelText(level)), levelColor(level))
            }
        )
    }

    private fun titleOf(pollenType: String?): Int = when (pollenType) {
        "n_allergy_tree" -> R.string.allergy_tree_pollen
        "n_allergy_ragweed" -> R.string.allergy_regweed_pollen
        else -> R.string.allergy_grass_pollen
    }

    /**
     * A missing Pollen object and a missing level both become UNKNOWN, which the texts show as the
     * unknown level.
     */
    private fun levelOf(pollen: Pollen?, pollenType: String?): Pollen.PollenLevel = when (pollenType) {
        "n_allergy_tree" -> pollen?.tree
        "n_allergy_ragweed" -> pollen?.ragweed
        else -> pollen?.grass
    } ?: Pollen.PollenLevel.UNKNOWN

    private fun levelText(level: Pollen.PollenLevel): Int = when (level) {
        Pollen.PollenLevel.LOW -> R.string.allergy_level_low
        Pollen.PollenLevel.MODERATE -> R.string.allergy_level_moderate
        Pollen.PollenLevel.HIGH -> R.string.allergy_level_high
        Pollen.PollenLevel.VERY_HIGH -> R.string.allergy_level_very_high
        else -> R.string.allergy_level_unknown
    }

    /**
     * UNKNOWN, and any level not listed, takes the platform's darker gray.
     */
    private fun levelColor(level: Pollen.PollenLevel): Int = when (level) {
        Pollen.PollenLevel.LOW -> R.color.n_c_level_1
        Pollen.PollenLevel.MODERATE -> R.color.n_c_level_2
        Pollen.PollenLevel.HIGH -> R.color.n_c_level_4
        Pollen.PollenLevel.VERY_HIGH -> R.color.n_c_level_5
        else -> android.R.color.darker_gray
    }

    companion object PageFactory {
        /**
         * [items], [type] and [day] are plain fields, as in the other detail pages.
         */
        fun newInstance(items: List<DailyForecast>, type: String, day: Int = 0): AllergyPageFragment {
            val fragment = AllergyPageFragment()
            fragment.items = items
            fragment.type = type
            fragment.day = day
            return fragment
        }
    }
}
