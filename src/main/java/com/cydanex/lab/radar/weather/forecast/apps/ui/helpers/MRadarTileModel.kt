/*
 * Android Parcelable holders for a nested forecast tree, one class inside another. MRadarTileModel
 * holds one SeriesInfoBean, which holds six FcstBean values. Each FcstBean holds a BbBean, two
 * zoom ints and a list of SeriesBean entries. BbBean holds two beans with string lat and lng
 * fields. Each class writes its fields to the Parcel in a fixed order, and its Parcel constructor
 * reads them back in that same order, so the two methods must be changed together.
 */
package com.cydanex.lab.radar.weather.forecast.apps.ui.helpers

import android.os.Parcel
import android.os.Parcelable

/**
 * The empty primary constructor leaves seriesInfo null, and the Parcel constructor chains to it
 * before filling the field.
 */
class MRadarTileModel() : Parcelable {
    var seriesInfo: SeriesInfoBean? = null

    constructor(parcel: Parcel) : this() {
        // writeParcelable stores the class name ahead of the object's fields, so the classloader
        // passed here must be able to resolve SeriesInfoBean when it is read back.
        seriesInfo = parcel.readParcelable(SeriesInfoBean::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Passing flags through lets the nested writeToParcel calls see the same flags as the
        // outer call.
        parcel.writeParcelable(seriesInfo, flags)
    }

    /**
     * Returning 0 declares that no special objects, such as file descriptors, are in the flattened
     * data.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that Android looks up when it
     * rebuilds this class from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MRadarTileModel> {
        override fun createFromParcel(parcel: Parcel): MRadarTileModel {
            return MRadarTileModel(parcel)
        }

        override fun newArray(size: Int): Array<MRadarTileModel?> {
            // The array comes back with every slot null, and the caller fills it.
            return arrayOfNulls(size)
        }
    }

    class SeriesInfoBean() : Parcelable {
        var cloudsFcst: FcstBean? = null
        var dewpointFcst: FcstBean? = null
        var radarFcst: FcstBean? = null
        var tempFcst: FcstBean? = null
        var uvFcst: FcstBean? = null
        var windSpeedFcst: FcstBean? = null

        constructor(parcel: Parcel) : this() {
            // These six reads must follow the order of the writes in writeToParcel. All six fields
            // share one type, so a swapped pair would load, say, the dewpoint data into cloudsFcst
            // without any error.
            cloudsFcst = parcel.readParcelable(FcstBean::class.java.classLoader)
            dewpointFcst = parcel.readParcelable(FcstBean::class.java.classLoader)
            radarFcst = parcel.readParcelable(FcstBean::class.java.classLoader)
            tempFcst = parcel.readParcelable(FcstBean::class.java.classLoader)
            uvFcst = parcel.readParcelable(FcstBean::class.java.classLoader)
            windSpeedFcst = parcel.readParcelable(FcstBean::class.java.classLoader)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(cloudsFcst, flags)
            parcel.writeParcelable(dewpointFcst, flags)
            parcel.writeParcelable(radarFcst, flags)
            parcel.writeParcelable(tempFcst, flags)
            parcel.writeParcelable(uvFcst, flags)
            parcel.writeParcelable(windSpeedFcst, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SeriesInfoBean> {
            override fun createFromParcel(parcel: Parcel): SeriesInfoBean {
                return SeriesInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<SeriesInfoBean?> {
                return arrayOfNulls(size)
            }
        }

        class FcstBean() : Parcelable {
            var bb: BbBean? = null
            /**
             * Both zoom ints default to 0 on an empty instance and are written even when bb and
             * series are null.
             */
            var maxZoom = 0
            var nativeZoom = 0
            var series: List<SeriesBean>? = null

            constructor(parcel: Parcel) : this() {
                bb = parcel.readParcelable(BbBean::class.java.classLoader)
                maxZoom = parcel.readInt()
                nativeZoom = parcel.readInt()
                // The SeriesBean companion acts as the element creator. A null list written by
                // writeTypedList reads back as null here, not as an empty list.
                series = parcel.createTypedArrayList(SeriesBean)
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeParcelable(bb, flags)
                parcel.writeInt(maxZoom)
                parcel.writeInt(nativeZoom)
                // writeTypedList writes the list size and then each element's fields, without
                // class names, so reading needs the explicit creator used in the constructor.
                parcel.writeTypedList(series)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<FcstBean> {
                override fun createFromParcel(parcel: Parcel): FcstBean {
                    return FcstBean(parcel)
                }

                override fun newArray(size: Int): Array<FcstBean?> {
                    return arrayOfNulls(size)
                }
            }

            class BbBean() : Parcelable {
                var br: BrBean? = null
                var tl: TlBean? = null

                constructor(parcel: Parcel) : this() {
                    // br is read before tl, matching the order of the writes below.
                    br = parcel.readParcelable(BrBean::class.java.classLoader)
                    tl = parcel.readParcelable(TlBean::class.java.classLoader)
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeParcelable(br, flags)
                    parcel.writeParcelable(tl, flags)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<BbBean> {
                    override fun createFromParcel(parcel: Parcel): BbBean {
                        return BbBean(parcel)
                    }

                    override fun newArray(size: Int): Array<BbBean?> {
                        return arrayOfNulls(size)
                    }
                }

                class BrBean() : Parcelable {
                    var lat: String? = null
                    var lng: String? = null

                    constructor(parcel: Parcel) : this() {
                        // readString gives back null for a string written as null, so unset
                        // coordinates survive the round trip. Values are kept as text and never
                        // parsed into numbers.
                        lat = parcel.readString()
                        lng = parcel.readString()
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(lat)
                        parcel.writeString(lng)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<BrBean> {
                        override fun createFromParcel(parcel: Parcel): BrBean {
                            return BrBean(parcel)
                        }

                        override fun newArray(size: Int): Array<BrBean?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                class TlBean() : Parcelable {
                    var lat: String? = null
                    var lng: String? = null

                    constructor(parcel: Parcel) : this() {
                        // The layout is the same as BrBean's; only the class type tells the two
                        // apart.
                        lat = parcel.readString()
                        lng = parcel.readString()
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(lat)
                        parcel.writeString(lng)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<TlBean> {
                        override fun createFromParcel(parcel: Parcel): TlBean {
                            return TlBean(parcel)
                        }

                        override fun newArray(size: Int): Array<TlBean?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            class SeriesBean() : Parcelable {
                /**
                 * ts is written before fts, and the constructor reads it first for the same
                 * reason.
                 */
                var ts = 0
                var fts: List<Int>? = null

                constructor(parcel: Parcel) : this() {
                    ts = parcel.readInt()
                    // A null array stays null. A written list such as [3, 5] is stored as length 2
                    // followed by 3 and 5, and toList rebuilds it as a new List.
                    fts = parcel.createIntArray()?.toList()
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(ts)
                    // toIntArray turns the List into a primitive array because Parcel has no
                    // direct write for a List of Int. A null fts reaches writeIntArray as null
                    // through the safe call.
                    parcel.writeIntArray(fts?.toIntArray())
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SeriesBean> {
                    override fun createFromParcel(parcel: Parcel): SeriesBean {
                        return SeriesBean(parcel)
                    }

                    override fun newArray(size: Int): Array<SeriesBean?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
