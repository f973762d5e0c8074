/*
 * Holds a precipitation amount plus amounts over eight trailing windows, from the past hour up to
 * the past 24 hours, and moves them across an Android Parcel. writeToParcel writes the eight
 * fields in a fixed order. The private Parcel constructor, reached through CREATOR, reads them
 * back in that same order, so any field that is added or moved must change in both places
 * together.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.current

import android.os.Parcel
import android.os.Parcelable
import com.cydanex.lab.radar.weather.forecast.apps.model.UnitBeans
import kotlin.jvm.JvmField

class PrecipSummaryBean : Parcelable {
    var precipitation: UnitBeans? = null
    var pastHour: UnitBeans? = null
    var past3Hours: UnitBeans? = null
    var past6Hours: UnitBeans? = null
    var past9Hours: UnitBeans? = null
    var past12Hours: UnitBeans? = null
    var past18Hours: UnitBeans? = null
    var past24Hours: UnitBeans? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any slot may be null. writeParcelable then records a null marker and the matching
        // readParcelable returns null, so empty windows survive the round trip.
        dest.writeParcelable(precipitation, flags)
        dest.writeParcelable(pastHour, flags)
        dest.writeParcelable(past3Hours, flags)
        dest.writeParcelable(past6Hours, flags)
        dest.writeParcelable(past9Hours, flags)
        dest.writeParcelable(past12Hours, flags)
        dest.writeParcelable(past18Hours, flags)
        dest.writeParcelable(past24Hours, flags)
    }

    constructor() {}
    private constructor(`in`: Parcel) {
        // Reads must follow the write order exactly, because the parcel holds no field names.
        // Swapping two lines would put one window's value into another field without any error.
        precipitation = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        pastHour = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        past3Hours = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        past6Hours = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        past9Hours = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        past12Hours = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        past18Hours = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        past24Hours = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrecipSummaryBean> =
            object : Parcelable.Creator<PrecipSummaryBean> {
                override fun createFromParcel(source: Parcel): PrecipSummaryBean {
                    return PrecipSummaryBean(source)
                }

                override fun newArray(size: Int): Array<PrecipSummaryBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
