/*
 * Bundles a forecast headline with a list of daily forecast items and passes them through an
 * Android Parcel. Only headline and dailyForecasts are parceled. The Parcel constructor reads them
 * in write order and hands them to the primary constructor, while the nested Headline parcels its
 * own seven fields. locationKey, language, isDetails and num live only on the in-memory instance.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.forecast

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class DataDayDetaiModel(var headline: Headline, var dailyForecasts: List<DailyForecastItemBean>) :
    Parcelable {
    /**
     * These four fields are not written to the parcel. A rebuilt instance therefore has isDetails
     * false, num 0 and both lateinit strings unset, and reading either string before assigning it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var locationKey: String
    lateinit var language: String
    var isDetails = false
    var num = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only headline and dailyForecasts appear here, each rendered through its own toString.
     */
    override fun toString(): String {
        return "DailyForecastModel{" +
                "headline=" + headline +
                ", dailyForecasts=" + dailyForecasts +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(headline, 0)
        // writeTypedList writes the list size and then each item, which createTypedArrayList reads
        // back using DailyForecastItemBean.CREATOR.
        dest.writeTypedList(dailyForecasts)
    }

    /**
     * The !! assertions make deserialization throw NullPointerException if the parcel yields no
     * headline or no list at these positions.
     */
    constructor(`in`: Parcel) : this(
        `in`.readParcelable<Headline>(
            Headline::class.java.classLoader
        )!!,
        `in`.createTypedArrayList(DailyForecastItemBean.CREATOR)!!
    )

    class Headline : Parcelable {
        var effectiveDate: String? = null
        var effectiveEpochDate = 0
        var severity = 0
        var text: String? = null
        var category: String? = null
        var endDate: String? = null
        var endEpochDate = 0

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Headline{" +
                    "effectiveDate='" + effectiveDate + '\'' +
                    ", effectiveEpochDate=" + effectiveEpochDate +
                    ", severity=" + severity +
                    ", text='" + text + '\'' +
                    ", category='" + category + '\'' +
                    ", endDate='" + endDate + '\'' +
                    ", endEpochDate=" + endEpochDate +
                    '}'
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Strings and ints are interleaved here, and the private constructor below must read
            // them in exactly this sequence, since the parcel holds no field names.
            dest.writeString(effectiveDate)
            dest.writeInt(effectiveEpochDate)
            dest.writeInt(severity)
            dest.writeString(text)
            dest.writeString(category)
            dest.writeString(endDate)
            dest.writeInt(endEpochDate)
        }

        constructor() {}
        private constructor(`in`: Parcel) {
            effectiveDate = `in`.readString()
            effectiveEpochDate = `in`.readInt()
            severity = `in`.readInt()
            text = `in`.readString()
            category = `in`.readString()
            endDate = `in`.readString()
            endEpochDate = `in`.readInt()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Headline> = object : Parcelable.Creator<Headline> {
                override fun createFromParcel(source: Parcel): Headline {
                    return Headline(source)
                }

                override fun newArray(size: Int): Array<Headline?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataDayDetaiModel> =
            object : Parcelable.Creator<DataDayDetaiModel> {
                override fun createFromParcel(source: Parcel): DataDayDetaiModel {
                    return DataDayDetaiModel(source)
                }

                override fun newArray(size: Int): Array<DataDayDetaiModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
