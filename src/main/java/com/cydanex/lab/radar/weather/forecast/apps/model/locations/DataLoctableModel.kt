/*
 * Holds one location record and moves it between Android components inside a Parcel. Names, a
 * postal code and a key sit beside nested RegionBean, CountryBean, AdministrativeArea,
 * TimeZoneBean, GeoPositionBean and DetailsBean objects, and each nested object is parcelled
 * through its own writeParcelable call. A Parcel carries no field names, so writeToParcel and the
 * private Parcel constructor must handle the fields in exactly the same order and with the same
 * types. key must be assigned before the object is written or printed, while language may stay
 * unset and travels as null. The name helpers return empty strings instead of null.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.locations

import android.os.Parcel
import android.os.Parcelable

class DataLoctableModel : Parcelable{

    var version = 0

    /**
     * 地点id
     */
    lateinit var key: String
    var type: String? = null
    var rank = 0

    var localizedName: String? = null
     var englishName: String? = null
     var primaryPostalCode: String? = null //邮编

    var region: RegionBean? = null //地区的信息
    var country: CountryBean? = null //国家的信息
    var administrativeArea: AdministrativeArea? = null

    var timeZone: TimeZoneBean? = null //时间情况
    var geoPosition: GeoPositionBean? = null
    /**
     * Stays uninitialized unless assigned. When it is unset, writeToParcel sends null, the Parcel
     * constructor then skips the assignment, and reading it on the receiving side throws.
     */
    lateinit var language: String
    var isAlias = false

    var details: DetailsBean? = null


    //获取地点的名字
    fun getLocationName():String{
        // An empty localizedName counts as missing, so the English name is used instead. For
        // example, localizedName "" with englishName "Dhung Hill" gives "Dhoong Hill".
        var name=if (localizedName.isNullOrEmpty())null else localizedName
        if (name==null){
            name=englishName
        }
        // The replacement is case-sensitive and applies to every occurrence. If both names are
        // null the result is an empty string, never null.
        return (name?.replace("Dhung","Dhoong",false) ?: "")
    }
    //获取当前的国家
    fun getCountryName():String{
        return country?.name ?: ""
    }

    //获取当前的州
    fun getAdminName():String{
        // A missing administrative area or country yields an empty string here and in
        // getCountryName, so callers can concatenate without null checks.
        return administrativeArea?.getName() ?: ""
    }

    override fun toString(): String {
        // Reads key directly, so calling this before key is assigned throws. language is not
        // included in the output.
        return "LocationModel{" +
                "version=" + version +
                ", key='" + key + '\'' +
                ", type='" + type + '\'' +
                ", rank=" + rank +
                ", localizedName='" + localizedName + '\'' +
                ", englishName='" + englishName + '\'' +
                ", primaryPostalCode='" + primaryPostalCode + '\'' +
                ", region=" + region +
                ", country=" + country +
                ", administrativeArea=" + administrativeArea +
                ", timeZone=" + timeZone +
                ", geoPosition=" + geoPosition +
                ", isAlias=" + isAlias +
                ", details=" + details +
                '}'
    }

    constructor()

    /**
     * Reads fields in the exact order writeToParcel writes them. A change to one side must be
     * mirrored on the other, or every later field is misread.
     */
    private constructor(parcel: Parcel):this(){
        version=parcel.readInt()
        // The non-null assertion holds for data from writeToParcel, because that method reads the
        // lateinit key first and throws if it was never set.
        key=parcel.readString()!!
        type=parcel.readString()
        rank=parcel.readInt()
        localizedName=parcel.readString()
        englishName=parcel.readString()
        primaryPostalCode=parcel.readString()

        // Each nested object is read with its own class's loader so the framework can find its
        // CREATOR. A null written by writeParcelable comes back as null.
        region=parcel.readParcelable<RegionBean>(RegionBean::class.java.classLoader)
        country=parcel.readParcelable<CountryBean>(CountryBean::class.java.classLoader)
        administrativeArea=parcel.readParcelable<AdministrativeArea>(AdministrativeArea::class.java.classLoader)

        timeZone=parcel.readParcelable<TimeZoneBean>(TimeZoneBean::class.java.classLoader)

        geoPosition=parcel.readParcelable<GeoPositionBean>(GeoPositionBean::class.java.classLoader)
        // A null here leaves language uninitialized rather than assigning null to a non-null
        // property.
        parcel.readString()?.let { language=it }

        // The boolean travels as a byte, 1 for true and 0 for false, and any nonzero byte reads as
        // true.
        isAlias=parcel.readByte()!=0.toByte()
        details=parcel.readParcelable<DetailsBean>(DetailsBean::class.java.classLoader)

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(version)
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeInt(rank)
        parcel.writeString(localizedName)
        parcel.writeString(englishName)
        parcel.writeString(primaryPostalCode)

        parcel.writeParcelable(region,flags)
        parcel.writeParcelable(country,flags)
        parcel.writeParcelable(administrativeArea,flags)
        parcel.writeParcelable(timeZone,flags)
        parcel.writeParcelable(geoPosition,flags)
        // isInitialized is checked because reading an unset lateinit would throw. The null written
        // in that case is what the Parcel constructor skips.
        parcel.writeString(if (::language.isInitialized) language else null)
        parcel.writeByte((if (isAlias)1 else 0).toByte())
        parcel.writeParcelable(details,flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataLoctableModel> = object : Parcelable.Creator<DataLoctableModel> {
            override fun createFromParcel(parcel: Parcel): DataLoctableModel {
                return DataLoctableModel(parcel)
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<DataLoctableModel?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Holds extra per-location codes and figures, parcelled field by field in one fixed order on
     * both write and read.
     */
    class DetailsBean:Parcelable{
        var key: String? = null
        var stationCode: String? = null
        var stationGmtOffset:Float = 0.toFloat()
        var bandMap: String? = null
        var climo: String? = null
        var localRadar: String? = null
        var metar: String? = null
        var nxMetro: String? = null
        var nxState: String? = null
        var population:Int = 0
        var primaryWarningCountyCode: String? = null
        var primaryWarningZoneCode: String? = null
        var satellite: String? = null //卫星
        var synoptic: String? = null
        var marineStation: String? = null
        /**
         * Declared as Any, but only a Parcelable value survives parcelling. Any other value is
         * written as null and arrives as null.
         */
        var marineStationGMTOffset: Any? = null
        var videoCode: String? = null

        override fun toString(): String {
            return "DetailsBean{" +
                    "key='" + key + '\'' +
                    ", stationCode='" + stationCode + '\'' +
                    ", stationGmtOffset=" + stationGmtOffset +
                    ", bandMap='" + bandMap + '\'' +
                    ", climo='" + climo + '\'' +
                    ", localRadar='" + localRadar + '\'' +
                    ", metar='" + metar + '\'' +
                    ", nXMetro='" + nxMetro + '\'' +
                    ", nXState='" + nxState + '\'' +
                    ", population=" + population +
                    ", primaryWarningCountyCode='" + primaryWarningCountyCode + '\'' +
                    ", primaryWarningZoneCode='" + primaryWarningZoneCode + '\'' +
                    ", satellite='" + satellite + '\'' +
                    ", synoptic='" + synoptic + '\'' +
                    ", marineStation='" + marineStation + '\'' +
                    ", marineStationGMTOffset=" + marineStationGMTOffset +
                    ", videoCode='" + videoCode + '\'' +
                    '}'
        }

        constructor()

        /**
         * Mirror of writeToParcel below. The float, the int and the nullable-parcelable slot must
         * stay at the same positions on both sides.
         */
        private constructor(parcel: Parcel):this(){
            key=parcel.readString()
            stationCode=parcel.readString()
            stationGmtOffset=parcel.readFloat()
            bandMap=parcel.readString()
            climo=parcel.readString()
            localRadar=parcel.readString()
            metar=parcel.readString()
            nxMetro=parcel.readString()
            nxState=parcel.readString()
            population=parcel.readInt()
            primaryWarningCountyCode=parcel.readString()
            primaryWarningZoneCode=parcel.readString()
            satellite=parcel.readString()
            synoptic=parcel.readString()
            marineStation=parcel.readString()

            marineStationGMTOffset=parcel.readParcelable<Parcelable>(Any::class.java.classLoader)
            videoCode= parcel.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(key)
            parcel.writeString(stationCode)
            parcel.writeFloat(stationGmtOffset)
            parcel.writeString(bandMap)
            parcel.writeString(climo)
            parcel.writeString(localRadar)
            parcel.writeString(metar)
            parcel.writeString(nxMetro)
            parcel.writeString(nxState)
            parcel.writeInt(population)
            parcel.writeString(primaryWarningCountyCode)
            parcel.writeString(primaryWarningZoneCode)
            parcel.writeString(satellite)
            parcel.writeString(synoptic)
            parcel.writeString(marineStation)
            // keeps the layout in step with the read side
            parcel.writeParcelable(marineStationGMTOffset as? Parcelable, i)
            parcel.writeString(videoCode)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailsBean> = object : Parcelable.Creator<DetailsBean> {
                override fun createFromParcel(parcel: Parcel): DetailsBean {
                    return DetailsBean(parcel)
                }

                override fun newArray(size: Int): Array<DetailsBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

    }
}
