/*
 * Carries a direction as a Parcelable so it can pass through Android Parcels. Fields are written
 * and read back in one fixed order, and degrees is held as an Int.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import android.os.Parcel
import android.os.Parcelable

class DirectionBean : Parcelable {
    var degrees = 0
    var localized: String? = null
    var english: String? = null

    constructor() {}
    /**
     * Reads fields in the same order writeToParcel wrote them; changing either order alone
     * misreads the data.
     */
    private constructor(`in`: Parcel) {
        degrees = `in`.readInt()
        localized = `in`.readString()
        english = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(degrees)
        dest.writeString(localized)
        dest.writeString(english)
    }

    override fun toString(): String {
        return "DirectionBean{" +
                "degrees=" + degrees +
                ", localized='" + localized + '\'' +
                ", english='" + english + '\'' +
                '}'
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectionBean> = object : Parcelable.Creator<DirectionBean> {
            override fun createFromParcel(source: Parcel): DirectionBean {
                return DirectionBean(source)
            }

            // Creates an array of the requested size with every slot null, as Parcelable arrays
            // require.
            override fun newArray(size: Int): Array<DirectionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
