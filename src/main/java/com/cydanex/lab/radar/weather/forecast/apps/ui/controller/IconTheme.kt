/*
 * Carries an icon theme's id and two integer values across Android Parcel boundaries. The Parcel
 * constructor reads the fields in the same order that writeToParcel writes them, and CREATOR lets
 * the platform rebuild instances from a Parcel.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.controller

import android.os.Parcel
import android.os.Parcelable

data class IconTheme(
    val id: String,
    val preview: Int,
    val stylename: Int
) : Parcelable {

    /**
     * The reads must stay in write order: the string, then preview, then stylename.
     */
    constructor(source: Parcel) : this(
        source.readString().toString(),
        source.readInt(),
        source.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(preview)
        dest.writeInt(stylename)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconTheme> = object : Parcelable.Creator<IconTheme> {
            override fun createFromParcel(source: Parcel): IconTheme {
                return IconTheme(source)
            }

            override fun newArray(size: Int): Array<IconTheme?> {
                return arrayOfNulls(size)
            }
        }
    }
}
