/*
 * Represents a selectable location (key, type, rank, name, country and administrative area) and
 * carries it between Android components as a Parcelable. It can be built empty, copied from a
 * DataLoctableModel, or rebuilt from a Parcel through CREATOR. The Parcel path must read fields in
 * exactly the order writeToParcel writes them. equals and hashCode rest on key, type and
 * localizedName only, so instances that differ in version, rank, country or area still compare
 * equal.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.locations

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class DataLocationModel : Parcelable {
    var version: Int = 0
    var key: String = ""
    var type: String? = null
    var rank: Int = 0
    /**
     * Has no default value: reading it before assignment throws
     * UninitializedPropertyAccessException. That includes equals, hashCode, toString or
     * writeToParcel on an instance made by the no-arg constructor.
     */
    lateinit var localizedName: String

    /**
     * 国家信息
     */
    var country: CountryBean? = null
    var administrativeArea: AdministrativeArea? = null

    constructor()


    /**
     * Copies only key, name, country and area, so version, rank and type keep their defaults of 0,
     * 0 and null.
     */
    constructor(locationModel: DataLoctableModel) {
        key=locationModel.key
        localizedName=locationModel.getLocationName()
        country=locationModel.country
        administrativeArea=locationModel.administrativeArea
    }

    private constructor(parcel: Parcel) {
        version = parcel.readInt()
        // This read and the one for localizedName use !!, so each throws a NullPointerException if
        // the Parcel held null there.
        key = parcel.readString()!!
        type = parcel.readString()
        rank = parcel.readInt()
        localizedName = parcel.readString()!!
        country = parcel.readParcelable(CountryBean::class.java.classLoader)
        administrativeArea = parcel.readParcelable(AdministrativeArea::class.java.classLoader)
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DataLocationModel) {
            return false
        }
        if (key != other.key) {
            return false
        }
        if (type != other.type) {
            return false
        }
        return localizedName == other.localizedName
    }

    /**
     * Returns "" when there is no area or when its getName gives null.
     */
    fun getAdministrativeName(): String {
        val name = administrativeArea?.getName()
        return name.orEmpty()
    }

    /**
     * Derived from the country on each access, and null when the country or its time zone is
     * missing.
     */
    val timeZone: TimeZoneBean?
        get() {
            return country?.timeZone
        }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, with a null type
     * contributing 0, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + localizedName.hashCode()
        return result;
    }

    override fun toString(): String {
        return "CityModel{" +
                "version=" + version +
                ", key='" + key + '\'' +
                ", type='" + type + '\'' +
                ", rank=" + rank +
                ", localizedName='" + localizedName + '\'' +
                ", country=" + country +
                ", administrativeArea=" + administrativeArea +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(version)
        dest.writeString(key)
        dest.writeString(type)
        dest.writeInt(rank)
        dest.writeString(localizedName)
        dest.writeParcelable(country, flags)
        dest.writeParcelable(administrativeArea, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLocationModel> = object : Parcelable.Creator<DataLocationModel> {
            override fun createFromParcel(source: Parcel): DataLocationModel {
                return DataLocationModel(source)
            }

            override fun newArray(size: Int): Array<DataLocationModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
