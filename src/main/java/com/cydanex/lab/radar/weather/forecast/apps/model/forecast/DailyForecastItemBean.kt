/*
 * Holds one forecast day (sun and moon times, temperatures, day and night conditions and a list of
 * air and pollen readings) and carries it between Android components through Parcel. Each nested
 * bean reads its fields from a Parcel in its constructor or init block and writes them back in
 * writeToParcel, and the two sequences must stay in the same order or later fields are read from
 * the wrong bytes. The outer class composes the nested beans and adds derived getters:
 * whole-degree temperatures, icon and phrase strings, epoch times in milliseconds, and air and
 * pollen entries looked up by name. Temperatures come from TemperatureBean, which either returns a
 * stored value or converts from the other scale, chosen by each value's unitType.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.forecast

import android.os.Parcel
import android.os.Parcelable
import com.cydanex.lab.radar.weather.forecast.apps.model.UnitValueBean
import com.cydanex.lab.radar.weather.forecast.apps.model.WindBean
import com.cydanex.lab.radar.weather.forecast.apps.model.WindUnitsBean
import java.util.Arrays
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import app.accuweather.PressureUnitConverter

/**
 * The sole constructor is private and reads from a Parcel, and CREATOR calls it; sun, moon,
 * temperature, realFeelTemperature, day and night are non-null and are set only there.
 */
class DailyForecastItemBean : Parcelable {
    var date: String? = null
    var epochDate: Long = 0
    var sun: RiseSetBean
    var moon: RiseSetBean
    var temperature: TemperatureBean
    var realFeelTemperature: TemperatureBean
    var realFeelTemperatureShade: TemperatureBean? = null
    var hoursOfSun = 0f
    var degreeDaySummary: DegreeDaySummaryBean? = null
    var day: DayBean
    var night: DayBean
    /**
     * Searched by each entry's name through getAirBeanByKey; null when the parcel carried no list.
     */
    var airAndPollen: List<AirAndPollenBean>? = null

    /**
     * Turns epochDate into milliseconds, then takes off the time of day written in date between
     * the T and the offset sign that follows it; any shape it cannot locate falls back to plain
     * epoch millis.
     */
    fun getDateTimeForZore(): Long {
        date?.let { date ->
            val indexT = date.indexOf("T", 0, true)
            // Searching from the T skips the hyphens in the date part, so only an offset sign
            // after the time is found; a trailing Z leaves both searches at -1.
            var indexC = date.indexOf("-", indexT)
            if (indexC == -1) {
                indexC = date.indexOf("+", indexT)
            }
            // Needs a T past index 0 with a sign after it; indexC of -1, or a missing T, fails
            // this range and the raw epoch millis are returned.
            if (indexT in 1 until indexC) {
                val dateTimeStr = date.substring(indexT + 1, indexC)
                val split = dateTimeStr.split(":")
                // Exactly hour, minute and second are required; a fractional second such as 00.5
                // would make toLong throw NumberFormatException rather than fall back.
                if (split.size == 3) {
                    // Example: a time part T07:30:00 before +08:00 gives 25,200,000 + 1,800,000 +
                    // 0, so 27,000,000 ms are taken off the epoch millis.
                    val hourTime = TimeUnit.HOURS.toMillis(split[0].toLong())
                    val minTime = TimeUnit.MINUTES.toMillis(split[1].toLong())
                    val secTime = TimeUnit.SECONDS.toMillis(split[2].toLong())
                    // The parsed hours, minutes and seconds are all subtracted from the epoch
                    // millis.
                    return getEpochDateMillis() - (hourTime + minTime + secTime)
                }
            }
        }
        // Reached when date is null or holds no three-part time between a T and an offset sign.
        return getEpochDateMillis()
    }

    /**
     * Example: epochDate 86,400 gives 86,400,000.
     */
    fun getEpochDateMillis(): Long {
        return epochDate * 1000 // epochDate is in seconds
    }

    /**
     * Linear scan comparing name with == (case-sensitive); with duplicate names the first entry
     * wins, and a null or unmatched list gives null.
     */
    private fun getAirBeanByKey(name: String): AirAndPollenBean? {
        airAndPollen?.let { beans ->
            for (bean in beans) {
                if (name == bean.name) {
                    return bean
                }
            }
        }
        return null
    }

    /**
     * Like the getters below, returns null early for a null or empty list, then looks up one of
     * the companion's fixed names.
     */
    fun getUvIndex(): AirAndPollenBean? {
        if (airAndPollen.isNullOrEmpty()) return null
        return getAirBeanByKey(AIR_AND_POLLEN_UVINDEX)
    }

    fun getAirQuality(): AirAndPollenBean? {
        if (airAndPollen.isNullOrEmpty()) return null
        return getAirBeanByKey(AIR_AND_POLLEN_AQ)
    }

    fun getAirAndPollenDust(): AirAndPollenBean? {
        if (airAndPollen.isNullOrEmpty()) return null
        return getAirBeanByKey(AIR_AND_POLLEN_DUST)
    }

    fun getAirAndPollenGrass(): AirAndPollenBean? {
        if (airAndPollen.isNullOrEmpty()) return null
        return getAirBeanByKey(AIR_AND_POLLEN_GRASS)
    }

    fun getAirAndPollenMold(): AirAndPollenBean? {
        if (airAndPollen.isNullOrEmpty()) return null
        return getAirBeanByKey(AIR_AND_POLLEN_MOLD)
    }

    fun getAirAndPollenRagweed(): AirAndPollenBean? {
        if (airAndPollen.isNullOrEmpty()) return null
        return getAirBeanByKey(AIR_AND_POLLEN_RAGWEED)
    }

    fun getAirAndPollenTree(): AirAndPollenBean? {
        if (airAndPollen.isNullOrEmpty()) return null
        return getAirBeanByKey(AIR_AND_POLLEN_TREE)
    }

    /**
     * Returns icon as its decimal string, so icon 7 gives "7".
     */
    fun getDayIcon(): String {
        return day.iconText
    }

    fun getNightIcon(): String {
        return night.iconText
    }

    /**
     * A missing phrase becomes an empty string so callers never receive null.
     */
    fun getDayDesc(): String {
        return day.iconPhrase ?: ""
    }

    fun getNightDesc(): String {
        return night.iconPhrase ?: ""
    }

    /**
     * roundToInt rounds halves up: 21.5 gives 22 and -2.5 gives -2; a missing maximum reads as 0.
     * The other whole-degree getters round the same way.
     */
    fun getTempMaxC(): Int {
        return temperature.maxTempC.roundToInt()
    }

    fun getTempMinC(): Int {
        return temperature.minTempC.roundToInt()
    }

    fun getTempMaxF(): Int {
        return temperature.maxTempF.roundToInt()
    }

    fun getTempMinF(): Int {
        return temperature.minTempF.roundToInt()
    }

    /**
     * Rounded to a whole degree and then widened back, so 21.6 gives 22.0 rather than 21.6.
     */
    fun getRealFeelTempMaxC(): Float {
        return realFeelTemperature.maxTempC.roundToInt().toFloat()
    }

    fun getRealFeelTempMinC(): Float {
        return realFeelTemperature.minTempC.roundToInt().toFloat()
    }

    fun getRealFeelTempMaxF(): Float {
        return realFeelTemperature.maxTempF.roundToInt().toFloat()
    }

    fun getRealFeelTempMinF(): Float {
        return realFeelTemperature.minTempF.roundToInt().toFloat()
    }

    /**
     * Uses only the day half; night's probability is not consulted.
     */
    fun getPrecipitationProbability(): Int {
        return day.precipitationProbability
    }


    // Parcelling part
    private constructor(`in`: Parcel) {
        // Reads run in exactly the order writeToParcel writes them.
        date = `in`.readString()
        epochDate = `in`.readLong()
        // !! throws NullPointerException if the parcel held null here; the same holds for moon,
        // temperature, realFeelTemperature, day and night.
        sun = `in`.readParcelable<RiseSetBean>(RiseSetBean::class.java.getClassLoader())!!
        moon = `in`.readParcelable<RiseSetBean>(RiseSetBean::class.java.getClassLoader())!!
        temperature = `in`.readParcelable<TemperatureBean>(TemperatureBean::class.java.getClassLoader())!!
        realFeelTemperature =
            `in`.readParcelable<TemperatureBean>(TemperatureBean::class.java.getClassLoader())!!
        // Nullable, so a null written for realFeelTemperatureShade reads back as null.
        realFeelTemperatureShade =
            `in`.readParcelable<TemperatureBean>(TemperatureBean::class.java.getClassLoader())
        hoursOfSun = `in`.readFloat()
        degreeDaySummary =
            `in`.readParcelable<DegreeDaySummaryBean>(DegreeDaySummaryBean::class.java.getClassLoader())
        day = `in`.readParcelable<DayBean>(DayBean::class.java.getClassLoader())!!
        night = `in`.readParcelable<DayBean>(DayBean::class.java.getClassLoader())!!
        // Returns null when writeTypedList was given a null list, keeping null distinct from
        // empty.
        airAndPollen = `in`.createTypedArrayList<AirAndPollenBean>(AirAndPollenBean.CREATOR)
    }

    /**
     * A null airAndPollen prints as null; otherwise the list is copied to an array so
     * Arrays.toString lists each entry.
     */
    override fun toString(): String {
        return "DailyForecastBean{" +
                "date='" + date + '\'' +
                ", epochDate=" + epochDate +
                ", sun=" + sun +
                ", moon=" + moon +
                ", temperature=" + temperature +
                ", realFeelTemperature=" + realFeelTemperature +
                ", realFeelTemperatureShade=" + realFeelTemperatureShade +
                ", hoursOfSun=" + hoursOfSun +
                ", degreeDaySummary=" + degreeDaySummary +
                ", dayWeather=" + day +
                ", nightWeather=" + night +
                ", airAndPollen=" + airAndPollen?.let { array -> Arrays.toString(array.toTypedArray()) } +
                '}'
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the Parcel constructor one field at a time.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeLong(epochDate)
        dest.writeParcelable(sun, flags)
        dest.writeParcelable(moon, flags)
        dest.writeParcelable(temperature, flags)
        dest.writeParcelable(realFeelTemperature, flags)
        dest.writeParcelable(realFeelTemperatureShade, flags)
        dest.writeFloat(hoursOfSun)
        dest.writeParcelable(degreeDaySummary, flags)
        dest.writeParcelable(day, flags)
        dest.writeParcelable(night, flags)
        // writeTypedList writes -1 for a null list, which createTypedArrayList turns back into
        // null.
        dest.writeTypedList(airAndPollen)
    }

    /**
     * Holds the minimum and maximum as UnitValueBean and derives both scales from whichever unit
     * each carries.
     */
    class TemperatureBean private constructor(`in`: Parcel) : Parcelable {
        /**
         * Property initializers run in declaration order, so minimum is read before maximum,
         * matching writeToParcel.
         */
        var minimum: UnitValueBean? = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())
        var maximum: UnitValueBean? = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())

        /**
         * Returns the stored value when unitType is 17; otherwise converts maxTempF through f2c.
         * The Celsius and Fahrenheit getters fall back on each other, so a result comes back only
         * when unitType is 17 or 18.
         */
        val maxTempC: Float
            get() {
                val maximum = maximum
                        ?: return 0.0f
                // Example: maximum with unitType 17 and value 25 gives 25.0 directly, without
                // touching maxTempF.
                return if (maximum.unitType == 17) {
                    maximum.value.toFloat()
                } else PressureUnitConverter.INSTANCE.f2c(maxTempF).toFloat()
            }
        val minTempC: Float
            get() {
                val minimum = minimum
                        ?: return 0.0f
                return if (minimum.unitType == 17) {
                    minimum.value.toFloat()
                } else PressureUnitConverter.INSTANCE.f2c(minTempF).toFloat()
            }
        /**
         * Mirrors maxTempC: a unitType of 18 returns the stored value, and any other unitType
         * converts maxTempC through c2f.
         */
        val maxTempF: Float
            get() {
                val maximum = maximum
                        ?: return 0.0f
                return if (maximum.unitType == 18) {
                    maximum.value.toFloat()
                } else PressureUnitConverter.INSTANCE.c2f(maxTempC).toFloat()
            }
        val minTempF: Float
            get() {
                val minimum = minimum
                        ?: return 0.0f
                return if (minimum.unitType == 18) {
                    minimum.value.toFloat()
                } else PressureUnitConverter.INSTANCE.c2f(minTempC).toFloat()
            }

        override fun toString(): String {
            return "TemperatureBean{" +
                    "minimum=" + minimum +
                    ", maximum=" + maximum +
                    '}'
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(minimum, flags)
            dest.writeParcelable(maximum, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TemperatureBean> =
                object : Parcelable.Creator<TemperatureBean> {
                    override fun createFromParcel(`in`: Parcel): TemperatureBean {
                        return TemperatureBean(`in`)
                    }

                    override fun newArray(size: Int): Array<TemperatureBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * Rise and set times as text plus epoch seconds, with moon phase and age; all fields are read
     * in the init block below.
     */
    class RiseSetBean private constructor(`in`: Parcel) : Parcelable {
        var rise: String?
        var epochRise: Long
            private set
        var set: String?
        private var epochSet: Long
        var moonPhase: String?
        var moonAge = 0

        /**
         * Seconds to millis, so an epochRise of 60 gives 60,000.
         */
        val epochRiseMillies: Long
            get() = epochRise * 1000

        /**
         * Takes an Int and widens it to the Long field, still in seconds.
         */
        fun setEpochRise(epochRise: Int) {
            this.epochRise = epochRise.toLong()
        }

        /**
         * Returns milliseconds, the same as epochSetMillies, while epochRise's own getter gives
         * seconds.
         */
        fun getEpochSet(): Long {
            return epochSet * 1000
        }

        val epochSetMillies: Long
            get() = epochSet * 1000

        fun setEpochSet(epochSet: Int) {
            this.epochSet = epochSet.toLong()
        }

        /**
         * moonPhase and moonAge are left out of the text.
         */
        override fun toString(): String {
            return "RiseSetBean{" +
                    "rise='" + rise + '\'' +
                    ", epochRise=" + epochRise +
                    ", set='" + set + '\'' +
                    ", epochSet=" + epochSet +
                    '}'
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Six fields, written in the same order the init block reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rise)
            dest.writeLong(epochRise)
            dest.writeString(set)
            dest.writeLong(epochSet)
            dest.writeString(moonPhase)
            dest.writeInt(moonAge)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RiseSetBean> = object : Parcelable.Creator<RiseSetBean> {
                override fun createFromParcel(`in`: Parcel): RiseSetBean {
                    return RiseSetBean(`in`)
                }

                override fun newArray(size: Int): Array<RiseSetBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Runs after moonAge's default of 0 and overwrites it; the reads follow writeToParcel's
         * order exactly.
         */
        init {
            rise = `in`.readString()
            epochRise = `in`.readLong()
            set = `in`.readString()
            epochSet = `in`.readLong()
            moonPhase = `in`.readString()
            moonAge = `in`.readInt()
        }
    }

    /**
     * Heating and cooling totals, both nullable and read in declaration order to match
     * writeToParcel.
     */
    class DegreeDaySummaryBean private constructor(`in`: Parcel) : Parcelable {
        var heating: UnitValueBean? = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())
        var cooling: UnitValueBean? = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())

        override fun toString(): String {
            return "DegreeDaySummaryBean{" +
                    "heating=" + heating +
                    ", cooling=" + cooling +
                    '}'
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(heating, flags)
            dest.writeParcelable(cooling, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DegreeDaySummaryBean> =
                object : Parcelable.Creator<DegreeDaySummaryBean> {
                    override fun createFromParcel(`in`: Parcel): DegreeDaySummaryBean {
                        return DegreeDaySummaryBean(`in`)
                    }

                    override fun newArray(size: Int): Array<DegreeDaySummaryBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    /**
     * One half of the day with icon, phrases, probabilities, wind, amounts, durations and cloud
     * cover, read from the Parcel in the init block.
     */
    class DayBean private constructor(`in`: Parcel) : Parcelable {
        /**
         * icon is a number; iconText gives its decimal string for getDayIcon and getNightIcon.
         */
        var icon: Int
        var iconPhrase: String?
        val iconText: String
            get() = icon.toString()
        var shortPhrase: String?
        var longPhrase: String?
        var precipitationProbability = 0
        var thunderstormProbability = 0
        var rainProbability = 0
        var snowProbability = 0
        var iceProbability = 0
        /**
         * lateinit, but init assigns both wind fields with !!, so a built DayBean never holds them
         * uninitialized.
         */
        lateinit var wind: WindUnitsBean
        lateinit var windGust: WindUnitsBean
        var totalLiquid: UnitValueBean? = null
        var rain: UnitValueBean? = null
        var snow: UnitValueBean? = null
        var ice: UnitValueBean? = null
        var hoursOfPrecipitation = 0f
        var hoursOfRain = 0f
        var hoursOfSnow = 0f
        var hoursOfIce = 0f
        var cloudCover = 0

        override fun toString(): String {
            return "DayBean{" +
                    "icon=" + icon +
                    ", iconPhrase='" + iconPhrase + '\'' +
                    ", shortPhrase='" + shortPhrase + '\'' +
                    ", longPhrase='" + longPhrase + '\'' +
                    ", precipitationProbability=" + precipitationProbability +
                    ", thunderstormProbability=" + thunderstormProbability +
                    ", rainProbability=" + rainProbability +
                    ", snowProbability=" + snowProbability +
                    ", iceProbability=" + iceProbability +
                    ", Wind=" + wind +
                    ", WindGust=" + windGust +
                    ", totalLiquid=" + totalLiquid +
                    ", rain=" + rain +
                    ", snow=" + snow +
                    ", ice=" + ice +
                    ", hoursOfPrecipitation=" + hoursOfPrecipitation +
                    ", hoursOfRain=" + hoursOfRain +
                    ", hoursOfSnow=" + hoursOfSnow +
                    ", hoursOfIce=" + hoursOfIce +
                    ", cloudCover=" + cloudCover +
                    '}'
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Twenty fields, in the same order the init block reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(icon)
            dest.writeString(iconPhrase)
            dest.writeString(shortPhrase)
            dest.writeString(longPhrase)
            dest.writeInt(precipitationProbability)
            dest.writeInt(thunderstormProbability)
            dest.writeInt(rainProbability)
            dest.writeInt(snowProbability)
            dest.writeInt(iceProbability)
            dest.writeParcelable(wind, flags)
            dest.writeParcelable(windGust, flags)
            dest.writeParcelable(totalLiquid, flags)
            dest.writeParcelable(rain, flags)
            dest.writeParcelable(snow, flags)
            dest.writeParcelable(ice, flags)
            dest.writeFloat(hoursOfPrecipitation)
            dest.writeFloat(hoursOfRain)
            dest.writeFloat(hoursOfSnow)
            dest.writeFloat(hoursOfIce)
            dest.writeInt(cloudCover)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DayBean> = object : Parcelable.Creator<DayBean> {
                override fun createFromParcel(`in`: Parcel): DayBean {
                    return DayBean(`in`)
                }

                override fun newArray(size: Int): Array<DayBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Reads must follow writeToParcel's order; each nullable UnitValueBean field reads back
         * null when null was written.
         */
        init {
            icon = `in`.readInt()
            iconPhrase = `in`.readString()
            shortPhrase = `in`.readString()
            longPhrase = `in`.readString()
            precipitationProbability = `in`.readInt()
            thunderstormProbability = `in`.readInt()
            rainProbability = `in`.readInt()
            snowProbability = `in`.readInt()
            iceProbability = `in`.readInt()
            // !! makes a null wind or windGust in the parcel throw NullPointerException during
            // construction.
            wind = `in`.readParcelable<WindUnitsBean>(WindBean::class.java.getClassLoader())!!
            windGust = `in`.readParcelable<WindUnitsBean>(WindBean::class.java.getClassLoader())!!
            totalLiquid = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())
            rain = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())
            snow = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())
            ice = `in`.readParcelable(UnitValueBean::class.java.getClassLoader())
            hoursOfPrecipitation = `in`.readFloat()
            hoursOfRain = `in`.readFloat()
            hoursOfSnow = `in`.readFloat()
            hoursOfIce = `in`.readFloat()
            cloudCover = `in`.readInt()
        }
    }

    /**
     * One air quality or pollen reading; name is the key the outer class searches by.
     */
    class AirAndPollenBean private constructor(`in`: Parcel) : Parcelable {
        var name: String?
        var value = 0
        var category: String?
        var categoryValue = 0
        var type: String?

        override fun toString(): String {
            return "AirAndPollenBean{" +
                    "name='" + name + '\'' +
                    ", value=" + value +
                    ", category='" + category + '\'' +
                    ", categoryValue=" + categoryValue +
                    ", type='" + type + '\'' +
                    '}'
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeInt(value)
            dest.writeString(category)
            dest.writeInt(categoryValue)
            dest.writeString(type)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AirAndPollenBean> =
                object : Parcelable.Creator<AirAndPollenBean> {
                    override fun createFromParcel(`in`: Parcel): AirAndPollenBean {
                        return AirAndPollenBean(`in`)
                    }

                    override fun newArray(size: Int): Array<AirAndPollenBean?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        /**
         * Reads name, value, category, categoryValue and type in writeToParcel's order.
         */
        init {
            name = `in`.readString()
            value = `in`.readInt()
            category = `in`.readString()
            categoryValue = `in`.readInt()
            type = `in`.readString()
        }
    }

    /**
     * These names are matched against AirAndPollenBean.name with case-sensitive ==, so an entry
     * whose name differs only in case is not found.
     */
    companion object {
        const val AIR_AND_POLLEN_AQ = "AirQuality"
        const val AIR_AND_POLLEN_DUST = "Dust"
        const val AIR_AND_POLLEN_GRASS = "Grass"
        const val AIR_AND_POLLEN_MOLD = "Mold"
        const val AIR_AND_POLLEN_RAGWEED = "Ragweed"
        const val AIR_AND_POLLEN_TREE = "Tree"
        const val AIR_AND_POLLEN_UVINDEX = "UVIndex"

        /**
         * Builds instances through the private Parcel constructor; newArray returns an array of
         * nulls of the requested size.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DailyForecastItemBean> =
            object : Parcelable.Creator<DailyForecastItemBean> {
                override fun createFromParcel(`in`: Parcel): DailyForecastItemBean {
                    return DailyForecastItemBean(`in`)
                }

                override fun newArray(size: Int): Array<DailyForecastItemBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
