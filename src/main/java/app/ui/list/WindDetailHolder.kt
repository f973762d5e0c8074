/*
 * A RecyclerView holder that shows wind forecasts as either an hourly or a daily horizontal list,
 * each with a wind chart drawn beneath it. setupViews restores the hourly/daily choice from
 * preferences and wires the adapters, click handlers and scroll listeners. bindLiveData then
 * observes four LiveData streams on ForecastsView. Each handler stores data or updates views and
 * calls refreshIfNeeded, inherited from SettingsHolder. onRefresh fills the adapters and converts
 * wind speeds to integers in the unit from AppPreferences2.windUnit. Each chart is sized at 58dp
 * per item so its bars line up with the list rows, and the scroll listeners move each chart with
 * its list.
 */
package app.ui.list

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.accuweather.DensityUtils
import app.ads.AppPreferences
import app.ads.AppPreferences2
import app.ads.InterstitialAdManager
import app.config.AppConfig
import app.databinding.LayoutRecyclerWindDetailBinding
import app.ui.adapter.HourWindAdapter
import app.ui.adapter.WindForecastAdapter
import app.ui.airquality.ForecastsView
import app.ui.airquality.unitIndex
import app.ui.airquality.toggleState
import app.ui.airquality.unitIndexLive
import app.ui.airquality.toggleStateLive
import app.ui.airquality.HourForecast
import app.util4.AppSettings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.base.helpers.SettingsManager
import com.cydanex.lab.radar.weather.forecast.apps.base.weatherdata.model.DailyForecast
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailDayActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.activity.ChildDetailHourInfoActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.WindChartDetailActivity
import kotlinx.coroutines.launch

class WindDetailHolder(
	val binding: LayoutRecyclerWindDetailBinding, val viewModel: ForecastsView,
	val activity: Activity,
	val fragment: Fragment,
	val sourceTag: String?
) : SettingsHolder(binding.root) {

	/**
	 * Last list received from hourlyLive. While it is null, onRefresh gives the hourly chart an
	 * empty data list.
	 */
	private var hourlyItems: List<HourForecast>? = null
	/**
	 * Stays null until dailyLive emits; until then onRefresh returns before touching any view.
	 */
	private var dailyItems: List<DailyForecast>? = null
	private var dailyAdapter = WindForecastAdapter()
	private var hourlyAdapter = HourWindAdapter()
	val settings: SettingsManager = AppConfig.getInstance().settingsManager
	/**
	 * Returned by isDataLoaded; it starts true, so the holder counts as loaded before any data
	 * arrives.
	 */
	private var visibleFlag = true
	/**
	 * Starts at -1, which differs from the indices 0 to 2 the unit dialog writes, so the first
	 * emission always updates the label.
	 */
	private var unitIndex= -1

	/**
	 * Views are set up before observing, so toggleState already holds the saved choice when its
	 * observer attaches. Any Throwable is printed and the holder may be left partly wired.
	 */
	init {
		try {
			setupViews()
			bindLiveData()
		} catch (th : Throwable) {
			th.printStackTrace()

		}
	}

	/**
	 * The dialog preselects viewModel.unitIndex. Choice i sets both settings.windUnit and the
	 * index; an out-of-range choice falls back to KMPH and index 1. The broadcast tells receivers
	 * elsewhere that the unit changed, and the dialog then closes.
	 */
	private fun onWindUnitClick(v: View, clickedView: View) {
		MaterialAlertDialogBuilder(v.context)
			.setTitle(R.string.str_wind_unit)
			.setSingleChoiceItems(R.array.speedunit_entries, viewModel.unitIndex) { di, i ->

				val newUnit= when(i) {
					0 -> {
						settings.windUnit ="MPH"
						0
					}
					1 -> {
						settings.windUnit ="KMPH"
						1
					}
					2 -> {
						settings.windUnit ="MSEC"
						2
					}
					else -> {
						settings.windUnit ="KMPH"
						1
					}
				}
				viewModel.unitIndex= newUnit
				AppSettings.getBroadcaster().sendBroadcast(Intent("com.cydanex.lab.radar.map.ui.provider.SETTINGS_UPDATEUNIT"))
				di.cancel()

			}.show()




	}


	/**
	 * Persists true (hourly) with a commit, then sets toggleState so the toggleStateLive observer
	 * switches the views.
	 */
	private fun selectDetailedType(clickedView: View) {
		AppPreferences.instance.putBooleanWithCommit("sp_winddetail_holder_type", true, true)
		viewModel.toggleState.value= true
		refreshIfNeeded()
	}

	private fun selectSimpleType(clickedView: View) {
		AppPreferences.instance.putBooleanWithCommit("sp_winddetail_holder_type", false, true)
		viewModel.toggleState.value= false
		refreshIfNeeded()
	}


	/**
	 * The observers are registered inside a coroutine in the fragment's view scope, but each one
	 * is bound to this holder as its lifecycle owner.
	 */
	private fun bindLiveData() {
		fragment.viewLifecycleOwner.lifecycleScope.launch {
			viewModel.dailyLive.observe(this@WindDetailHolder) { value ->
				onDailyChanged(value)
			}
			viewModel.hourlyLive.observe(this@WindDetailHolder) { value ->
				onHourlyChanged(value)
			}
			viewModel.unitIndexLive.observe(this@WindDetailHolder) { value ->
				onUnitChanged(value)
			}
			viewModel.toggleStateLive.observe(this@WindDetailHolder) { value ->
				applyToggleState(value)
			}
		}
	}

	private fun onDailyChanged(list: List<DailyForecast>) {
		dailyItems = list
		refreshIfNeeded()
	}

	private fun onHourlyChanged(list: List<HourForecast>) {
		hourlyItems = list
		refreshIfNeeded()
	}

	/**
	 * Acts only when the index actually changes. The label is taken from AppPreferences2.windUnit,
	 * not from q; values outside 0 to 2 leave the label text as it was.
	 */
	private fun onUnitChanged(q: Int) {
		if(unitIndex != q) {
			unitIndex = q
			when(AppPreferences2.instance.windUnit) {
				0 ->{
					binding.windUnitDesc.text= getStringRes(R.string.str_sole_mph)
				}
				1 ->{
					binding.windUnitDesc.text= getStringRes(R.string.str_sole_kmh)
				}
				2 ->{
					binding.windUnitDesc.text= getStringRes(R.string.str_sole_ms)
				}
			}
			refreshIfNeeded()
		}
	}

	/**
	 * true shows the hourly list and chart with the hour label drawn pressed; false shows the
	 * daily ones with the day label pressed.
	 */
	private fun applyToggleState(toggle: Boolean) {
		val context= itemView

		if (toggle) {
			binding.dailyRecycler.visibility = View.GONE
			binding.hourlyRecycler.visibility = View.VISIBLE
			binding.dailyWindChart.visibility = View.GONE
			binding.hourlyWindChart.visibility = View.VISIBLE
			binding.hourPrecipLabel.background = ContextCompat.getDrawable(activity, R.drawable.drawable_button_style_bg_pressed)
			binding.dayPrecipLabel.background = ContextCompat.getDrawable(activity, R.drawable.drawable_button_style_bg)
		} else {
			binding.dailyRecycler.visibility = View.VISIBLE
			binding.hourlyRecycler.visibility = View.GONE
			binding.dailyWindChart.visibility = View.VISIBLE
			binding.hourlyWindChart.visibility = View.GONE
			binding.hourPrecipLabel.background = ContextCompat.getDrawable(activity, R.drawable.drawable_button_style_bg)
			binding.dayPrecipLabel.background = ContextCompat.getDrawable(activity, R.drawable.drawable_button_style_bg_pressed)
		}
		refreshIfNeeded()
	}

	/**
	 * Gives the chart one 58dp slot per item. For example, 7 items give 7 times dpToPx(58), and 0
	 * items return 0 directly.
	 */
	fun toChartWidth(i: Int) : Int {
		return if (i == 0) 0 else i * DensityUtils.dpToPx(58)

	}




	/**
	 * Dark mode 3 or 4 uses the blurred background. Otherwise the background depends on the icon
	 * type, and unknown icon types keep the layout's default background.
	 */
	private fun setupViews() {
		val preferences = AppPreferences2.instance
		val dm = preferences.darkMode
		when {
			dm == 3 || dm == 4 -> {
				binding.bootRecyclerLayout.setBackgroundResource(R.drawable.holder_bg_type_default_blur)
			}
			else -> {
				when (AppSettings.getSettings().iconType) {
					"SimpleIcons" -> {
						binding.bootRecyclerLayout.setBackgroundResource(R.drawable.holder_bg_type_default)
					}
					"BigIcons", "RealIcons" -> {
						binding.bootRecyclerLayout.setBackgroundResource(R.drawable.holder_bg_type_one)
					}
					else -> {
					}
				}
			}
		}

		// Defaults to false, so the daily view shows until the user picks hourly.
		val toggleSetting: Boolean= AppPreferences.instance.getBooleanOrDefault("sp_winddetail_holder_type", false)

		viewModel.toggleState.value= toggleSetting



		binding.windUnitDesc.setOnClickListener { v -> onWindUnitClick(itemView, v) }
		binding.title.setOnClickListener { WindChartDetailActivity.start(activity, sourceTag) }
		binding.dailyRecycler.isNestedScrollingEnabled = false
		binding.hourlyRecycler.isNestedScrollingEnabled = false
		// Shows an interstitial ad first and opens the hour detail for position p afterwards. If
		// showAd throws, the detail opens directly so the tap still navigates.
		hourlyAdapter.itemClickListener = { p, _ ->
			if (hourlyAdapter.items != null) {
				try {
					InterstitialAdManager.showAd(activity) {
						ChildDetailHourInfoActivity.launcher.start(itemView.context, p, sourceTag)
					}
				} catch (e: Throwable) {
					e.printStackTrace()
					ChildDetailHourInfoActivity.launcher.start(itemView.context, p, sourceTag)
				}

			}
		}
		binding.hourlyRecycler.adapter = hourlyAdapter
		dailyAdapter.itemClickListener = { p, _ ->
			if (dailyAdapter.items != null) {
				try {
					InterstitialAdManager.showAd(activity) {
						ChildDetailDayActivity.start(activity, p, sourceTag)
					}
				} catch (e: Throwable) {
					e.printStackTrace()
					ChildDetailDayActivity.start(activity, p, sourceTag)
				}

			}
		}
		binding.dailyRecycler.adapter = dailyAdapter
		binding.hourPrecipLabel.setOnClickListener { v -> selectDetailedType(v) }
		binding.dayPrecipLabel.setOnClickListener { v -> selectSimpleType(v) }

		// The chart is as wide as the list's content, so shifting it by the negative scroll offset
		// keeps each bar under its item. For example, a 120px scroll gives translationX -120.
		binding.dailyRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				try {
					val scrollX = recyclerView.computeHorizontalScrollOffset()
					binding.dailyWindChart.translationX = -(scrollX.toFloat())
				} catch (e : Exception) {
				} catch (er : OutOfMemoryError) {
					// An OutOfMemoryError only triggers a GC request; other exceptions are
					// ignored, and the chart stays where it was.
					System.gc()
				}

			}
		})
		binding.hourlyRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				try {
					val scrollX = recyclerView.computeHorizontalScrollOffset()
					binding.hourlyWindChart.translationX = -(scrollX.toFloat())
				} catch (e : Exception) {
				} catch (er : OutOfMemoryError) {
					System.gc()
				}

			}
		})
		// Sets the starting label with the same 0/1/2 mapping that onUnitChanged uses.
		val unit = preferences.windUnit
		when(unit) {
			0 -> {
				binding.windUnitDesc.text = getStringRes(R.string.str_sole_mph)
			}
			1 -> {
				binding.windUnitDesc.text = getStringRes(R.string.str_sole_kmh)
			}
			2 -> {
				binding.windUnitDesc.text = getStringRes(R.string.str_sole_ms)
			}
		}

	}


	fun updateVisibleFlag(flag: Boolean) {
		visibleFlag = flag
	}

	/**
	 * Reports visibleFlag, not whether the forecast lists have arrived.
	 */
	override fun isDataLoaded(): Boolean {
		return visibleFlag
	}

	/**
	 * Daily data is required. Empty lists skip setItems, so the adapters keep whatever they showed
	 * before.
	 */
	override fun onRefresh() {

		val mDailyItems= dailyItems ?: return
		val mHourlyItems = hourlyItems

		if(mHourlyItems != null) {
			if(mHourlyItems.isNotEmpty()) {
				hourlyAdapter.setItems(mHourlyItems)
			}
		}

		if(mDailyItems.isNotEmpty()) {
			dailyAdapter.setItems(mDailyItems)
		}



		val wData= binding.dailyWindChart
		val args = wData.layoutParams
		args.width = toChartWidth(mDailyItems.size)
		wData.layoutParams = args
		try {
            val value11 = mutableListOf<Int>()
			// Unit 0 is mph, 1 is km/h and any other value is m/s. toInt truncates, so 12.8
			// becomes 12.
			dailyItems?.forEach { daily ->
				when(AppPreferences2.instance.windUnit) {
					0 -> {
						value11.add(daily.extras.windMph.toInt())
					}
					1 -> {
						value11.add(daily.extras.windKph.toInt())
					}
					else -> {
						value11.add(daily.extras.windMs.toInt())
					}
				}
			}
			binding.dailyWindChart.setData(value11)
		}catch (th : Throwable) {
			th.printStackTrace()
		}

		val pqData= binding.hourlyWindChart
		val argsx = pqData.layoutParams
		try {
			 // The width is set only when hourly data exists; otherwise the chart keeps its
			 // previous layout width.
			 hourlyItems?.let {
				argsx.width = toChartWidth(it.size)
			}
		}catch (th : Throwable) {
			th.printStackTrace()
		}

		pqData.layoutParams = argsx

		try {
            val rainyList = mutableListOf<Int>()
			hourlyItems?.forEach { hour ->
				when(AppPreferences2.instance.windUnit) {
					0 -> {
						rainyList.add(hour.wind.mph.toInt())
					}
					1 -> {
						rainyList.add(hour.wind.kmh.toInt())
					}
					else -> {
						rainyList.add(hour.wind.ms.toInt())
					}
				}
			}
			binding.hourlyWindChart.setData(rainyList)
		}catch (th : Throwable) {
			th.printStackTrace()
		}

	}


}
