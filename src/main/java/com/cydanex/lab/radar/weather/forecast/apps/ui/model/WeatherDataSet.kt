/*
 * Bundles current conditions, an hourly list, daily details and location data into one Parcelable
 * so that the whole set can travel through an Intent or Bundle. writeToParcel writes the four
 * fields in declaration order, and the Parcel constructor must read them back in that same order.
 * Adding or reordering a field means changing both in step.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.cydanex.lab.radar.weather.forecast.apps.model.current.DataConditionModel
import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DataDayDetaiModel
import com.cydanex.lab.radar.weather.forecast.apps.model.forecast.DataHourListModel
import com.cydanex.lab.radar.weather.forecast.apps.model.locations.DataLoctableModel

data class WeatherDataSet(
    val current: DataConditionModel?,
    val hourly: List<DataHourListModel>?,
    val daily: DataDayDetaiModel?,
    val locationBean: DataLoctableModel?
): Parcelable {
    /**
     * Each nested object is read with its own class's loader. The hourly list is rebuilt with
     * DataHourListModel.CREATOR to match the writeTypedList call.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(DataConditionModel::class.java.classLoader),
        parcel.createTypedArrayList(DataHourListModel.CREATOR),
        parcel.readParcelable(DataDayDetaiModel::class.java.classLoader),
        parcel.readParcelable(DataLoctableModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(current, 0)
        // A null list is written as a marker that createTypedArrayList reads back as null.
        parcel.writeTypedList(hourly)
        parcel.writeParcelable(daily, 0)
        parcel.writeParcelable(locationBean, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherDataSet> = object : Parcelable.Creator<WeatherDataSet> {
            // Android calls this to rebuild an instance from a parcel through the Parcel
            // constructor.
            override fun createFromParcel(parcel: Parcel): WeatherDataSet {
                return WeatherDataSet(parcel)
            }

            // Array slots start null and are filled by the caller.
            override fun newArray(size: Int): Array<WeatherDataSet?> {
                return arrayOfNulls(size)
            }
        }
    }

}
