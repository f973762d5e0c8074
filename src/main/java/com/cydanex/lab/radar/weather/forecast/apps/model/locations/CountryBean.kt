/*
 * Describes a country attached to a location, with its nested time zone and geographic position,
 * and makes it Parcelable. The nested objects are written with writeParcelable and read back with
 * readParcelable using their own class loaders, so both nested types must be Parcelable
 * themselves. The name property turns the two name fields into one display string.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.locations

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class CountryBean() : Parcelable {
    var id: String? = null
    var _localizedName: String? = null
    var englishName: String? = null
    var timeZone: TimeZoneBean? = null
    var geoPosition: GeoPositionBean? = null

    private constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        _localizedName = parcel.readString()
        englishName = parcel.readString()
        // Field order here must match writeToParcel, and a nested object written as null reads
        // back as null.
        timeZone = parcel.readParcelable(TimeZoneBean::class.java.classLoader)
        geoPosition = parcel.readParcelable(GeoPositionBean::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns _localizedName when it is non-empty, otherwise englishName, otherwise "", so it
     * never yields null. Assigning writes only _localizedName, and assigning "" makes the getter
     * fall back to the English name again.
     */
    var name: String
        get() = (if (_localizedName.isNullOrEmpty()) null else _localizedName)
            ?: (if (englishName == null) "" else englishName)!!
        set(name) {
            this._localizedName = name
        }

    override fun toString(): String {
        return "CountryBean{" +
                "id='" + id + '\'' +
                ", _localizedName='" + _localizedName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", timeZone=" + timeZone +
                ", geoPosition=" + geoPosition +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(_localizedName)
        dest.writeString(englishName)
        // flags is passed through unchanged to the nested objects.
        dest.writeParcelable(timeZone, flags)
        dest.writeParcelable(geoPosition, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryBean> = object : Parcelable.Creator<CountryBean> {
            override fun createFromParcel(source: Parcel): CountryBean {
                return CountryBean(source)
            }

            override fun newArray(size: Int): Array<CountryBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
