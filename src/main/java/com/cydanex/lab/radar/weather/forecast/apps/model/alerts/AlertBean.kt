/*
 * Carries one weather alert, with its description, affected areas and color, across Android Parcel
 * boundaries. Except Color, which also has an empty constructor, each class here is built only
 * from a Parcel through its CREATOR, whose createFromParcel calls a constructor that reads fields
 * in exactly the order writeToParcel writes them, so a round trip restores the same values.
 * AlertBean nests a DescriptionBean, a list of AreaBean (each holding an optional LastActionBean)
 * and a Color, and flattens them for callers through getters such as descriptionString, color and
 * aeraBean.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.alerts

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

class AlertBean : Parcelable {
    /**
     * Fields have no defaults; the Parcel constructor assigns every one, and any nullable field
     * comes back null if it was written null.
     */
    var countryCode: String?
    var alertID: Int
    var description: DescriptionBean?
    var fire: String?
    var priority: Int
    var type: String?
    var source: String?
    var areaBeans: List<AreaBean>?
    var colorBean: Color?

    class DescriptionBean : Parcelable {
        val localized: String?
        val english: String?

        private constructor(`in`: Parcel) {
            // Read order must match writeToParcel: localized first, then english; swapping either
            // side would exchange the two texts.
            localized = `in`.readString()
            english = `in`.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        // Prefers the localized text and falls back to English, so it is null only when both are
        // null.
        val string: String?
            get() = if (localized != null) localized else english

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(localized)
            dest.writeString(english)
        }

        companion object {
            /**
             * Android finds this static field by name when unparceling, which is why it is exposed
             * with JvmField rather than as a companion property.
             */
            @JvmField val CREATOR: Parcelable.Creator<DescriptionBean> = object : Parcelable.Creator<DescriptionBean> {
                override fun createFromParcel(source: Parcel): DescriptionBean {
                    return DescriptionBean(source)
                }

                override fun newArray(size: Int): Array<DescriptionBean?> {
                    return arrayOfNulls<DescriptionBean?>(size)
                }
            }
        }
    }

    class AreaBean : Parcelable {
        val name: String?
        val startTime: String?
        val epochStartTime: Long
        val endTime: String?
        val epochEndTime: Long
        val lastAction: LastActionBean?
        val detail: String?
        val summary: String?

        private constructor(`in`: Parcel) {
            name = `in`.readString()
            startTime = `in`.readString()
            // Epoch times sit as longs between the string fields; this read sequence must mirror
            // writeToParcel exactly or every later field shifts.
            epochStartTime = `in`.readLong()
            endTime = `in`.readString()
            epochEndTime = `in`.readLong()
            // lastAction may be null; writeParcelable records null and readParcelable then returns
            // null, and the class loader lets the nested type be resolved.
            lastAction = `in`.readParcelable(LastActionBean::class.java.getClassLoader())
            detail = `in`.readString()
            summary = `in`.readString()
        }

        override fun describeContents(): Int { return 0 }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(startTime)
            dest.writeLong(epochStartTime)
            dest.writeString(endTime)
            dest.writeLong(epochEndTime)
            // Passes the caller's flags through to the nested LastActionBean.
            dest.writeParcelable(lastAction, flags)
            dest.writeString(detail)
            dest.writeString(summary)
        }

        /**
         * Same two-text layout as DescriptionBean, but without a fallback getter.
         */
        class LastActionBean : Parcelable {
            val localized: String?
            val english: String?

            private constructor(`in`: Parcel) {
                localized = `in`.readString()
                english = `in`.readString()
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(localized)
                dest.writeString(english)
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<LastActionBean> =
                    object : Parcelable.Creator<LastActionBean> {
                        override fun createFromParcel(source: Parcel): LastActionBean {
                            return LastActionBean(source)
                        }

                        override fun newArray(size: Int): Array<LastActionBean?> {
                            return arrayOfNulls<LastActionBean?>(size)
                        }
                    }
            }
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<AreaBean> = object : Parcelable.Creator<AreaBean> {
                override fun createFromParcel(source: Parcel): AreaBean {
                    return AreaBean(source)
                }

                override fun newArray(size: Int): Array<AreaBean?> {
                    return arrayOfNulls<AreaBean?>(size)
                }
            }
        }
    }

    class Color : Parcelable {
        /**
         * Must be assigned before writeToParcel, which otherwise throws on the uninitialized
         * lateinit property.
         */
        lateinit var hex: String

        constructor() {}

        constructor(`in`: Parcel) {
            // A null hex in the Parcel makes this throw rather than leave hex unset.
            this.hex = `in`.readString()!!
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hex)
        }

        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
                override fun createFromParcel(source: Parcel): Color {
                    return Color(source)
                }

                override fun newArray(size: Int): Array<Color?> {
                    return arrayOfNulls<Color?>(size)
                }
            }
        }
    }

    /**
     * Reads nine fields in the order writeToParcel writes them; nested beans come back null when
     * they were written null.
     */
    private constructor(`in`: Parcel) {
        countryCode = `in`.readString()
        alertID = `in`.readInt()
        description = `in`.readParcelable(DescriptionBean::class.java.getClassLoader())
        fire = `in`.readString()
        priority = `in`.readInt()
        type = `in`.readString()
        source = `in`.readString()
        // Rebuilds the area list through AreaBean.CREATOR; a list written as null comes back null,
        // an empty list comes back empty.
        areaBeans = `in`.createTypedArrayList(AreaBean.CREATOR)
        colorBean = `in`.readParcelable(Color::class.java.getClassLoader())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeInt(alertID)
        dest.writeParcelable(description, flags)
        dest.writeString(fire)
        dest.writeInt(priority)
        dest.writeString(type)
        dest.writeString(source)
        dest.writeTypedList(areaBeans)
        dest.writeParcelable(colorBean, flags)
    }

    /**
     * True whenever a description object exists, even if both of its texts are null.
     */
    val isVaild: Boolean
        get() = description != null

    /**
     * Null when no Color was parceled; otherwise its hex string.
     */
    val color: String?
        get() = if (colorBean != null) colorBean!!.hex else null

    /**
     * Only the first area, or null when the list is null or empty; later areas are reachable only
     * through areaBeans.
     */
    val aeraBean: AreaBean?
        get() = if (areaBeans != null) areaBeans!!.firstOrNull() else null

    /**
     * Never null: returns an empty string when there is no description or neither text is set;
     * with localized null and english set, it returns the English text.
     */
    val descriptionString: String
        get() {
            if (description == null || description!!.string == null) return ""

            return description!!.string!!
        }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AlertBean> = object : Parcelable.Creator<AlertBean> {
            override fun createFromParcel(source: Parcel): AlertBean {
                return AlertBean(source)
            }

            override fun newArray(size: Int): Array<AlertBean?> {
                return arrayOfNulls<AlertBean?>(size)
            }
        }
    }
}
