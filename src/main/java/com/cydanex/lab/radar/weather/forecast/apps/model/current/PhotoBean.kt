/*
 * Holds one photo's description with its portrait and landscape links, and parcels them as three
 * nullable strings. The private parcel constructor reads the strings in the order writeToParcel
 * writes them. DataConditionModel rebuilds its photo list through CREATOR.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.current

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

/**
 * 照片
 */
class PhotoBean() : Parcelable {
    /**
     * 描述
     */
    var desc: String? = null
    /**
     * 竖向的照片链接
     */
    var portraitLink: String? = null
    /**
     * 横向的链接
     */
    var landscapeLink: String? = null

    /**
     * Delegates to the empty constructor and then fills all three fields from the parcel. Null
     * strings that were written come back as null.
     */
    private constructor(parcel: Parcel) : this() {
        desc = parcel.readString()
        portraitLink = parcel.readString()
        landscapeLink = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PhotoBean{" +
            "desc='" + desc + '\''.toString() +
            ", portraitLink='" + portraitLink + '\''.toString() +
            ", landscapeLink='" + landscapeLink + '\''.toString() +
            '}'.toString()
    }

    /**
     * Any change to this order must be matched in the parcel constructor, or the description and
     * links end up in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(desc)
        dest.writeString(portraitLink)
        dest.writeString(landscapeLink)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoBean> {
            override fun createFromParcel(parcel: Parcel): PhotoBean {
                return PhotoBean(parcel)
            }

            override fun newArray(size: Int): Array<PhotoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
