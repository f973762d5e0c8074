/*
 * Holds one hour of forecast data and passes it between Android components as a Parcelable. Fields
 * are set after the no-arg constructor runs, and the lateinit ones must be assigned before
 * toString or writeToParcel reads them. The temperature getters give Fahrenheit or Celsius from
 * whichever unit the UnitValueBean carries. writeToParcel and the private Parcel constructor must
 * handle the same fields in the same order, and CREATOR uses that constructor to rebuild a copy.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.forecast

import android.os.Parcel
import android.os.Parcelable

import com.cydanex.lab.radar.weather.forecast.apps.model.UnitValueBean
import com.cydanex.lab.radar.weather.forecast.apps.model.WindUnitsBean

import app.accuweather.PressureUnitConverter

class DataHourListModel() : Parcelable {
    /**
     * locationKey, language, isDetail, hourlyPosition and groupNum are never written to the
     * Parcel, so a copy rebuilt through CREATOR has the lateinit ones unassigned (reading them
     * throws) and the others at their defaults.
     */
    lateinit var locationKey: String
    lateinit var language: String
    var isDetail: Boolean = false
    /**
     * On a Kotlin property this marks the backing field transient, so Java serialization skips it.
     */
    @Transient
    var hourlyPosition: Int = 0
    var groupNum: Int = 0
    lateinit var dateTime: String
    var epochDateTime: Long = 0
    /**
     * Treats epochDateTime as seconds and scales it to milliseconds, e.g. 90 becomes 90000.
     */
    val epochDateMillies get() = epochDateTime * 1000

    lateinit var weatherIcon: String
    lateinit var iconPhrase: String
    var isDaylight: Boolean = false
    var relativeHumidity: Int = 0
    var uvIndex: Int = 0
    var uvIndexText: String? = null
    var precipitationProbability: Int = 0
    var rainProbability: Int = 0
    var snowProbability: Int = 0
    var iceProbability: Int = 0
    var cloudCover: Int = 0

    var temperature: UnitValueBean? = null
    // Unit type 18 is Fahrenheit and 17 is Celsius; otherwise the value is converted from the other unit
    val tempF: Float get() = temperature?.let { if (it.unitType == 18) it.value.toFloat() else PressureUnitConverter.converter.celsiusToFahrenheit(tempC).toFloat() } ?: 0f
    /**
     * When unitType is 17 the stored value is returned as-is; when it is 18, tempF reads the value
     * and this converts it. A null temperature gives 0f from either getter.
     */
    val tempC: Float get() = temperature?.let { if (it.unitType == 17) it.value.toFloat() else PressureUnitConverter.converter.fahrenheitToCelsius(tempF).toFloat() } ?: 0f
    var realFeelTemperature: UnitValueBean? = null
    /**
     * Same pattern as tempF and tempC, applied to realFeelTemperature, with 0f when it is null.
     */
    val realFeelTempF: Float get() = realFeelTemperature?.let { if (it.unitType == 18) it.value.toFloat() else PressureUnitConverter.converter.celsiusToFahrenheit(realFeelTempC).toFloat() } ?: 0f
    val realFeelTempC: Float get() = realFeelTemperature?.let { if (it.unitType == 17) it.value.toFloat() else PressureUnitConverter.converter.fahrenheitToCelsius(realFeelTempF).toFloat() } ?: 0f
    var wetBulbTemperature: UnitValueBean? = null
    /**
     * These four lateinit beans have no null default, and the Parcel constructor insists they are
     * present, so they must be set before parceling.
     */
    lateinit var dewPoint: UnitValueBean
    lateinit var wind: WindUnitsBean
    lateinit var windGust: WindUnitsBean
    lateinit var visibility: UnitValueBean
    var ceiling: UnitValueBean? = null
    var rain: UnitValueBean? = null
    var snow: UnitValueBean? = null
    var ice: UnitValueBean? = null
    var totalLiquid: UnitValueBean? = null


    /**
     * Reads the lateinit fields, so it throws if any of them is unassigned, and it leaves out
     * totalLiquid and the fields that are not parceled.
     */
    override fun toString(): String {
        return "HourlyForecastModel{" +
                "dateTime='" + dateTime + '\''.toString() +
                ", epochDateTime=" + epochDateTime +
                ", weatherIcon=" + weatherIcon +
                ", iconPhrase='" + iconPhrase + '\''.toString() +
                ", isDaylight=" + isDaylight +
                ", relativeHumidity=" + relativeHumidity +
                ", uvIndex=" + uvIndex +
                ", uvIndexText='" + uvIndexText + '\''.toString() +
                ", precipitationProbability=" + precipitationProbability +
                ", rainProbability=" + rainProbability +
                ", snowProbability=" + snowProbability +
                ", iceProbability=" + iceProbability +
                ", cloudCover=" + cloudCover +
                ", temperature=" + temperature +
                ", realFeelTemperature=" + realFeelTemperature +
                ", wetBulbTemperature=" + wetBulbTemperature +
                ", dewPoint=" + dewPoint +
                ", wind=" + wind +
                ", windGust=" + windGust +
                ", visibility=" + visibility +
                ", ceiling=" + ceiling +
                ", rain=" + rain +
                ", snow=" + snow +
                ", ice=" + ice +
                '}'.toString()
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method without the other shifts every later read onto the wrong bytes.
     */
    private constructor(`in`: Parcel) : this() {
        // The !! turns a null string for a required field into a NullPointerException while
        // unparceling.
        dateTime = `in`.readString()!!
        epochDateTime = `in`.readLong()
        weatherIcon = `in`.readString()!!
        iconPhrase = `in`.readString()!!
        // Any nonzero byte reads as true, matching the 1 or 0 written for isDaylight.
        isDaylight = `in`.readByte() != 0.toByte()
        relativeHumidity = `in`.readInt()
        uvIndex = `in`.readInt()
        uvIndexText = `in`.readString()
        precipitationProbability = `in`.readInt()
        rainProbability = `in`.readInt()
        snowProbability = `in`.readInt()
        iceProbability = `in`.readInt()
        cloudCover = `in`.readInt()
        // Nullable beans come back as null when null was written; the class loader lets the Parcel
        // find the UnitValueBean class.
        temperature = `in`.readParcelable(UnitValueBean::class.java.classLoader)
        realFeelTemperature = `in`.readParcelable(UnitValueBean::class.java.classLoader)
        wetBulbTemperature = `in`.readParcelable(UnitValueBean::class.java.classLoader)
        // Unlike the nullable beans, these required ones throw if the Parcel held null.
        dewPoint = `in`.readParcelable<UnitValueBean>(UnitValueBean::class.java.classLoader)!!
        wind = `in`.readParcelable<WindUnitsBean>(WindUnitsBean::class.java.classLoader)!!
        windGust = `in`.readParcelable<WindUnitsBean>(WindUnitsBean::class.java.classLoader)!!
        visibility = `in`.readParcelable<UnitValueBean>(UnitValueBean::class.java.classLoader)!!
        ceiling = `in`.readParcelable(UnitValueBean::class.java.classLoader)
        rain = `in`.readParcelable(UnitValueBean::class.java.classLoader)
        snow = `in`.readParcelable(UnitValueBean::class.java.classLoader)
        ice = `in`.readParcelable(UnitValueBean::class.java.classLoader)
        totalLiquid = `in`.readParcelable(UnitValueBean::class.java.classLoader)
    }

    /**
     * Reading an unassigned lateinit property here throws UninitializedPropertyAccessException, so
     * the object must be fully filled before it is parceled.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(dateTime)
        dest.writeLong(epochDateTime)
        dest.writeString(weatherIcon)
        dest.writeString(iconPhrase)
        dest.writeByte((if (isDaylight) 1 else 0).toByte())
        dest.writeInt(relativeHumidity)
        dest.writeInt(uvIndex)
        dest.writeString(uvIndexText)
        dest.writeInt(precipitationProbability)
        dest.writeInt(rainProbability)
        dest.writeInt(snowProbability)
        dest.writeInt(iceProbability)
        dest.writeInt(cloudCover)
        dest.writeParcelable(temperature, flags)
        dest.writeParcelable(realFeelTemperature, flags)
        dest.writeParcelable(wetBulbTemperature, flags)
        dest.writeParcelable(dewPoint, flags)
        dest.writeParcelable(wind, flags)
        dest.writeParcelable(windGust, flags)
        dest.writeParcelable(visibility, flags)
        dest.writeParcelable(ceiling, flags)
        dest.writeParcelable(rain, flags)
        dest.writeParcelable(snow, flags)
        dest.writeParcelable(ice, flags)
        dest.writeParcelable(totalLiquid, flags)
    }

    /**
     * Returns 0 to report that the Parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which is where Android looks for it when
         * unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DataHourListModel> = object : Parcelable.Creator<DataHourListModel> {
            override fun createFromParcel(`in`: Parcel): DataHourListModel {
                return DataHourListModel(`in`)
            }

            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<DataHourListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
