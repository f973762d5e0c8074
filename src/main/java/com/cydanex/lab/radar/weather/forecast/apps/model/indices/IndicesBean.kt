/*
 * Holds seven mutable fields and converts them to and from an Android Parcel. The Parcel
 * constructor, reached through CREATOR, reads the fields back in exactly the order writeToParcel
 * writes them.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.indices

import android.os.Parcel
import android.os.Parcelable

class IndicesBean() : Parcelable {
    var id = 0
    var isAscending = false
    var epochDateTime: Long = 0
    var value = 0f
    var category: String? = null
    var categoryValue = 0
    var text: String? = null

    /**
     * Reads must follow writeToParcel's order field for field. Reordering, adding or dropping a
     * field on only one side shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        // The boolean is stored as one byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        isAscending = parcel.readByte().toInt() != 0
        epochDateTime = parcel.readLong()
        value = parcel.readFloat()
        category = parcel.readString()
        categoryValue = parcel.readInt()
        text = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeByte(if (isAscending) 1.toByte() else 0.toByte())
        parcel.writeLong(epochDateTime)
        parcel.writeFloat(value)
        parcel.writeString(category)
        parcel.writeInt(categoryValue)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndicesBean> = object : Parcelable.Creator<IndicesBean> {
            override fun createFromParcel(parcel: Parcel): IndicesBean {
                return IndicesBean(parcel)
            }

            override fun newArray(size: Int): Array<IndicesBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
