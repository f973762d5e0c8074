/*
 * Holds one administrative region of a location (identifier, localized and English names and
 * types, level, country identifier) and passes it between Android components as a Parcelable.
 * writeToParcel and the private Parcel constructor move the seven fields in one fixed order.
 * CREATOR is the entry point Android uses to rebuild instances through that constructor.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.locations

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class AdministrativeArea() : Parcelable {
    var id: String? = null
    var _localizedName: String? = null
    var englishName: String? = null
    var level: Int = 0
    var localizedType: String? = null
    var englishType: String? = null
    var countryID: String? = null

    /**
     * Reads must mirror writeToParcel field for field, six strings and one int in the same
     * sequence, so reordering either side shifts every later value.
     */
    private constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        _localizedName = parcel.readString()
        englishName = parcel.readString()
        level = parcel.readInt()
        localizedType = parcel.readString()
        englishType = parcel.readString()
        countryID = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prefers the localized name, but when it is null or empty falls back to englishName, which
     * may itself be null; for example "" and "North" gives "North".
     */
    fun getName(): String? {
        return if (this._localizedName == null || this._localizedName == "") englishName else _localizedName
    }

    override fun toString(): String {
        return "AdministrativeArea{" +
                "id='" + id + '\'' +
                ", _localizedName='" + _localizedName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", level=" + level +
                ", localizedType='" + localizedType + '\'' +
                ", englishType='" + englishType + '\'' +
                ", countryID='" + countryID + '\'' +
                '}'
    }

    /**
     * flags goes unused here because every field is written as a plain string or int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(_localizedName)
        dest.writeString(englishName)
        dest.writeInt(level)
        dest.writeString(localizedType)
        dest.writeString(englishType)
        dest.writeString(countryID)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdministrativeArea> = object : Parcelable.Creator<AdministrativeArea> {
            override fun createFromParcel(source: Parcel): AdministrativeArea {
                return AdministrativeArea(source)
            }

            override fun newArray(size: Int): Array<AdministrativeArea?> {
                return arrayOfNulls(size)
            }
        }
    }
}
