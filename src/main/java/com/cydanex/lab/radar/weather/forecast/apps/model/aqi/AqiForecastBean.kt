/*
 * Holds a list of DataBean entries with the same status, success flag and version metadata as
 * AqiDetailBean. It parcels the list first and then the scalars, and reads them back in that
 * order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.aqi

import android.os.Parcel
import android.os.Parcelable

class AqiForecastBean() : Parcelable {
    var data: List<AqiDetailBean.DataBean>? = null
    var status: String? = null
    var isSuccess = false
    var version = 0
    /**
     * These two are never parcelled, so a copy rebuilt from a Parcel must assign them before they
     * are read.
     */
    lateinit var locationKey: String
    lateinit var language: String

    constructor(parcel: Parcel) : this() {
        // DataBean's companion is named CREATOR, so the class name itself serves as the creator.
        data = parcel.createTypedArrayList(AqiDetailBean.DataBean)
        status = parcel.readString()
        isSuccess = parcel.readByte() != 0.toByte()
        version = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(data)
        parcel.writeString(status)
        parcel.writeByte(if (isSuccess) 1 else 0)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AqiForecastBean> = object : Parcelable.Creator<AqiForecastBean> {
            override fun createFromParcel(source: Parcel): AqiForecastBean {
                return AqiForecastBean(source)
            }

            override fun newArray(size: Int): Array<AqiForecastBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
