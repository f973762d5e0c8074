/*
 * Pairs a metric and an imperial UnitValueBean and moves them across Android Parcels. Both
 * properties are lateinit, so they must be assigned after the no-argument constructor before
 * toString or writeToParcel runs, or access throws. The parcel constructor restores them in the
 * order writeToParcel wrote them.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class UnitBeans : Parcelable {
    lateinit var metric: UnitValueBean
    lateinit var imperial: UnitValueBean

    constructor()

    private constructor(parcel: Parcel) {
        // Throws a NullPointerException if the parcel holds null here. Reads must keep
        // writeToParcel's metric-then-imperial order.
        metric = parcel.readParcelable(UnitValueBean::class.java.classLoader)!!
        imperial = parcel.readParcelable(UnitValueBean::class.java.classLoader)!!
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "UnitBeans{" +
                "metric=" + metric +
                ", imperial=" + imperial +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(metric, flags)
        dest.writeParcelable(imperial, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitBeans> = object : Parcelable.Creator<UnitBeans> {
            override fun createFromParcel(source: Parcel): UnitBeans {
                return UnitBeans(source)
            }

            override fun newArray(size: Int): Array<UnitBeans?> {
                return arrayOfNulls(size)
            }
        }
    }
}
