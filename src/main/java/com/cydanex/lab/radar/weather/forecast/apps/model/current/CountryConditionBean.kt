/*
 * Carries a current condition together with the key, names and country of its place. Instances are
 * built only from a parcel through CREATOR, because the sole constructor is private. The base
 * fields are parcelled first, then these four in one fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.current

import android.os.Parcel
import android.os.Parcelable
import com.cydanex.lab.radar.weather.forecast.apps.model.locations.CountryBean
import kotlin.jvm.JvmField

class CountryConditionBean : DataConditionModel {
    var key: String? = null
    var localizedName: String? = null
    var englishName: String? = null
    var country: CountryBean? = null

    /**
     * The base parcel constructor runs first, which leaves the read position just past the base
     * fields, where writeToParcel put the first local field.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        key = parcel.readString()
        localizedName = parcel.readString()
        englishName = parcel.readString()
        country = parcel.readParcelable(CountryBean::class.java.classLoader)
    }

    override fun describeContents() = 0

    /**
     * Writes the base fields before the four local ones, in the same order the parcel constructor
     * reads them back. Reordering either side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(key)
        dest.writeString(localizedName)
        dest.writeString(englishName)
        dest.writeParcelable(country, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryConditionBean> {
            override fun createFromParcel(parcel: Parcel) = CountryConditionBean(parcel)
            override fun newArray(size: Int) = arrayOfNulls<CountryConditionBean>(size)
        }
    }

}
