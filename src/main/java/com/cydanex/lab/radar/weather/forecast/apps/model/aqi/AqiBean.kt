/*
 * Holds one air-quality reading, an overall index plus pollutant values, its date and source, and
 * moves it across Android Parcel boundaries. It can be created empty and filled through its
 * setters, or rebuilt by CREATOR from a Parcel, whose constructor reads the twelve fields in the
 * same order writeToParcel writes them. toString lists every field for logging.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.aqi

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class AqiBean : Parcelable {
    /**
     * Numeric fields default to 0, so an empty bean looks the same as a reading of zero.
     */
    var date: String? = null
    var epochDate: Long = 0
    var index: Int = 0
    var particulateMatter2_5: Int = 0
    var particulateMatter10: Int = 0
    var ozone: Int = 0
    var carbonMonoxide: Int = 0
    /**
     * Kept as a private string, like lead, so it is visible only through parceling and toString.
     */
    private var nitrogenMonoxide: String? = null
    var nitrogenDioxide: Int = 0
    var sulfurDioxide: Int = 0
    private var lead: String? = null
    var source: String? = null

    constructor() {
    }

    /**
     * Ints and one long sit between the strings; changing any field's type or position here must
     * be matched in writeToParcel.
     */
    private constructor(`in`: Parcel) {
        this.date = `in`.readString()
        this.epochDate = `in`.readLong()
        this.index = `in`.readInt()
        this.particulateMatter2_5 = `in`.readInt()
        this.particulateMatter10 = `in`.readInt()
        this.ozone = `in`.readInt()
        this.carbonMonoxide = `in`.readInt()
        this.nitrogenMonoxide = `in`.readString()
        this.nitrogenDioxide = `in`.readInt()
        this.sulfurDioxide = `in`.readInt()
        this.lead = `in`.readString()
        this.source = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints the label AqiModel and quotes string fields; a null one appears as 'null'.
     */
    override fun toString(): String {
        return "AqiModel{" +
                "date='" + date + '\''.toString() +
                ", epochDate=" + epochDate +
                ", index=" + index +
                ", particulateMatter2_5=" + particulateMatter2_5 +
                ", particulateMatter10=" + particulateMatter10 +
                ", ozone=" + ozone +
                ", carbonMonoxide=" + carbonMonoxide +
                ", nitrogenMonoxide='" + nitrogenMonoxide + '\''.toString() +
                ", nitrogenDioxide=" + nitrogenDioxide +
                ", sulfurDioxide=" + sulfurDioxide +
                ", lead='" + lead + '\''.toString() +
                ", source='" + source + '\''.toString() +
                '}'.toString()
    }

    /**
     * Write order mirrors the Parcel constructor field by field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.date)
        dest.writeLong(this.epochDate)
        dest.writeInt(this.index)
        dest.writeInt(this.particulateMatter2_5)
        dest.writeInt(this.particulateMatter10)
        dest.writeInt(this.ozone)
        dest.writeInt(this.carbonMonoxide)
        dest.writeString(this.nitrogenMonoxide)
        dest.writeInt(this.nitrogenDioxide)
        dest.writeInt(this.sulfurDioxide)
        dest.writeString(this.lead)
        dest.writeString(this.source)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AqiBean> = object : Parcelable.Creator<AqiBean> {
            override fun createFromParcel(source: Parcel): AqiBean {
                return AqiBean(source)
            }

            override fun newArray(size: Int): Array<AqiBean?> {
                return arrayOfNulls<AqiBean?>(size)
            }
        }
    }
}
