/*
 * Shows one hourly forecast row in a FlexibleAdapter list. bindViewHolder writes the
 * HourForecast's time, description, icon and temperature into the row, sets the divider's
 * visibility, sends row clicks to a weakly held listener and attaches a nested RecyclerView of
 * detail rows. Those detail rows are built once in init by getData. getData reads the
 * precipitation, visibility and wind unit preferences and converts the forecast's metric extras
 * into strings through the get*Value helpers, pairing each value with the label from the matching
 * get*TypeString helper. Unit preferences are read only at construction, so a new item is needed
 * before changed units appear in the details.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

import android.annotation.SuppressLint
import android.animation.Animator
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydanex.lab.radar.weather.forecast.apps.R
import eu.davidea.flexibleadapter.items.IFilterable
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import com.cydanex.lab.radar.weather.forecast.apps.model.UnitValueBean
import com.cydanex.lab.radar.weather.forecast.apps.model.WindUnitsBean
import com.cydanex.lab.radar.weather.forecast.apps.ui.controller.IconControl
import app.ui.adapter.HourDetailAdapter
import app.config.AppConfig
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.ui.fragment.HourForecastFragment
import app.ui.airquality.HourForecast
import app.util4.IdentifiableItem
import app.ads.AppPreferences2
import app.accuweather.DensityUtils
import app.accuweather.PressureUnitConverter
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Locale
import kotlin.math.roundToInt

class HourChildItemForecast(id: String,  private val item: HourForecast, private val isShowDivider: Boolean, private val context: Context) : IdentifiableItem<HourChildItemForecast.ChildViewHolder>(id),
  IFilterable<String> {
  /**
   * Held weakly so this item does not keep the listener reachable; while it is unset or cleared,
   * row clicks do nothing.
   */
  private var listener:WeakReference<HourForecastFragment.OnItemClickListener>? =null
  private var adapterHourlyAdapter : HourDetailAdapter
  init {
    setDraggable(false)
    // At first creates Adapters.
    adapterHourlyAdapter = HourDetailAdapter()
    // Properties from the constructor are already set here, so getData can use item and context;
    // the list is computed once and reused on every rebind.
    adapterHourlyAdapter.setHours(getData())
  }

  @SuppressLint("SetTextI18n")
  override fun bindViewHolder(
    adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
    holder: ChildViewHolder,
    position: Int,
    payloads: List<Any>
  ) {
    holder.itemView.run {
      findViewById<TextView>(R.id.tv_time).text = item.time
      findViewById<TextView>(R.id.tv_desc).text = item.description
      findViewById<IconControl>(R.id.iv_dayicon_icon).setWeatherIcon(item.icon)
      findViewById<TextView>(R.id.tv_temp).text = item.temperature
      // The safe call lets a layout without a divider view skip this step instead of failing.
      findViewById<View>(R.id.divider)?.visibility = if(isShowDivider) View.VISIBLE else View.GONE
      setOnClickListener {
        // The listener is looked up at click time, so a setListener call made after binding still
        // takes effect.
        listener?.get()?.onItemClick(item)
      }
      // Each bind hands the same adapter instance to whichever recycled nested RecyclerView this
      // row receives.
      findViewById<RecyclerView>(R.id.view_recycler_view).adapter = adapterHourlyAdapter
    }

  }


  override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder?>>): ChildViewHolder {
    return ChildViewHolder(view, adapter)
  }

  /*
   * The Filter object is used to filter Items.
   */
  override fun filter(constraint: String): Boolean {
    // Only the title is lowercased and trimmed (trim drops characters up to and including space);
    // the constraint is used as given, so it must already be lowercase to match. A null title
    // never matches.
    return title != null && title!!.lowercase(Locale.getDefault()).trim { it <= ' ' }.contains(constraint)
  }

  private fun getData():List<HourItemDetail>{
    val appPreferences = AppPreferences2.instance
    val precipUnit = appPreferences.precipUnit
    val visibilityUnit = appPreferences.visibilityUnit
    val windUnit = appPreferences.windUnit
    // Rows appear in the order they are added here, twelve in all.
    return mutableListOf<HourItemDetail>().also {
      // precipUnit   0-in(inches);1-mm
      it += HourItemDetail( R.mipmap.ic_mipmap_detail_precipitation, context.getString(R.string.str_t_precip), item.precipChance, context.getString(R.string.str_sole_precip_percent))
      it += HourItemDetail( R.mipmap.ic_mipmap_detail_rain, context.getString(R.string.str_t_rain), getRainValue(precipUnit,  item.forecast.extras.qpfRainMm.toFloat()), getRainTypeString(precipUnit))
      it += HourItemDetail( R.mipmap.ic_mipmap_detail_snow, context.getString(R.string.str_t_snow), getSnowValue(precipUnit,  item.forecast.extras.qpfSnowCm.toFloat()), getRainTypeString(precipUnit))
      // A missing ice amount counts as zero, shown as "0.00" in inches or "0.0" in mm.
      it += HourItemDetail( R.mipmap.ic_mipmap_detail_ice, context.getString(R.string.str_t_ice), getIceValue(precipUnit,  item.forecast.extras.qpfIceMm ?: 0f), getRainTypeString(precipUnit))
      // A null unit means the value is shown without a unit label.
      it += HourItemDetail( R.mipmap.ic_mipmap_wind_from, context.getString(R.string.str_t_wind_from), item.windDirection.toString(), null)
      it += HourItemDetail( R.mipmap.ic_mipmap_windunit, context.getString(R.string.str_t_wind_speed), item.windSpeed, getWindTypeString(windUnit))
      // A missing gust speed counts as zero km/h before conversion.
      it += HourItemDetail( R.mipmap.ic_mipmap_detail_gusts, context.getString(R.string.str_t_wind_gusts), getWindGustValue(windUnit, item.forecast.windGustKph ?: 0f), getWindTypeString(windUnit))
      it += HourItemDetail( R.mipmap.ic_mipmap_mist, context.getString(R.string.str_y_visibility), getVisibileValue(visibilityUnit, item.forecast.extras.visibilityKm.toFloat()), getVisibilityTypeString(visibilityUnit))
      it += HourItemDetail( R.mipmap.ic_mipmap_dew_point, context.getString(R.string.str_t_dew_point), item.dewPoint, null)
      it += HourItemDetail( R.mipmap.ic_mipmap_humidity_n, context.getString(R.string.str_y_dity), item.forecast.extras.humidity.toString(), "%")
      it += HourItemDetail( R.mipmap.ic_mipmap_uvindex, context.getString(R.string.str_y_uv_index), item.forecast.extras.uvIndex.toString(), null)
      it += HourItemDetail( R.mipmap.ic_mipmap_detail_cloudcover, context.getString(R.string.str_t_cloud_cover), item.forecast.extras.cloudCover.toString(), context.getString(R.string.str_sole_precip_percent))
    }
  }


  /**
   * Any type other than 0 or 1 falls to meters, matching the else branch of getVisibileValue.
   */
  fun getVisibilityTypeString(type:Int):String{
    return when(type){
      0-> context.getString(R.string.str_sole_mile)
      1-> context.getString(R.string.str_sole_km)
      else->
        context.getString(R.string.str_sole_m)
    }
  }

  /**
   *  能见度 0显示为mi;1显示为km;2显示为m
   */
  fun getVisibileValue(type: Int, unitValueBean:Float):String{
    return when (type) {
      // Kilometers to miles with one decimal in the default locale, e.g. 10 km gives "6.2"; the
      // else branch gives whole meters, e.g. 10 km gives "10000".
      0 -> "%.1f".format(Locale.getDefault(), unitValueBean * 0.62137119f)
      1 -> unitValueBean.toString()
      else -> "%d".format(Locale.getDefault(),(unitValueBean*1000).toInt())
    }
  }

  fun getIceValue(unitType: Int, value:Float):String{
      if (unitType == 0) {
        // Millimeters to inches, rounded half-up to two places, e.g. 10 mm gives 0.3937, shown as
        // "0.39".
        return BigDecimal((value / 25.4f).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
      }
    return value.toString()
  }

  fun getDerPointValue(valueBean:UnitValueBean):String {
    // Unit 1 shows the stored value unchanged; any other unit passes it through the converter and
    // rounds to a whole number.
    return if (AppPreferences2.instance.tempUnit == 1) {
      "${valueBean.value}°"
    } else {
      "${Math.round(PressureUnitConverter.convert(valueBean.value))}°"
    }
  }


  /**
   * 降水量 0显示为in；1显示为mm
   */
  fun getRainValue(unitType: Int, value:Float):String{
    if (unitType == 0) {
      return BigDecimal((value / 25.4f).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    }
    return value.toString()
  }
  fun getRainTypeString(type:Int):String{
    return if(type==0){
      context.getString(R.string.str_sole_precip_in)
    }else{
      context.getString(R.string.str_sole_precip_mm)
    }
  }

  /**
   *雪量0显示为Inch；1为cm
   */
  fun getSnowValue(unitType: Int, value:Float):String{
    return if (unitType == 0) {
      // The value is multiplied by 10 before either branch, e.g. 2 gives 20, then 0.787 inches
      // shown as "0.79", or "20.0" for unit 1.
      return BigDecimal((value * 10 / 25.4f).toDouble()).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
    } else {
      return BigDecimal((value * 10).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP).toString()
    }
  }

  fun getWindTypeString(type:Int):String{
    return when(type){
      // These labels come from the app-level context, not the item's context used by the other
      // label helpers.
      0-> AppConfig.getAppLib().context.getString(R.string.str_sole_mph)
      1-> AppConfig.getAppLib().context.getString(R.string.str_sole_kmh)
      else-> {
        AppConfig.getAppLib().context.getString(R.string.str_sole_ms)
      }

    }
  }

  fun getWindValue(type:Int, windBean: WindUnitsBean):String{

    return when(type){
      // Any type other than 0 or 1 selects the m/s speed.
      0-> windBean.getSpeedByMph().toString()
      1-> windBean.getSpeedByKmh().toString()
      else-> windBean.getSpeedByMs().toString()

    }
  }

  /**
   * The gust speed, given in km/h, in the unit getWindTypeString names for the same type.
   */
  fun getWindGustValue(type: Int, kph: Float): String {
    return when (type) {
      // E.g. 50 km/h gives 31.07, shown as "31" mph; for type 1 it shows "50"; for the else branch
      // 50 / 3.6 = 13.9, shown as "14" m/s.
      0 -> (kph * 0.6213712f).roundToInt().toString()
      1 -> kph.roundToInt().toString()
      else -> (kph / 3.6f).roundToInt().toString()
    }
  }

  override fun getLayoutRes(): Int {
    return R.layout.layout_hour_list_item
  }

  /**
   * Provide a reference to the views for each data item
   * Complex data labels may need more than one view per item, and
   * you provide access to all the views for a data item in a view holder.
   */
  class ChildViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter, false) {
    /**
     * The empty body gives this row no scroll animation.
     */
    override fun scrollAnimators(animators: List<Animator>, position: Int, isForward: Boolean) {
    }

    override fun getActivationElevation(): Float {
       return DensityUtils.dpToPx(4).toFloat()   // 选中之后，子页面高起来一点
    }
  }

  fun setListener(listener: HourForecastFragment.OnItemClickListener?) {
    // Passing null drops the stored reference, so row clicks do nothing.
    if(listener!=null){
      this.listener =WeakReference<HourForecastFragment.OnItemClickListener>(listener)
    }else{
      this.listener =null
    }

  }
  /**
   * When notifyItemChanged is called, this method is used to know if the item is changed or if rebind
   * must be done anyway. If true, bindViewHolder will be called immediately. If false, the binding
   * will be postponed and executed during the internal call onBindViewHolder from the
   * adapter onCreateViewHolder.
   *
   *
   * This method is called from notifyItemChanged only.
   *
   * @param newItem the new version of this item, to be compared with current item
   * @return true if method bindViewHolder should be called immediately, false otherwise
   */
  override fun shouldNotifyChange(newItem: IFlexible<*>): Boolean {
    // newItem must be a HourChildItemForecast, because of the cast. Only titles are compared, so a
    // change in the other forecast fields alone returns false.
    return title != (newItem as HourChildItemForecast).title
  }

  override fun toString(): String {
    return "CleanSubItem[${super.toString()}]"
  }
}
