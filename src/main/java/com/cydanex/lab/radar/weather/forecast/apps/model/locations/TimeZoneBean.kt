/*
 * Describes a location's time zone and turns it into a java.util.TimeZone. Its five fields are
 * parcelled in a fixed order, with isDaylightSaving carried as a 1 or 0 byte, and the private
 * constructor reads them back in that same order. The timeZone property builds a new TimeZone from
 * name on each access.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.locations

import android.os.Parcel
import android.os.Parcelable

import java.util.TimeZone

class TimeZoneBean:Parcelable{
    var code: String? = null
   /**
    * The timeZone property uses this as the TimeZone ID, not code. When it is null the property
    * falls back to "GMT", and java.util.TimeZone also returns GMT for an ID it does not recognize.
    */
   var name: String? = null
    var gmtOffset:Float = 0.toFloat()
    var isDaylightSaving = false
    var nextOffsetChange: String? = null
    constructor()

    override fun toString(): String {
        return "TimeZoneBean{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", gmtOffset=" + gmtOffset +
                ", isDaylightSaving=" + isDaylightSaving +
                ", nextOffsetChange='" + nextOffsetChange + '\'' +
                '}'
    }

    private constructor(parcel: Parcel):this(){
        code=parcel.readString()
        name=parcel.readString()
        gmtOffset=parcel.readFloat()
        // Any nonzero byte reads as true, matching the 1 or 0 written by writeToParcel.
        isDaylightSaving=parcel.readByte()!=0.toByte()
        nextOffsetChange=parcel.readString()
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
        parcel.writeFloat(gmtOffset)
        parcel.writeByte((if (isDaylightSaving)1 else 0).toByte())
        parcel.writeString(nextOffsetChange)
    }

    /**
     * 获取当前的时区对象
     */
    val timeZone:TimeZone get() = TimeZone.getTimeZone(name ?: "GMT")


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeZoneBean> = object : Parcelable.Creator<TimeZoneBean> {
            override fun createFromParcel(parcel: Parcel): TimeZoneBean {
                return TimeZoneBean(parcel)
            }

            override fun newArray(size: Int): Array<TimeZoneBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
