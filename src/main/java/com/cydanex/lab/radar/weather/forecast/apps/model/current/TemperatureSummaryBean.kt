/*
 * Groups minimum and maximum readings for trailing 6, 12 and 24 hour windows and passes them
 * through an Android Parcel. The outer object writes its three nested MinMaxBean values in order,
 * and each MinMaxBean in turn writes its min and then its max, so parceling nests two levels deep.
 * Reading mirrors this: the outer private constructor calls readParcelable, which finds
 * MinMaxBean's CREATOR and runs its private constructor.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.current

import android.os.Parcel
import android.os.Parcelable
import com.cydanex.lab.radar.weather.forecast.apps.model.UnitBeans
import kotlin.jvm.JvmField

class TemperatureSummaryBean : Parcelable {
    var past6HourRange: MinMaxBean? = null
    var past12HourRange: MinMaxBean? = null
    var past24HourRange: MinMaxBean? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(past6HourRange, flags)
        dest.writeParcelable(past12HourRange, flags)
        dest.writeParcelable(past24HourRange, flags)
    }

    constructor() {}
    private constructor(`in`: Parcel) {
        // Passing the MinMaxBean class loader lets the parcel locate that nested class when
        // rebuilding it. A null range stays null.
        past6HourRange = `in`.readParcelable(MinMaxBean::class.java.classLoader)
        past12HourRange = `in`.readParcelable(MinMaxBean::class.java.classLoader)
        past24HourRange = `in`.readParcelable(MinMaxBean::class.java.classLoader)
    }

    class MinMaxBean : Parcelable {
        var min: UnitBeans? = null
        var max: UnitBeans? = null

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(min, flags)
            dest.writeParcelable(max, flags)
        }

        constructor() {}
        private constructor(`in`: Parcel) {
            // min is read before max to match writeToParcel. Reversing only one side would swap
            // the two values.
            min = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
            max = `in`.readParcelable(UnitBeans::class.java.classLoader) as UnitBeans?
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MinMaxBean> = object : Parcelable.Creator<MinMaxBean> {
                override fun createFromParcel(source: Parcel): MinMaxBean {
                    return MinMaxBean(source)
                }

                override fun newArray(size: Int): Array<MinMaxBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TemperatureSummaryBean> =
            object : Parcelable.Creator<TemperatureSummaryBean> {
                override fun createFromParcel(source: Parcel): TemperatureSummaryBean {
                    return TemperatureSummaryBean(source)
                }

                override fun newArray(size: Int): Array<TemperatureSummaryBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
