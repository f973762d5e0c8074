/*
 * Exposes each display preference in three ways over the shared AppPreferences2 instance: as
 * LiveData to observe, as the current index, and as a setter. The view model keeps no state of its
 * own, so every read and write goes straight to the preferences.
 */
package app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.ads.AppPreferences2

/**
 * Unit and format choices of UnitSettingsFragment, read from and saved to AppPreferences2 as
 * list indexes. Speed is the wind unit and distance the visibility unit.
 */
class SettingsViewModel : ViewModel() {

  /**
   * This is a getter, not a stored field, so AppPreferences2.instance is read on every access.
   */
  private val prefs: AppPreferences2 get() = AppPreferences2.instance

  /**
   * Observed streams, for views that must redraw when a unit changes elsewhere.
   */
  fun tempLiveData(): LiveData<Int> = prefs.observeTempUnit()
  fun speedLiveData(): LiveData<Int> = prefs.observeWindUnit()
  fun timeLiveData(): LiveData<Int> = prefs.observeTimeFormat()
  fun dateFormatLiveData(): LiveData<Int> = prefs.observeDateFormat()
  fun precipUnitLiveData(): LiveData<Int> = prefs.observePrecipUnit()
  fun distanceLiveData(): LiveData<Int> = prefs.observeVisibilityUnit()
  fun pressureLiveData(): LiveData<Int> = prefs.observePressureUnit()

  /**
   * One-off reads of the stored index; they do not follow later changes.
   */
  fun tempUnitIndex(): Int = prefs.tempUnit
  fun speedUnitIndex(): Int = prefs.windUnit
  fun timeFormatIndex(): Int = prefs.timeFormat
  fun currentDateFormatIndex(): Int = prefs.dateFormat
  fun precipUnitIndex(): Int = prefs.precipUnit
  fun distanceUnitIndex(): Int = prefs.visibilityUnit
  fun pressureUnitIndex(): Int = prefs.pressureUnit

  /**
   * Each setter writes the index straight through, and the matching LiveData above reports the
   * change.
   */
  fun setTempUnit(index: Int) = prefs.setTempUnit(index)
  fun setSpeedUnit(index: Int) = prefs.setWindUnit(index)
  fun setTimeFormat(index: Int) = prefs.setTimeFormat(index)
  fun setDateFormat(index: Int) = prefs.setDateFormat(index)
  fun setPrecipUnit(index: Int) = prefs.setPrecipUnit(index)
  fun setDistanceUnit(index: Int) = prefs.setVisibilityUnit(index)
  fun setPressureUnit(index: Int) = prefs.setPressureUnit(index)
}
