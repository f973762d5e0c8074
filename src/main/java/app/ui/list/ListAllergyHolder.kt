/*
 * Shows a daily pollen forecast card in a list: a row of day items with a chart behind it whose
 * width and values follow the same days. Construction runs setupViews, which wires clicks and the
 * type menu, then bindLiveData, which feeds daily forecasts and descriptions from the two view
 * models. The first forecast list that loads makes AllergyUiObserver subscribe to the chosen
 * allergy type and to a preference stream, and each of those paths ends in refreshIfNeeded. The
 * chosen type is kept in AppPreferences2.lastAllergy, which onRefresh, the click handlers and the
 * menu all read or write.
 */
package app.ui.list

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import app.accuweather.DensityUtils
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.databinding.AllergyItemHolderBinding
import app.ui.adapter.DayForecastAdapter
import app.ui.airquality.ForecastsView
import app.util4.AppSettings
import app.util4.setOnClickDelay
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildAllergyActivity
import kotlinx.coroutines.launch
import weather.viewmodel.WeatherChildViewModel

/**
 * The holder itself is the lifecycle owner for the observers and for repeatOnLifecycle below,
 * while both coroutines run in the fragment's view lifecycle scope.
 */
class ListAllergyHolder(
    val binding: AllergyItemHolderBinding,
    val viewModel: WeatherChildViewModel,
    val forecastViewModel: ForecastsView,
    val activity: Activity,
    val fragment: Fragment,
    val locationKey: String?,
) : SettingsHolder(binding.root) {
    /**
     * Days from the latest non-null dailyItems emission; null until then, and the More click does
     * nothing while it is null.
     */
    private var items: List<DailyForecast>? = null
    private var adapter = DayForecastAdapter()
    /**
     * Set once so the type and preference observers are registered only a single time, however
     * many forecast lists arrive.
     */
    private var typeObserversAdded = false

    /**
     * isDataLoaded returns this flag as last stored by setChartVisible; it is true until
     * setChartVisible is first called.
     */
    private var chartVisible = true
    fun setChartVisible(hidden: Boolean): Unit  {
        chartVisible = hidden
    }
    override fun isDataLoaded() = chartVisible

    override fun onRefresh() {
        items?.let {
            // An empty list leaves the adapter's previous days in place, but the chart below still
            // shrinks to width 0 and gets no values.
            if (it.isNotEmpty()) {
                adapter.setItems(it)
            }
            // The chart is sized to the number of days so its columns line up with the list items;
            // for example, 7 days give 7 times the pixel width of 58dp.
            val lp = binding.viewDailyChart.layoutParams
            lp.width = calculateChartWidth(it.size)
            binding.viewDailyChart.layoutParams = lp

            try {
                // Adds one value per day: the ordinal of that day's pollen level for the saved
                // type. For "n_allergy_all" or any other value nothing is added, so the chart gets
                // an empty list. Errors from setData are ignored.
                binding.viewDailyChart.setData(mutableListOf<Int>().apply {
                    it.forEach { item ->
                        when (AppPreferences2.instance.lastAllergy) {
                            "n_allergy_tree" -> add(
                                item.pollen.tree.ordinal
                            )
                            "n_allergy_grass" -> add(
                                item.pollen.grass.ordinal
                            )
                            "n_allergy_ragweed" -> add(
                                item.pollen.ragweed.ordinal
                            )
                        }
                    }
                })
            } catch (_: Throwable) {}
        }
    }

    /**
     * Holds no state: each method takes the holder, so one shared object serves every holder
     * instance.
     */
    private object AllergyUiObserver {

        fun onAllergyTypeSelected(
            holder: ListAllergyHolder,
            type: String?
        ) {
            // Each single pollen type shows allergyChart and hides ctlAllergy; "n_allergy_all"
            // does the reverse. A null or unknown type changes nothing on screen, but the refresh
            // below still runs.
            when (type) {
                "n_allergy_grass" -> {
                    holder.binding.recyclerViewDaily.visibility = View.VISIBLE
                    holder.binding.tvTypeMenu.text = holder.getStringRes(R.string.allergy_grass_pollen)
                    holder.binding.viewDailyChart.visibility = View.VISIBLE
                    holder.binding.ctlAllergy.visibility = View.GONE
                    holder.binding.allergyChart.visibility = View.VISIBLE
                }

                "n_allergy_tree" -> {
                    holder.binding.recyclerViewDaily.visibility = View.VISIBLE
                    holder.binding.tvTypeMenu.text = holder.getStringRes(R.string.allergy_tree_pollen)
                    holder.binding.viewDailyChart.visibility = View.VISIBLE
                    holder.binding.ctlAllergy.visibility = View.GONE
                    holder.binding.allergyChart.visibility = View.VISIBLE
                }

                "n_allergy_ragweed" -> {
                    holder.binding.recyclerViewDaily.visibility = View.VISIBLE
                    holder.binding.tvTypeMenu.text = holder.getStringRes(R.string.allergy_regweed_pollen)
                    holder.binding.viewDailyChart.visibility = View.VISIBLE
                    holder.binding.ctlAllergy.visibility = View.GONE
                    holder.binding.allergyChart.visibility = View.VISIBLE
                }

                "n_allergy_all" -> {
                    holder.binding.recyclerViewDaily.visibility = View.VISIBLE
                    holder.binding.tvTypeMenu.text = holder.getStringRes(R.string.str_n_style_list)// overview
                    holder.binding.viewDailyChart.visibility = View.VISIBLE
                    holder.binding.ctlAllergy.visibility = View.VISIBLE
                    holder.binding.allergyChart.visibility = View.GONE
                }
            }
            holder.refreshIfNeeded()
        }


        fun onItemsLoaded(holder: ListAllergyHolder, items: List<DailyForecast>?) {
            // A null list is ignored, and any previously stored items are kept.
            if (items != null) {
                holder.items = items

                // Later lists only refresh. On the first list no refresh is made here; the
                // observers registered next are what trigger it.
                if (holder.typeObserversAdded) {
                    holder.refreshIfNeeded()
                    return
                }
                holder.typeObserversAdded = true

                holder.viewModel.locationLabel.observe(holder) {
                    onAllergyTypeSelected(holder, it)
                }

                // Any value from this preference stream triggers a refresh; the value itself is
                // not used.
                AppPreferences2.instance.observeDaItype().observe(holder, Observer<Int> {
                    onRefreshRequested(holder, it)
                })
            }
        }

        fun onRefreshRequested(
            holder: ListAllergyHolder,
            @Suppress("UNUSED_PARAMETER") id: Int
        ) {
            holder.refreshIfNeeded()
        }
    }

    fun bindLiveData() {
        // Both coroutines run in the fragment's view lifecycle scope, so they end when that view
        // is destroyed.
        val lifeCycle = fragment.viewLifecycleOwner

        lifeCycle.lifecycleScope.launch {
            // Null events are skipped. A missing description sets null text on the three labels,
            // and errors from the setters are only printed.
            viewModel.events.collect { event ->
                event?.let { model ->
                    try {
                        binding.tvRagweedDes.text = model.description?.ragweed
                        binding.tvTreeDes.text = model.description?.tree
                        binding.tvGrassDes.text = model.description?.grass
                    } catch (th: Throwable) {
                        th.printStackTrace()
                    }
                }
            }
        }

        lifeCycle.lifecycleScope.launch {
            // The block runs each time the holder reaches STARTED. Removing the holder's existing
            // dailyItems observers first keeps restarts from stacking duplicate observers.
            this@ListAllergyHolder.repeatOnLifecycle(Lifecycle.State.STARTED) {
                forecastViewModel.dailyItems.removeObservers(this@ListAllergyHolder)
                forecastViewModel.dailyItems.observe(
                    this@ListAllergyHolder,
                    Observer {
                        AllergyUiObserver.onItemsLoaded(this@ListAllergyHolder, it)
                    }
                )
            }
        }
    }

    // Each day column of the chart is 58dp wide.
    fun calculateChartWidth(items: Int) : Int {
        // The result is in pixels, not dp.
        if (items == 0) {
            return 0
        }

        val itemWidth = DensityUtils.dpToPx(58)

        return items * itemWidth
    }

    fun setupViews() : Unit {
        // Dark mode values 3 and 4 get the blur background. Otherwise the icon style decides, and
        // any other style leaves the background as it is.
        when (AppPreferences2.instance.getDarkMode()) {
            3, 4 -> {
                binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
            }

            else -> {
                when (AppSettings.get().iconStyle) {
                    "SimpleIcons" -> {
                        binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_default)
                    }

                    "BigIcons", "RealIcons" -> {
                        binding.relativeLayoutRecyclerBoot.setBackgroundResource(R.drawable.holder_bg_type_one)
                    }
                }
            }
        }

        // Pushes the saved type into the view model at setup, before any menu choice is made.
        viewModel.setLocationName(
            AppPreferences2.instance.lastAllergy
        )

        binding.tvTypeMore.setOnClickDelay {
            // Ignored until a forecast list has arrived. The activity opens on tab 0 from the
            // interstitial callback; if showAd throws, it is opened directly.
            if (items != null) {
                try {
                    InterstitialAdManager.showAd(activity) {
                        ChildAllergyActivity.start(
                            itemView.context,
                            locationKey,
                            0,
                        )
                    }
                } catch (ex: Throwable) {
                    ChildAllergyActivity.start(
                        itemView.context,
                        locationKey,
                        0,
                    )
                }
            }
        }

        // Keeps the list out of nested scrolling with its parent.
        binding.recyclerViewDaily.setNestedScrollingEnabled(false)
        binding.recyclerViewDaily.setAdapter(adapter)

        adapter.itemClickListener = { day, _ ->
            if (adapter.getItems() != null) {
                // Maps the saved type to a tab index: grass 0, tree 1, ragweed 2. "n_allergy_all"
                // and unknown values fall back to 0, and the tapped day is passed along.
                val index = when(AppPreferences2.instance.lastAllergy) {
                    "n_allergy_grass" -> 0
                    "n_allergy_tree" -> 1
                    "n_allergy_ragweed" -> 2
                    else -> 0
                }

                try {
                    InterstitialAdManager.showAd(activity) {
                        ChildAllergyActivity.start(
                            itemView.context,
                            locationKey,
                            index,
                            day,
                        )
                    }
                } catch (_:Throwable) {
                    ChildAllergyActivity.start(
                        itemView.context,
                        locationKey,
                        index,
                        day,
                    )
                }
            }
        }

        binding.tvTypeMenu.setOnClickListener {
            showAllergyMenu(itemView)
        }

        binding.recyclerViewDaily.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                try {
                    // Moves the chart opposite to the list's scroll so the two stay aligned; a
                    // scroll offset of 120px puts the chart at translationX -120. Exceptions are
                    // ignored, and an OutOfMemoryError only requests garbage collection.
                    binding.viewDailyChart.translationX = -recyclerView.computeHorizontalScrollOffset().toFloat()
                } catch (_: Exception) {

                } catch (out: OutOfMemoryError) {
                    System.gc()
                }
            }
        })
    }

    private fun showAllergyMenu(view: View) {
        // Anchored to the type label rather than to the passed view.
        val popup = PopupMenu(view.context, binding.tvTypeMenu)
        popup.menuInflater.inflate(R.menu.allergy_menu, popup.menu)

        popup.setOnMenuItemClickListener { menuItem: MenuItem? ->
            when (menuItem?.itemId) {

                // Each choice toggles ctlAllergy and allergyChart, saves the type to lastAllergy
                // and sends it to the view model. The three single types also call refreshIfNeeded
                // directly, but "n_allergy_all" does not.
                R.id.navigation_allergy_all -> {
                    binding.ctlAllergy.visibility = View.VISIBLE
                    binding.allergyChart.visibility = View.GONE

                    AppPreferences2.instance.lastAllergy = "n_allergy_all"
                    viewModel.setLocationName("n_allergy_all")
                }

                R.id.navigation_allergy_grasst -> {
                    binding.ctlAllergy.visibility = View.GONE
                    binding.allergyChart.visibility = View.VISIBLE

                    AppPreferences2.instance.lastAllergy = "n_allergy_grass"
                    viewModel.setLocationName("n_allergy_grass")

                    refreshIfNeeded()
                }

                R.id.navigation_allergy_ragweed -> {
                    binding.ctlAllergy.visibility = View.GONE
                    binding.allergyChart.visibility = View.VISIBLE

                    AppPreferences2.instance.lastAllergy = "n_allergy_ragweed"
                    viewModel.setLocationName("n_allergy_ragweed")

                    refreshIfNeeded()
                }

                R.id.navigation_allergy_tree -> {
                    binding.ctlAllergy.visibility = View.GONE
                    binding.allergyChart.visibility = View.VISIBLE

                    AppPreferences2.instance.lastAllergy = "n_allergy_tree"
                    viewModel.setLocationName("n_allergy_tree")

                    refreshIfNeeded()
                }
            }
            // Returning true marks the click as handled, including for items not listed above.
            true
        }

        popup.show()
    }

    /**
     * Placed last, so adapter and the other properties above are already initialised when
     * setupViews uses them. Any error is swallowed, and an error thrown by setupViews also skips
     * bindLiveData.
     */
    init {
        try {
            setupViews()
            bindLiveData()
        } catch (_: Throwable) {}
    }
}
