/*
 * Holds a wind reading as a direction bean and a speed bean carrying metric and imperial values,
 * and derives display figures from them. The speed getters read the metric km/h or the imperial
 * value and fall back to 0 when any link in the chain is null. Knots and metres per second are
 * computed from the km/h figure and rounded to one decimal place. The object travels between
 * Android components as a Parcelable, which writes and reads its two fields in the same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import kotlin.jvm.JvmField
import app.accuweather.PressureUnitConverter

class WindBean : Parcelable {
    //{"Direction":{"Degrees":95,"Localized":"E","English":"E"},"Speed":{"Metric":{"Value":3.6,"Unit":"km/h","UnitType":7},"Imperial":{"Value":2.2,"Unit":"mi/h","UnitType":9}}}

    var direction: DirectionBean? = null
    var speed: UnitBeans? = null

    override fun toString(): String {
        return "WindBean{" +
                "direction=" + direction +
                ", speed=" + speed +
                '}'
    }

    val speedByKmh: Float
        /**
         * km/h
         */
        get() {
            // Each link is checked before the !! reads, so a partial reading yields 0 instead of
            // throwing.
            if (speed != null
                && speed!!.metric != null
                && speed!!.metric!!.value != null
            ) {
                return speed!!.metric!!.value!!.toFloat()
            }
            return 0f
        }
    val speedByMph: Float
        /**
         * mi/h
         */
        get() {
            if (speed != null
                && speed!!.imperial != null
                && speed!!.imperial!!.value != null
            ) {
                return speed!!.imperial!!.value!!.toFloat()
            }
            return 0f
        }
    val speedByKt: Float
        /**
         * kt  1节等于每小时1海里(1.852千米)
         */
        get() {
            PressureUnitConverter.kmh2kt(speedByKmh)
            // For 3.6 km/h, 3.6 / 1.852 ≈ 1.944, which rounds half up to 1.9 kt.
            val v = BigDecimal((speedByKmh / 1.852f).toDouble()).setScale(1, BigDecimal.ROUND_HALF_UP)
            return v.toFloat()
        }
    val speedByMs: Float
        /**
         * m/s 米/秒
         */
        get() {
            // Dividing the Float by the Double 3.6 yields a Double; for example, 10 km/h gives
            // 2.777… and rounds to 2.8 m/s.
            val v = BigDecimal(speedByKmh / 3.6).setScale(1, BigDecimal.ROUND_HALF_UP)
            return v.toFloat()
        }

    /**
     * Prefers the localized name, then the English one, and returns an empty string when neither
     * is set or there is no direction.
     */
    fun getDirectionName(): String {
        return if (direction != null) {
            if (direction!!.localized != null) {
                direction!!.localized!!
            } else {
                if (direction!!.english != null) {
                    direction!!.english!!
                } else ""
            }
        } else ""
    }

    fun getDirectionValue(): Int {
        // Unlike getDirectionName, this has no guard: it throws a NullPointerException when
        // direction is null.
        return direction!!.degrees
    }

    constructor() {}
    private constructor(`in`: Parcel) {
        direction = `in`.readParcelable(DirectionBean::class.java.classLoader)
        speed = `in`.readParcelable(UnitBeans::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(direction, flags)
        dest.writeParcelable(speed, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WindBean> = object : Parcelable.Creator<WindBean> {
            override fun createFromParcel(source: Parcel): WindBean {
                return WindBean(source)
            }

            override fun newArray(size: Int): Array<WindBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
