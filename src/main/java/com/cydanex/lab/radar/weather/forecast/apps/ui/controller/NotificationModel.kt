/*
 * Carries three integers through Android's Parcel mechanism: writeToParcel writes id, preview and
 * stylename in that order, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them back in the same order. The TYPE_ constants are plain integer codes kept beside the
 * model.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.os.Parcel
import android.os.Parcelable

data class NotificationModel(val id:Int,val preview:Int, val stylename: Int):Parcelable{
    /**
     * Reads must follow the write order in writeToParcel, or the fields come back swapped.
     */
    constructor(source: Parcel):this(source.readInt(),source.readInt(),source.readInt())

    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(preview)
        dest.writeInt(stylename)
    }

    companion object{
        const val TYPE_NORMAL=0
        const val TYPE_BLACK=1
        const val TYPE_CHART=2
        const val TYPE_COLORFUL=3
        const val TYPE_BLACK_HOURLY=4
        const val TYPE_WHITE=5
        @JvmField val CREATOR:Parcelable.Creator<NotificationModel> = object:Parcelable.Creator<NotificationModel>{
            override fun createFromParcel(source: Parcel)= NotificationModel(source)
            override fun newArray(size: Int): Array<NotificationModel?> = arrayOfNulls(size)
        }
    }
}
