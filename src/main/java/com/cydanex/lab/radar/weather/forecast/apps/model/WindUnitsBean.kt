/*
 * Holds a wind speed and direction that can be passed between Android components as a Parcelable,
 * and derives display values from them. It gives a direction name and degrees, and takes the speed
 * as km/h to convert it to m/s, knots and mph, each rounded to one decimal.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode

class WindUnitsBean() :Parcelable{

    var speed: UnitValueBean? = null
    var direction: DirectionBean? = null

    fun getDirectionName(): String {
        direction?.let{
            return it.localized ?: it.english ?: ""
        }
        return ""
    }

    fun getDirectionValue(): Int {
        return direction?.degrees ?: 0
    }

    fun getSpeedByKmh(): Float {
        return speed?.value?.toFloatOrNull()?: 0f
    }

    fun getSpeedByMs(): Float {
        // Example: 10 km/h / 3.6 = 2.777… rounds HALF_UP to 2.8. A missing or unparsable value
        // becomes 0 in getSpeedByKmh, so the result is 0.0.
        return BigDecimal(getSpeedByKmh()/3.6).setScale(1, RoundingMode.HALF_UP).toFloat()
    }

    fun getSpeedByKt(): Float {
        // toFloat throws on text that is not a number, and the catch turns that into 0. Example:
        // 18.52 / 1.852 gives 10.0.
        try {
            return speed?.value?.toFloat()?.let {
                BigDecimal((it / 1.852f).toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
            }?: 0f
        }catch (_:Exception){
            return 0f
        }
    }

    fun getSpeedByMph(): Float {
        try {
            return speed?.value?.toFloat()?.let {
                BigDecimal((it / 1.609344f).toDouble()).setScale(1, RoundingMode.HALF_UP).toFloat()
            }?: 0f
        }catch (_:Exception){
            return 0f
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Speed is written before direction, and the private Parcel constructor must read them back in
     * that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(speed, flags)
        dest.writeParcelable(direction, flags)
    }

    private constructor(parcel: Parcel) : this() {
        speed = parcel.readParcelable(UnitValueBean::class.java.classLoader)
        direction = parcel.readParcelable(DirectionBean::class.java.classLoader)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindUnitsBean> = object : Parcelable.Creator<WindUnitsBean> {
            override fun createFromParcel(source: Parcel): WindUnitsBean {
                return WindUnitsBean(source)
            }

            override fun newArray(size: Int): Array<WindUnitsBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
