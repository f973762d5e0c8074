/*
 * Models an air-quality reading as nested Parcelable holders. AqiDetailBean wraps one DataBean
 * with status metadata, DataBean holds the overall indices and a list of PollutantsBean, and each
 * pollutant may carry a ConcentrationBean. Every class writes its fields to a Parcel in a fixed
 * order and rebuilds itself by reading that same order back. Child objects are nested through
 * their CREATOR objects, and DataBean adds getters that look pollutants up by type.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.aqi

import android.os.Parcel
import android.os.Parcelable

class AqiDetailBean(var data: DataBean) : Parcelable {
    var status: String? = null
    var isSuccess = false
    var version = 0
    /**
     * Only data, status, isSuccess and version are written to a Parcel. On an instance rebuilt
     * from a Parcel, locationKey and language must be assigned before they are read, or reading
     * them throws UninitializedPropertyAccessException.
     */
    lateinit var locationKey: String
    lateinit var language: String

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later read. The !! throws if the nested DataBean comes back null.
     */
    constructor(parcel: Parcel) : this(parcel.readParcelable<DataBean>(DataBean::class.java.classLoader)!!) {
        status = parcel.readString()
        // isSuccess travels as a byte, 1 for true and 0 for false, and any nonzero byte reads back
        // as true.
        isSuccess = parcel.readByte() != 0.toByte()
        version = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // data is non-null, so a full DataBean is always nested first, ahead of the three scalar
        // fields.
        parcel.writeParcelable(data, flags)
        parcel.writeString(status)
        parcel.writeByte(if (isSuccess) 1 else 0)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    class DataBean() : Parcelable {
        var category: String? = null
        var categoryColor: String? = null
        var date: String? = null
        var dominantPollutant: String? = null
        var epochDate = 0
        var hazardStatement: String? = null
        var link: String? = null
        var overallIndex = 0.0
        var overallPlumeLabsIndex = 0.0
        /**
         * writeTypedList writes a null list as a -1 length, and createTypedArrayList turns that
         * back into null, so null and empty lists stay distinct across a Parcel.
         */
        var pollutants: List<PollutantsBean>? = null

        /**
         * Must mirror writeToParcel field for field: four strings, an Int, two strings, two
         * Doubles, then the typed list decoded with PollutantsBean.CREATOR.
         */
        constructor(parcel: Parcel) : this() {
            category = parcel.readString()
            categoryColor = parcel.readString()
            date = parcel.readString()
            dominantPollutant = parcel.readString()
            epochDate = parcel.readInt()
            hazardStatement = parcel.readString()
            link = parcel.readString()
            overallIndex = parcel.readDouble()
            overallPlumeLabsIndex = parcel.readDouble()
            pollutants = parcel.createTypedArrayList(PollutantsBean.CREATOR)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category)
            parcel.writeString(categoryColor)
            parcel.writeString(date)
            parcel.writeString(dominantPollutant)
            parcel.writeInt(epochDate)
            parcel.writeString(hazardStatement)
            parcel.writeString(link)
            parcel.writeDouble(overallIndex)
            parcel.writeDouble(overallPlumeLabsIndex)
            parcel.writeTypedList(pollutants)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each pollutant getter has no backing field and is not parcelled. On every read it
         * rescans pollutants and returns the first entry whose type equals its code, ignoring
         * case. It returns null when the list is null or empty or has no match. For example, with
         * types "o3" and "CO", CO returns the second entry and SO2 returns null.
         */
        val CO: PollutantsBean?
            get() {
                if (!pollutants.isNullOrEmpty()) {
                    for (bean in pollutants!!) {
                        if ("CO".equals(bean.type, ignoreCase = true)) {
                            return bean
                        }
                    }
                }
                return null
            }
        val SO2: PollutantsBean?
            get() {
                if (!pollutants.isNullOrEmpty()) {
                    for (bean in pollutants!!) {
                        if ("SO2".equals(bean.type, ignoreCase = true)) {
                            return bean
                        }
                    }
                }
                return null
            }
        val NO2: PollutantsBean?
            get() {
                if (!pollutants.isNullOrEmpty()) {
                    for (bean in pollutants!!) {
                        if ("NO2".equals(bean.type, ignoreCase = true)) {
                            return bean
                        }
                    }
                }
                return null
            }
        val O3: PollutantsBean?
            get() {
                if (!pollutants.isNullOrEmpty()) {
                    for (bean in pollutants!!) {
                        if ("O3".equals(bean.type, ignoreCase = true)) {
                            return bean
                        }
                    }
                }
                return null
            }
        /**
         * Matches the literal code PM2_5 with an underscore, so an entry typed "pm2_5" is found
         * but one typed "PM2.5" is not.
         */
        val PM2_5: PollutantsBean?
            get() {
                if (!pollutants.isNullOrEmpty()) {
                    for (bean in pollutants!!) {
                        if ("PM2_5".equals(bean.type, ignoreCase = true)) {
                            return bean
                        }
                    }
                }
                return null
            }
        val PM10: PollutantsBean?
            get() {
                if (!pollutants.isNullOrEmpty()) {
                    for (bean in pollutants!!) {
                        if ("PM10".equals(bean.type, ignoreCase = true)) {
                            return bean
                        }
                    }
                }
                return null
            }

        /**
         * type is the key that the DataBean getters match on, and concentration may be null.
         */
        class PollutantsBean() : Parcelable {
            var concentration: ConcentrationBean? = null
            var index = 0.0
            var name: String? = null
            var plumeLabsIndex = 0.0
            var source: String? = null
            var type: String? = null

            constructor(parcel: Parcel) : this() {
                // readParcelable returns null where writeParcelable was given a null
                // concentration, so the optional nested value round-trips.
                concentration = parcel.readParcelable(ConcentrationBean::class.java.classLoader)
                index = parcel.readDouble()
                name = parcel.readString()
                plumeLabsIndex = parcel.readDouble()
                source = parcel.readString()
                type = parcel.readString()
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(concentration, flags)
                parcel.writeDouble(index)
                parcel.writeString(name)
                parcel.writeDouble(plumeLabsIndex)
                parcel.writeString(source)
                parcel.writeString(type)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Holds a value with its unit string and integer unit type, parcelled as unit,
             * unitType, value and read back in the same order.
             */
            class ConcentrationBean() : Parcelable {
                var unit: String? = null
                var unitType = 0
                var value = 0.0

                constructor(parcel: Parcel) : this() {
                    unit = parcel.readString()
                    unitType = parcel.readInt()
                    value = parcel.readDouble()
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(unit)
                    parcel.writeInt(unitType)
                    parcel.writeDouble(value)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the
                 * enclosing class, which is where Parcel looks for a creator. PollutantsBean and
                 * DataBean follow the same pattern.
                 */
                companion object CREATOR : Parcelable.Creator<ConcentrationBean> {
                    override fun createFromParcel(parcel: Parcel): ConcentrationBean {
                        return ConcentrationBean(parcel)
                    }

                    override fun newArray(size: Int): Array<ConcentrationBean?> {
                        // Returns an array of the requested size with every slot null, for the
                        // caller to fill.
                        return arrayOfNulls(size)
                    }
                }
            }

            companion object CREATOR : Parcelable.Creator<PollutantsBean> {
                override fun createFromParcel(parcel: Parcel): PollutantsBean {
                    return PollutantsBean(parcel)
                }

                override fun newArray(size: Int): Array<PollutantsBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Because the companion is named CREATOR, the bare class name DataBean can be passed where
         * a Parcelable.Creator is expected, as AqiForecastBean does.
         */
        companion object CREATOR : Parcelable.Creator<DataBean> {
            override fun createFromParcel(parcel: Parcel): DataBean {
                return DataBean(parcel)
            }

            override fun newArray(size: Int): Array<DataBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AqiDetailBean> = object : Parcelable.Creator<AqiDetailBean> {
            override fun createFromParcel(source: Parcel): AqiDetailBean {
                return AqiDetailBean(source)
            }

            override fun newArray(size: Int): Array<AqiDetailBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
