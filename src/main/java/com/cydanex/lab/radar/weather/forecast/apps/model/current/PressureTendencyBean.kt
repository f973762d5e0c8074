/*
 * Carries a pressure tendency as a localized text and a code, and round-trips both through an
 * Android Parcel via CREATOR and the private Parcel constructor.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.current

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class PressureTendencyBean : Parcelable {
    var localizedText: String? = null
    var code: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(localizedText)
        dest.writeString(code)
    }

    constructor() {}
    private constructor(`in`: Parcel) {
        // Strings come back in the order writeToParcel wrote them, text first and then code. A
        // null value is written and read back as null.
        localizedText = `in`.readString()
        code = `in`.readString()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PressureTendencyBean> =
            object : Parcelable.Creator<PressureTendencyBean> {
                override fun createFromParcel(source: Parcel): PressureTendencyBean {
                    return PressureTendencyBean(source)
                }

                override fun newArray(size: Int): Array<PressureTendencyBean?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
