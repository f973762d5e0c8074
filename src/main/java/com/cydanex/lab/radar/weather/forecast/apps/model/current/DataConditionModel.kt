/*
 * Holds one current-weather observation and moves it between Android components as a Parcelable.
 * The parcel constructor reads fields in exactly the order writeToParcel writes them, so both
 * lists must change together, and subclasses append their own fields after these. Computed
 * properties turn the nested UnitBeans readings into Float values and fall back to 0.0 when a
 * reading, its metric or imperial part, or its value is missing. The other pressure units are all
 * derived from the millibar value.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.current

import android.os.Parcel
import android.os.Parcelable
import com.cydanex.lab.radar.weather.forecast.apps.model.UnitBeans
import com.cydanex.lab.radar.weather.forecast.apps.model.WindBean
import kotlin.jvm.JvmField

/**
 * 实时Model
 */
open class DataConditionModel : Parcelable {
    /**
     * locationKey and language travel in the parcel when set; if they were unset before writing,
     * they stay uninitialized after unparceling and reading them throws UninitializedPropertyAccessException.
     */
    lateinit var locationKey: String
    lateinit var language: String
    var localObservationDataTime: String? = null//本地化的时间
    var epochTime: Long = 0//epochTime time的时间戳
    lateinit var weatherDesc: String//天气描述
    lateinit var iconId: String//天气图标
    var isDayTime = false//IsDayTime true/false
    var temperature: UnitBeans? = null//温度
    var realFeelTemperature: UnitBeans? = null//体感温度
    var realFeelTemperatureShade: UnitBeans? = null//RealFeelTemperatureShade
    var relativeHumidity = 0//相对湿度
    var dewPoint: UnitBeans? = null//露点温度值
    lateinit var wind: WindBean//风
    lateinit var windGustBean: WindBean//阵风
    var uvIndex = 0//紫外线强度
    lateinit var uvIndexStr: String//紫外线强度的描述
    var visibility: UnitBeans? = null//能见度值
    var cloudCover = 0 //云量
    var ceiling: UnitBeans? = null //云底高度
    var pressure: UnitBeans? = null//压强值 metric中的value才乘以0.02953
    var pressureTendency: PressureTendencyBean? = null//气压趋势
    var past24HourTemperatureDeparture: UnitBeans? = null//24小时温度差
    var windChillTemperature: UnitBeans? = null//风寒的体感温度
    var wetBulbTemperature: UnitBeans? = null//湿球温度
    var precip1hr: UnitBeans? = null//1小时降水量
    var precipitationSummary: PrecipSummaryBean? = null//降雨的总结
    var temperatureSummary: TemperatureSummaryBean? = null//温度的总结
    var photos: MutableList<PhotoBean>? = null// 照片
    /**
     * isDetails is not written to the parcel, so it comes back as false after unparceling.
     */
    var isDetails = false

    /**
     * The empty constructor leaves every lateinit field unset. They must be assigned before
     * writeToParcel or toString reads them, or an UninitializedPropertyAccessException is thrown.
     */
    constructor()
    /**
     * Reads fields in the same sequence as writeToParcel; one mismatched read misaligns every
     * field after it.
     */
    constructor(parcel: Parcel) {
        localObservationDataTime = parcel.readString()
        epochTime = parcel.readLong()
        // The !! holds for parcels written by this class, since writeToParcel throws on an unset
        // weatherDesc before writing anything null here.
        weatherDesc = parcel.readString()!!
        iconId = parcel.readString()!!
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        isDayTime = parcel.readByte() != 0.toByte()
        temperature = parcel.readParcelable(UnitBeans::class.java.classLoader)
        realFeelTemperature = parcel.readParcelable(UnitBeans::class.java.classLoader)
        realFeelTemperatureShade = parcel.readParcelable(UnitBeans::class.java.classLoader)
        relativeHumidity = parcel.readInt()
        dewPoint = parcel.readParcelable(UnitBeans::class.java.classLoader)
        // Wind and gust are required here. Both were necessarily set when written, since
        // writeToParcel reads them as lateinit values.
        wind = parcel.readParcelable(WindBean::class.java.classLoader)!!
        windGustBean = parcel.readParcelable(WindBean::class.java.classLoader)!!
        uvIndex = parcel.readInt()
        uvIndexStr = parcel.readString()!!
        visibility = parcel.readParcelable(UnitBeans::class.java.classLoader)
        cloudCover = parcel.readInt()
        ceiling = parcel.readParcelable(UnitBeans::class.java.classLoader)
        pressure = parcel.readParcelable(UnitBeans::class.java.classLoader)
        pressureTendency = parcel.readParcelable(PressureTendencyBean::class.java.classLoader)
        past24HourTemperatureDeparture = parcel.readParcelable(UnitBeans::class.java.classLoader)
        windChillTemperature = parcel.readParcelable(UnitBeans::class.java.classLoader)
        wetBulbTemperature = parcel.readParcelable(UnitBeans::class.java.classLoader)
        precip1hr = parcel.readParcelable(UnitBeans::class.java.classLoader)
        precipitationSummary = parcel.readParcelable(PrecipSummaryBean::class.java.classLoader)
        temperatureSummary = parcel.readParcelable(TemperatureSummaryBean::class.java.classLoader)
        // Photos were written with writeTypedList, so they are rebuilt through PhotoBean.CREATOR.
        // A null list reads back as null, not as an empty list.
        photos = parcel.createTypedArrayList(PhotoBean.CREATOR)
        parcel.readString()?.let { locationKey = it }
        parcel.readString()?.let { language = it }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Walks dewPoint, then metric, then value, and returns 0.0 at the first missing link. A
     * missing dew point and a real zero reading therefore look the same.
     */
    val dewpointC: Float
        get() = if (dewPoint != null && dewPoint!!.metric != null && dewPoint!!.metric.value != null)
            dewPoint!!.metric.value.toFloat()
        else
            0.0f
    /**
     * Same walk as dewpointC, but through the imperial part.
     */
    val dewpointF: Float
        get() = if (dewPoint != null && dewPoint!!.imperial != null && dewPoint!!.imperial.value != null)
            dewPoint!!.imperial.value.toFloat()
        else
            0.0f

    /**
     * Millibars divided by 1000; for example, 1013.25 mbar gives about 1.013 bar. It inherits the
     * 0.0 fallback from pressureMbar.
     */
    val pressureBar: Float
        get() = pressureMbar * 0.001f

    /**
     * For example, 1013.25 mbar × 0.02953 gives about 29.92 inHg.
     */
    val pressureInHg: Float
        get() = pressureMbar * 0.02953f

    /**
     * This is the base for every other pressure unit. It reads the metric value as millibars and
     * returns 0.0 when any link is missing or the value cannot be parsed as a number.
     */
    val pressureMbar: Float
        get() {
            var result = 0.0f
            try {
                if (pressure != null && pressure!!.metric != null && pressure!!.metric.value != null)
                    result = pressure!!.metric.value.toFloat()
            } catch (e: NumberFormatException) {
            }

            return result
        }

    /**
     * For example, 1013.25 mbar × 0.7500617 gives about 760.0 mmHg.
     */
    val pressureMmHg: Float
        get() = pressureMbar * 0.7500617f

    /**
     * For example, 1013.25 mbar × 0.0145038 gives about 14.70 psi.
     */
    val pressurePsi: Float
        get() = pressureMbar * 0.0145038f

    /**
     * Joins the metric value and unit with one space, so a value of 1013 with unit mb gives "1013
     * mb". It is empty only when pressure itself is null.
     */
    val pressureString: String
        get() = if (pressure != null)
            pressure!!.metric.value + " " + pressure!!.metric.unit
        else
            ""
    /**
     * Metric feels-like temperature, with the same null walk and 0.0 fallback as tempC.
     */
    val realFeelTempC: Float
        get() = if (realFeelTemperature != null && realFeelTemperature!!.metric != null && realFeelTemperature!!.metric.value != null)
            realFeelTemperature!!.metric.value.toFloat()
        else
            0.0f
    val realFeelTempF: Float
        get() = if (realFeelTemperature != null && realFeelTemperature!!.imperial != null && realFeelTemperature!!.imperial.value != null)
            realFeelTemperature!!.imperial.value.toFloat()
        else
            0.0f
    /**
     * Metric temperature as a Float, or 0.0 when temperature, metric or value is null. tempF does
     * the same walk through the imperial part.
     */
    val tempC: Float
        get() = if (temperature != null && temperature!!.metric != null && temperature!!.metric.value != null)
            temperature!!.metric.value.toFloat()
        else
            0.0f
    val tempF: Float
        get() = if (temperature != null && temperature!!.imperial != null && temperature!!.imperial.value != null)
            temperature!!.imperial.value.toFloat()
        else
            0.0f

    /**
     * The printed label is CurrentConditionModel. The output leaves out locationKey, language and
     * isDetails, and it throws if an unset lateinit field such as weatherDesc is read.
     */
    override fun toString(): String {
        return "CurrentConditionModel{" +
            "localObservationDataTime='" + localObservationDataTime + '\''.toString() +
            ", epochTime=" + epochTime +
            ", weatherDesc='" + weatherDesc + '\''.toString() +
            ", iconId='" + iconId + '\''.toString() +
            ", isDayTime=" + isDayTime +
            ", temperature=" + temperature +
            ", realFeelTemperature=" + realFeelTemperature +
            ", realFeelTemperatureShade=" + realFeelTemperatureShade +
            ", relativeHumidity=" + relativeHumidity +
            ", dewPoint=" + dewPoint +
            ", wind=" + wind +
            ", windGustBean=" + windGustBean +
            ", uvIndex=" + uvIndex +
            ", uvIndexStr='" + uvIndexStr + '\''.toString() +
            ", visibility=" + visibility +
            ", cloudCover=" + cloudCover +
            ", ceiling=" + ceiling +
            ", pressure=" + pressure +
            ", pressureTendency=" + pressureTendency +
            ", past24HourTemperatureDeparture=" + past24HourTemperatureDeparture +
            ", windChillTemperature=" + windChillTemperature +
            ", wetBulbTemperature=" + wetBulbTemperature +
            ", precip1hr=" + precip1hr +
            ", precipitationSummary=" + precipitationSummary +
            ", temperatureSummary=" + temperatureSummary +
            ", photos=" + (if (photos == null) null else photos!!.toTypedArray().contentToString()) +
            '}'.toString()
    }

    /**
     * This order is the wire format that the parcel constructor reads back and that subclasses
     * extend after calling super. Nullable Parcelable fields are written as null markers.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localObservationDataTime)
        dest.writeLong(epochTime)
        dest.writeString(weatherDesc)
        dest.writeString(iconId)
        dest.writeByte((if (isDayTime) 1 else 0).toByte())
        dest.writeParcelable(temperature, flags)
        dest.writeParcelable(realFeelTemperature, flags)
        dest.writeParcelable(realFeelTemperatureShade, flags)
        dest.writeInt(relativeHumidity)
        dest.writeParcelable(dewPoint, flags)
        dest.writeParcelable(wind, flags)
        dest.writeParcelable(windGustBean, flags)
        dest.writeInt(uvIndex)
        dest.writeString(uvIndexStr)
        dest.writeParcelable(visibility, flags)
        dest.writeInt(cloudCover)
        dest.writeParcelable(ceiling, flags)
        dest.writeParcelable(pressure, flags)
        dest.writeParcelable(pressureTendency, flags)
        dest.writeParcelable(past24HourTemperatureDeparture, flags)
        dest.writeParcelable(windChillTemperature, flags)
        dest.writeParcelable(wetBulbTemperature, flags)
        dest.writeParcelable(precip1hr, flags)
        dest.writeParcelable(precipitationSummary, flags)
        dest.writeParcelable(temperatureSummary, flags)
        // The list is written without class names, so reading it must go through
        // PhotoBean.CREATOR. A null list is written as length -1.
        dest.writeTypedList(photos)
        // The isInitialized check writes null in place of an unset value, which avoids the
        // lateinit exception. The constructor then leaves that property unset.
        dest.writeString(if (this::locationKey.isInitialized) locationKey else null)
        dest.writeString(if (this::language.isInitialized) language else null)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DataConditionModel> {
            override fun createFromParcel(parcel: Parcel) = DataConditionModel(parcel)
            override fun newArray(size: Int) = arrayOfNulls<DataConditionModel>(size)
        }
    }
}
