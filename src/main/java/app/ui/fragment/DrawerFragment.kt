/*
 * Builds the drawer's contents and writes each choice back to the settings and to background work.
 * onCreateView makes the binding and the locations adapter; the adapter's clicks store the chosen
 * location and tell the hosting activity through OnActionListener. onViewCreated then collects the
 * location list, fills the setting rows with bindSettings, observes the unit values and wires
 * every row. Handlers that change a setting also book or cancel the matching WorkManager job, then
 * call bindSettings so the row texts match. binding and adapter exist only between onCreateView
 * and onDestroyView.
 */
package app.ui.fragment

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.WorkManager
import app.ads.AppPreferences2
import app.databinding.DrawerSetItemBinding
import app.databinding.FragmentDrawerBinding
import app.events.SelectionEvent
import app.settings.UnitSettingsFragment
import app.util2.EventBus
import app.util4.AppSettings
import app.util4.CacheCleaner
import app.util4.FragmentArgs
import app.viewmodel.SettingsViewModel
import com.cydanex.lab.radar.weather.forecast.apps.R
import com.cydanex.lab.radar.weather.forecast.apps.ui.main.LocationListActivity
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.DailyWeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.notifications.WeatherNotificationWorker
import com.cydanex.lab.radar.weather.forecast.apps.ui.services.WeatherUpdaterWorker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import common.ThemeMode
import dialogs.AppDialogs
import kotlinx.coroutines.launch
import utils.BrowserHelper
import weather.viewmodel.LocationsViewModel
import java.util.Locale

/**
 * The home screen's drawer: the saved locations (a tap shows that location's page and closes the
 * drawer) and the way to manage them, then the settings rows, each showing its current value.
 * The list and the values are loaded again each time the drawer opens, and the list each time
 * home shows again.
 */
class DrawerFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the view tree is not held after it is
     * gone.
     */
    private var binding: FragmentDrawerBinding? = null
    private var adapter: DrawerMenuAdapter? = null
    private val viewModel: LocationsViewModel by viewModels()
    private val settingsViewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentDrawerBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.viewRecyclerView.layoutManager = LinearLayoutManager(inflater.context)
        val adapter = DrawerMenuAdapter(DrawerSetItemBinding.inflate(inflater, binding.viewRecyclerView, false))
        adapter.setCityClickListener { city ->
            // The home page follows the selected location and scrolls to this location's page.
            AppPreferences2.instance.location = city.locationKey
            (activity as? OnActionListener)?.onAction()
        }
        // Opens the location list and also fires onAction, the same callback a city tap uses.
        adapter.setManageClickListener {
            activity?.let { LocationListActivity.start(it) }
            (activity as? OnActionListener)?.onAction()
        }
        binding.viewRecyclerView.adapter = adapter
        this.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // Gives the layout's data-binding expressions the view's lifecycle, so their observers
        // stop together with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        // The collection runs in the view's lifecycle scope, so it is cancelled when the view is
        // destroyed. Each list it receives replaces the adapter's locations.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationListUpdates.collect { adapter?.setLocations(it) }
        }
        // Read once here. Changes made elsewhere show after the next bindSettings call, for
        // example when the drawer becomes visible.
        bindSettings()
        // The units as the unit settings store them, in the order of their choices there.
        settingsViewModel.run {
            tempLiveData().observe(viewLifecycleOwner) { binding.tvTempUnit.showUnit(it, R.string.str_sole_f, R.string.str_sole_c) }
            speedLiveData().observe(viewLifecycleOwner) { binding.tvWindUnit.showUnit(it, R.string.str_sole_mph, R.string.str_sole_kmh, R.string.str_sole_ms) }
            precipUnitLiveData().observe(viewLifecycleOwner) { binding.tvPrecipUnit.showUnit(it, R.string.str_sole_precip_in, R.string.str_sole_precip_mm) }
            distanceLiveData().observe(viewLifecycleOwner) { binding.tvVisibilityUnit.showUnit(it, R.string.str_sole_mile, R.string.str_sole_km) }
            // Pressure names come from a string array indexed by the stored value. An index
            // outside the array leaves the text empty.
            pressureLiveData().observe(viewLifecycleOwner) { binding.tvPressureUnit.text = resources.getStringArray(R.array.str_sole_array_pressure_unit).getOrNull(it) }
        }
        // Both rows only post a SelectionEvent with a number; whatever listens on the event bus
        // decides what opens.
        binding.relativeLayoutPremiumPro.setOnClickListener { EventBus.post(SelectionEvent(4)) }
        binding.relativeLayoutRemoveAd.setOnClickListener { EventBus.post(SelectionEvent(0)) }
        // The rate row and the feedback row open the same dialog.
        binding.relativeLayoutRate.setOnClickListener { AppDialogs.show(parentFragmentManager) }
        binding.relativeLayoutFeedback.setOnClickListener { AppDialogs.show(parentFragmentManager) }
        binding.relativeLayoutPrivacyPolicy.setOnClickListener { BrowserHelper.openUrl(requireContext(), PRIVACY_URL) }
        // The toast is shown right after clearCache returns.
        binding.relativeLayoutClear.setOnClickListener {
            CacheCleaner.INSTANCE.clearCache(requireContext())
            Toast.makeText(context, R.string.str_success, Toast.LENGTH_SHORT).show()
        }
        // All six rows open the same unit settings screen.
        listOf(
            binding.relativeLayoutSetting, binding.relativeLayoutTempUnit, binding.relativeLayoutWinUnit,
            binding.relativeLayoutPressureUnit, binding.relativeLayoutPrecipUnit, binding.relativeLayoutVisibilityUnit
        ).forEach { row -> row.setOnClickListener { FragmentArgs.showFragment(UnitSettingsFragment::class.java, parentFragmentManager) } }
        // These use click listeners rather than change listeners, so setting isChecked in
        // bindSettings never fires these handlers. isChecked is read after the click has already
        // toggled it.
        binding.switchNotification.setOnClickListener { onNotificationSwitched(binding.switchNotification.isChecked) }
        binding.switchWidgetService.setOnClickListener { AppPreferences2.instance.isWidgetRefresh = binding.switchWidgetService.isChecked }
        binding.switchAlertNotification.setOnClickListener { AppSettings.getSettingsManager().setAlertsEnabled(binding.switchAlertNotification.isChecked) }
        // The flag is stored before bookDailyWeather runs, because that method reads it back to
        // choose between booking and cancelling.
        binding.switchDailyWeather.setOnClickListener {
            AppSettings.getSettingsManager().setDailyFunctionEnabled(binding.switchDailyWeather.isChecked)
            bookDailyWeather()
        }
        binding.relativeLayoutDayWeatherTime.setOnClickListener { pickDailyWeatherTime() }
        binding.relativeDarkMode.setOnClickListener {
            // The checked item is the current theme's ordinal, so the dialog entries must follow
            // ThemeMode's declaration order. The chosen position is mapped back through
            // ThemeMode.values().
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.drawer_dark_mode)
                .setSingleChoiceItems(R.array.drawer_dark_mode_entries, AppSettings.getSettingsManager().currentTheme().ordinal) { dialog, which ->
                    dialog.dismiss()
                    onThemeModeSelected(ThemeMode.values()[which])
                }
                .show()
        }
        binding.relativeLayoutUpdateInterval.setOnClickListener {
            // minutes and drawer_interval_entries are parallel arrays: entry i is shown for
            // minutes[i]. If the stored interval is not in minutes, indexOf gives -1 and no item
            // is checked.
            val minutes = resources.getIntArray(R.array.drawer_interval_minutes)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.drawer_update_interval)
                .setSingleChoiceItems(R.array.drawer_interval_entries, minutes.indexOf(AppPreferences2.instance.updateInterval)) { dialog, which ->
                    dialog.dismiss()
                    onIntervalSelected(minutes[which])
                }
                .show()
        }
    }

    /** The switches and values read from the settings that the workers, notifiers and screens read. */
    private fun bindSettings() {
        val binding = binding ?: return
        val settings = AppSettings.getSettingsManager()
        binding.switchNotification.isChecked = settings.isFuncNotificationEnabled()
        binding.switchWidgetService.isChecked = AppPreferences2.instance.isWidgetRefresh
        binding.switchDailyWeather.isChecked = settings.isDailyNotificationEnabled()
        binding.tvLayoutDayWeatherTime.text = settings.getDailyNotificationTime()
        binding.switchAlertNotification.isChecked = settings.isAlertsEnabled()
        // Indexes the array directly by ordinal, so the array needs at least as many entries as
        // ThemeMode has values.
        binding.tvDarkMode.text = resources.getStringArray(R.array.drawer_dark_mode_entries)[settings.currentTheme().ordinal]
        // An interval not found in the minutes array gives -1, which getOrNull turns into empty
        // text.
        val interval = resources.getIntArray(R.array.drawer_interval_minutes).indexOf(settings.getRefreshInterval())
        binding.tvUpdateInterval.text = resources.getStringArray(R.array.drawer_interval_entries).getOrNull(interval)
    }

    private fun TextView.showUnit(index: Int?, vararg names: Int) {
        // A null index, or one past the names given, yields no string, so the TextView shows
        // nothing. For example, index 2 with the two temperature names shows blank.
        text = names.getOrNull(index ?: -1)?.let { getString(it) }
    }

    /** On, the notification is booked as at the app's start; off, its work is cancelled and it is taken down. */
    private fun onNotificationSwitched(on: Boolean) {
        val context = requireContext()
        AppSettings.getSettingsManager().setFuncNotificationEnabled(on)
        if (on) {
            WeatherNotificationWorker.schedule(context)
        } else {
            // Cancelling the work alone would leave an already posted notification on screen, so
            // it is also removed by its id.
            WorkManager.getInstance(context).cancelUniqueWork(WeatherNotificationWorker.WORK_NAME)
            NotificationManagerCompat.from(context).cancel(WeatherNotificationWorker.NOTIFICATION_ID)
        }
    }

    /** The daily forecast notification follows its switch, at the time the settings hold, as MainActivity books it. */
    private fun bookDailyWeather() {
        val context = requireContext()
        if (AppSettings.getSettingsManager().isDailyNotificationEnabled()) DailyWeatherNotificationWorker.scheduleDailyWork(context)
        else DailyWeatherNotificationWorker.cancelWork(context)
    }

    private fun pickDailyWeatherTime() {
        // Parses the stored "HH:mm". A part that is not a number becomes 0, and a missing part
        // falls back to 9 for the hour or 0 for the minute, so "7" opens the picker at 7:00.
        val time = AppSettings.getSettingsManager().getDailyNotificationTime().split(":").map { it.toIntOrNull() ?: 0 }
        // The last argument turns on 24-hour mode when timeFormat is 1. The picked time is saved
        // zero-padded with Locale.US digits, so 9 and 5 become "09:05", the same form the parser
        // above reads back.
        TimePickerDialog(requireContext(), { _, hour, minute ->
            AppSettings.getSettingsManager().setDailyNotificationTime(String.format(Locale.US, "%02d:%02d", hour, minute))
            // The new time is stored first, so bookDailyWeather books with it. bindSettings then
            // shows it in the row.
            bookDailyWeather()
            bindSettings()
        }, time.getOrElse(0) { 9 }, time.getOrElse(1) { 0 }, AppPreferences2.instance.timeFormat == 1).show()
    }

    /** Stores the mode the settings' theme is read from, and applies it as the screens do. */
    private fun onThemeModeSelected(mode: ThemeMode) {
        AppSettings.getSettingsManager().setThemeMode(mode)
        // The dark-mode row is refreshed before the activity is told. An activity that does not
        // implement the listener gets no call.
        bindSettings()
        (activity as? ThemeMode.OnModeChangedListener)?.onModeChanged(mode)
    }

    /** The periodic refresh keeps a booking it already has, so it is cancelled and booked again at the new interval. */
    private fun onIntervalSelected(minutes: Int) {
        val context = requireContext()
        AppPreferences2.instance.updateInterval = minutes
        // The cancel only removes the old booking if this name equals the unique name that
        // schedule books the periodic work under.
        WorkManager.getInstance(context).cancelUniqueWork("${WeatherUpdaterWorker.ACTION_UPDATE_WEATHER}.periodic")
        WeatherUpdaterWorker.schedule(context)
        bindSettings()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        @Suppress("DEPRECATION")
        super.setUserVisibleHint(isVisibleToUser)
        // setUserVisibleHint can arrive before onCreateView, so the view check limits the refresh
        // to when there is a view to fill.
        if (isVisibleToUser && view != null) {
            viewModel.refreshLocations()
            bindSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        // The first load, and on coming back from the saved-places list, which the Manage row
        // opens with the drawer as it was.
        viewModel.refreshLocations()
    }

    override fun onDestroyView() {
        binding = null
        adapter = null
        super.onDestroyView()
    }

    companion object {
        /** The privacy policy address the setup screen opens. */
        const val PRIVACY_URL = "https://terms.example/policy"
    }
}
