/*
 * Carries a latitude and longitude pair plus an optional elevation so a position can travel inside
 * a Parcel. writeToParcel writes the two doubles and then the nested UnitBeans, and the private
 * constructor reads them back in that same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.locations

import android.os.Parcel
import android.os.Parcelable

import com.cydanex.lab.radar.weather.forecast.apps.model.UnitBeans

class GeoPositionBean:Parcelable{
    /**
     * Both coordinates default to 0.0, so an unassigned position cannot be told apart from the
     * point at 0,0.
     */
    var latitude:Double = 0.toDouble()
    var longitude:Double = 0.toDouble()
    var elevation: UnitBeans? = null

    override fun toString(): String {
        return "GeoPositionBean{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", elevation=" + elevation +
                '}'
    }

    constructor()
    private constructor(parcel: Parcel):this(){
        latitude=parcel.readDouble()
        longitude=parcel.readDouble()
        // A null elevation is written and read back as null, and the UnitBeans loader lets the
        // framework locate its CREATOR.
        elevation=parcel.readParcelable<UnitBeans>(UnitBeans::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeParcelable(elevation,i)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPositionBean> = object : Parcelable.Creator<GeoPositionBean> {
            override fun createFromParcel(parcel: Parcel): GeoPositionBean {
                return GeoPositionBean(parcel)
            }

            override fun newArray(size: Int): Array<GeoPositionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
