/*
 * Shows a dialog screen for choosing units and formats. Each row opens a single-choice alert that
 * is pre-checked with the current index from SettingsViewModel. A pick writes the matching string
 * to AppSettings, stores the index in the view model and, for every row except date, sends a local
 * broadcast. Row labels are set only by the seven LiveData observers, not by the dialog callbacks.
 * Within each setting the same numbers are used for labels and choices, with 0 for the imperial
 * unit and 1 for the metric one.
 */
package app.settings

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.LayoutSetUnitBinding
import app.util4.AppSettings
import app.util4.setOnClickDelay
import app.viewmodel.SettingsViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.cydanex.lab.radar.weather.forecast.apps.R

class UnitSettingsFragment : BaseDialog() {

  /**
   * Inflated lazily from the fragment's own layoutInflater on first access, so onCreateView
   * ignores its inflater and container arguments and returns this root.
   */
  private val binding: LayoutSetUnitBinding by lazy {
    LayoutSetUnitBinding.inflate(layoutInflater)
  }

  private val viewModel by viewModels<SettingsViewModel>()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = binding.root

  /**
   * Click listeners are attached before the observers, so each row can already open its dialog
   * when the first LiveData value arrives.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.run {
      relativeLayoutTempUnit.setOnClickDelay { openTempDialog() }
      relativeLayoutWindUnit.setOnClickDelay { openWindDialog() }
      relatvieLayoutPressureUnit.setOnClickDelay { openPressureDialog() }
      relativeLayoutPrecipUnit.setOnClickDelay { openPrecipDialog() }
      relativeLayoutVisibilityUnit.setOnClickDelay { openVisibilityDialog() }
      relativeLayoutTimeUnit.setOnClickDelay { openTimeDialog() }
      relativeLayoutDateUnit.setOnClickDelay { openDateDialog() }
      btnOk.setOnClickDelay { dismissAllowingStateLoss() }
    }

    viewModel.run {
      // Observing with viewLifecycleOwner stops label updates once the dialog's view is destroyed,
      // while the view model outlives it.
      tempLiveData().observe(viewLifecycleOwner) { updateTempUnitText(it) }
      speedLiveData().observe(viewLifecycleOwner) { updateSpeedUnitText(it) }
      timeLiveData().observe(viewLifecycleOwner) { updateTimeFormatText(it) }
      dateFormatLiveData().observe(viewLifecycleOwner) { updateDateFormatText(it) }
      precipUnitLiveData().observe(viewLifecycleOwner) { updatePrecipUnitText(it) }
      distanceLiveData().observe(viewLifecycleOwner) { updateDistanceUnitText(it) }
      pressureLiveData().observe(viewLifecycleOwner) { updatePressureUnitText(it) }
    }
  }

  private fun openDateDialog() {
    showDateDialog()
  }

  private fun openPrecipDialog() {
    showPrecipDialog()
  }

  private fun openPressureDialog() {
    showPressureDialog()
  }

  private fun openTempDialog() {
    showTempDialog()
  }

  private fun openTimeDialog() {
    showTimeDialog()
  }

  private fun openVisibilityDialog() {
    showVisibilityDialog()
  }

  private fun openWindDialog() {
    showWindDialog()
  }

  /**
   * The date and time lists are built from strings at runtime, while the other dialogs take a
   * string-array resource; in both cases the position in the list is the index passed on to the
   * view model.
   */
  private fun showDateDialog() {
    val models = arrayOf(
      getString(R.string.str_sole_dd_mm_yyyy),
      getString(R.string.str_sole_mm_dd_yyyy),
      getString(R.string.str_sole_yyyy_mm_dd)
    )
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.str_t_date_system)
      .setSingleChoiceItems(
        models,
        viewModel.run { currentDateFormatIndex() }
      ) { di, which ->
        onDateFormatSelected(di, which)
      }
      .show()
  }

  private fun showPrecipDialog() {
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.str_t_pitation_unit)
      .setSingleChoiceItems(
        R.array.precipitationunit_entries,
        viewModel.run { precipUnitIndex() }
      ) { di, which ->
        onPrecipUnitSelected(di, which)
      }
      .show()
  }

  private fun showPressureDialog() {
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.str_press_unit)
      .setSingleChoiceItems(
        R.array.pressureunit_entries,
        viewModel.run { pressureUnitIndex() }
      ) { di, which ->
        onPressureUnitSelected(di, which)
      }
      .show()
  }

  private fun showTempDialog() {
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.str_temp_unit)
      .setSingleChoiceItems(
        R.array.temperatureunit_entries,
        viewModel.run { tempUnitIndex() }
      ) { di, which ->
        onTempUnitSelected(di, which)
      }
      .show()
  }

  private fun showTimeDialog() {
    val models = arrayOf(
      getString(R.string.str_t_system_12),
      getString(R.string.str_t_system_24)
    )
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.str_t_hour_system)
      .setSingleChoiceItems(
        models,
        viewModel.run { timeFormatIndex() }
      ) { di, which ->
        onTimeFormatSelected(di, which)
      }
      .show()
  }

  private fun showVisibilityDialog() {
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.str_t_unit_visibility)
      .setSingleChoiceItems(
        R.array.distanceunit_entries,
        viewModel.run { distanceUnitIndex() }
      ) { di, which ->
        onDistanceUnitSelected(di, which)
      }
      .show()
  }

  private fun showWindDialog() {
    MaterialAlertDialogBuilder(requireContext())
      .setTitle(R.string.str_wind_unit)
      .setSingleChoiceItems(R.array.speedunit_entries, viewModel.run { speedUnitIndex() })
      { di, which ->
        onSpeedUnitSelected(di, which)
      }
      .show()
  }

  /**
   * Any value other than 1, including null and 0, shows Fahrenheit.
   */
  private fun updateTempUnitText(temp: Int?) {
    binding.tvTempUnit.setText(
      getString(
        if (temp == 1) {
          R.string.str_sole_c
        } else {
          R.string.str_sole_f
        }
      )
    )
  }

  /**
   * 1 shows km/h, 0 mph, 2 m/s, and every other value, null included, shows knots.
   */
  private fun updateSpeedUnitText(temp: Int?) {
    binding.tvWindUnit.setText(
      when (temp) {
        1 -> {
          getString(R.string.str_sole_kmh)
        }

        0 -> {
          getString(R.string.str_sole_mph)
        }

        2 -> {
          getString(R.string.str_sole_ms)
        }

        else -> {
          getString(R.string.str_sole_kt)
        }
      }
    )
  }

  /**
   * Only 0 and 1 change the label; null or any other value leaves the previous text in place.
   */
  private fun updateTimeFormatText(temp: Int?) {
    when (temp) {
      0 -> {
        binding.tvTimeunit.setText(R.string.str_t_system_12)
      }

      1 -> {
        binding.tvTimeunit.setText(R.string.str_t_system_24)
      }
    }
  }

  /**
   * Only indexes 0 to 2 change the label; any other value leaves the text unchanged.
   */
  private fun updateDateFormatText(temp: Int?) {
    when (temp) {
      0 -> {
        binding.tvDateunit.setText(R.string.str_sole_dd_mm_yyyy)
      }
      1 -> {
        binding.tvDateunit.setText(R.string.str_sole_mm_dd_yyyy)
      }
      2 -> {
        binding.tvDateunit.setText(R.string.str_sole_yyyy_mm_dd)
      }
    }
  }

  /**
   * 1 shows millimetres and 0 inches; any other value, null included, shows the percent string.
   */
  private fun updatePrecipUnitText(temp: Int?) {
    binding.tvPrecipUnit.setText(
      when (temp) {
        1 -> {
          getString(R.string.str_sole_precip_mm)
        }
        0 -> {
          getString(R.string.str_sole_precip_in)
        }
        else -> {
          getString(R.string.str_sole_precip_percent)
        }
      }
    )
  }

  /**
   * 1 shows kilometres and 0 miles; every other value shows metres.
   */
  private fun updateDistanceUnitText(temp: Int?) {
    binding.tvVisibilityUnit.setText(
      when (temp) {
        1 -> {
          getString(R.string.str_sole_km)
        }
        0 -> {
          getString(R.string.str_sole_mile)
        }
        else -> {
          getString(R.string.str_sole_m)
        }
      }
    )
  }

  /**
   * The value is used directly as an index into the pressure label array, so it must be between 0
   * and the array size minus one, or getTextArray(...)[temp] throws.
   */
  private fun updatePressureUnitText(temp: Int) {
    binding.tvPressureUnit.setText(
      resources.getTextArray(
        R.array.str_sole_array_pressure_unit
      )[temp]
    )
  }

  private fun onDateFormatSelected(dialog: DialogInterface, which: Int) {
    // The list position is stored as it is, without any AppSettings write.
    viewModel.setDateFormat(which)
    dialog.dismiss()
  }

  private fun onPrecipUnitSelected(dialog: DialogInterface, i: Int) {
    // The when expression is evaluated as the argument, so the AppSettings string is written
    // before setPrecipUnit runs. Position 1 stores MILLIMETERS and index 1; every other position
    // stores INCHES and index 0, so position 2 ends up as 0.
    viewModel.setPrecipUnit(
      when (i) {
        1 -> {
          AppSettings.instance().precipUnitPref = "MILLIMETERS"
          1
        }

        0 -> {
          AppSettings.instance().precipUnitPref = "INCHES"
          0
        }

        else -> {
          AppSettings.instance().precipUnitPref = "INCHES"
          0
        }
      }
    )

    // The broadcast goes out after both the AppSettings field and the view model have been
    // updated.
    sendMapForceRefreshBroadcast()
    dialog.dismiss()
  }

  private fun onPressureUnitSelected(dialog: DialogInterface, i: Int) {
    // Position 1 stores MILLIBAR and index 1; all other positions fall back to INMERCURY and index
    // 0.
    viewModel.setPressureUnit(
      when (i) {
        1 -> {
          AppSettings.instance().pressureUnitPref = "MILLIBAR"
          1
        }

        0 -> {
          AppSettings.instance().pressureUnitPref = "INMERCURY"
          0
        }

        else -> {
          AppSettings.instance().pressureUnitPref = "INMERCURY"
          0
        }
      }
    )

    sendMapForceRefreshBroadcast()
    // cancel() closes the alert in the same way as dismiss() here, because no cancel listener is
    // set on the builder.
    dialog.cancel()
  }

  private fun onTempUnitSelected(dialog: DialogInterface, i: Int) {
    // Only position 0 selects Fahrenheit; any other position stores C and index 1.
    viewModel.setTempUnit(
      if (i == 0) {
        AppSettings.instance().tempUnitPref = "F"
        0
      } else {
        AppSettings.instance().tempUnitPref = "C"
        1
      }
    )

    // Listeners of this local broadcast are told after the preference is written, so they read the
    // new unit. Date changes send no broadcast.
    sendMapForceRefreshBroadcast()
    dialog.cancel()
  }

  private fun onTimeFormatSelected(dialog: DialogInterface, i: Int) {
    // The time format has no AppSettings string, yet it still triggers the refresh broadcast.
    viewModel.setTimeFormat(i)
    sendMapForceRefreshBroadcast()
    dialog.dismiss()
  }

  private fun onDistanceUnitSelected(dialog: DialogInterface, i: Int) {
    // Position 0 stores MILES and index 0; any other position stores KILOMETERS and index 1.
    viewModel.setDistanceUnit(
      if (i == 0) {
        AppSettings.instance().distanceUnitPref = "MILES"
        0
      } else {
        AppSettings.instance().distanceUnitPref = "KILOMETERS"
        1
      }
    )

    sendMapForceRefreshBroadcast()
    dialog.dismiss()
  }

  private fun onSpeedUnitSelected(dialog: DialogInterface, i: Int) {
    // Positions 0 to 2 map to MPH, KMPH and MSEC with their own index. Any other position falls
    // back to KMPH and index 1, so for example 3 is stored as 1 even though the label code would
    // show knots for 3.
    viewModel.setSpeedUnit(
      when (i) {
        1 -> {
          AppSettings.instance().speedUnitPref = "KMPH"
          1
        }

        0 -> {
          AppSettings.instance().speedUnitPref = "MPH"
          0
        }

        2 -> {
          AppSettings.instance().speedUnitPref = "MSEC"
          2
        }

        else -> {
          AppSettings.instance().speedUnitPref = "KMPH"
          1
        }
      }
    )

    sendMapForceRefreshBroadcast()
    dialog.cancel()
  }

  private fun sendMapForceRefreshBroadcast() {
    // Sent through AppSettings' local broadcast manager, so only receivers registered in the same
    // process for this action see it, and the intent carries no extras.
    AppSettings.localBroadcastManager().sendBroadcast(
      Intent("com.cydanex.lab.radar.map.ui.provider.SETTINGS_UPDATEUNIT")
    )
  }
}
