/*
 * Holds one measurement as a string value with its unit text and an integer unit type, flattened
 * to a Parcel in the order value, unit, unitType.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class UnitValueBean : Parcelable {
    lateinit var value: String
    lateinit var unit: String
    var unitType = 0

    constructor()

    private constructor(parcel: Parcel) {
        // Reads must follow writeToParcel's order exactly; a null string in the parcel throws
        // here.
        value = parcel.readString()!!
        unit = parcel.readString()!!
        unitType = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parses value as a float and treats unparsable text as 0. So "2.5" gives true, while "0",
     * "-1" and "abc" all give false.
     */
    fun isNoZero(): Boolean = (value.toFloatOrNull() ?: 0.0f) > 0.0f

    override fun toString(): String {
        return "UnitValueBean{" +
                "value='" + value + '\'' +
                ", unit='" + unit + '\'' +
                ", unitType=" + unitType +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeString(unit)
        dest.writeInt(unitType)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitValueBean> = object : Parcelable.Creator<UnitValueBean> {
            override fun createFromParcel(source: Parcel): UnitValueBean {
                return UnitValueBean(source)
            }

            override fun newArray(size: Int): Array<UnitValueBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
