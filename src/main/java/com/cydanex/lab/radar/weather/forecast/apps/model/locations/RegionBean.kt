/*
 * Holds a region's id with its localized and English names and parcels them as three nullable
 * strings. The private constructor reads the strings in the same id, localized, English order that
 * writeToParcel writes them, so reordering either side swaps the values on arrival.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.locations

import android.os.Parcel
import android.os.Parcelable

class RegionBean : Parcelable{

    /**
     * All three fields may be null, and a null string is written as null and comes back as null.
     */
    var id: String? = null
    var localizedName: String? = null
    var englishName: String? = null

    override fun toString(): String {
        return "RegionBean{" +
                "id='" + id + '\'' +
                ", localizedName='" + localizedName + '\'' +
                ", englishName='" + englishName + '\'' +
                '}'
    }

    constructor()
    private constructor(parcel: Parcel):this(){
        id=parcel.readString()
        localizedName=parcel.readString()
        englishName=parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(id)
        parcel.writeString(localizedName)
        parcel.writeString(englishName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegionBean> = object : Parcelable.Creator<RegionBean> {
            override fun createFromParcel(parcel: Parcel): RegionBean {
                return RegionBean(parcel)
            }

            override fun newArray(size: Int): Array<RegionBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
