/*
 * Converts Direction to and from JSON for Moshi. fromJson matches each key by index against a
 * fixed option table, hands values to a shared String adapter or a Float adapter, and skips
 * unknown keys. It tracks seen keys in a bit mask that picks the plain constructor or a cached
 * reflective default-argument one. toJson writes all three keys in order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DirectionJsonAdapter(moshi: Moshi) : JsonAdapter<Direction>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>(
        "English", "Degrees", "Localized"))

    /**
     * Shared by English and Localized, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "english")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "degrees")

    @Volatile
    private var constructorRef: Constructor<Direction>? = null

    override fun fromJson(reader: JsonReader): Direction {
        var english: String? = null
        var degrees: Float? = null
        var localized: String? = null
        // Bit 0 is English, bit 1 is Degrees and bit 2 is Localized; a bit still set after the
        // loop means that key was absent.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    english = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    degrees = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    localized = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Direction(english = english, degrees = degrees, localized = localized)
        }
        // Reflective path for missing keys: it looks up the constructor taking the three values,
        // the mask and a marker, and stores it for later calls. It passes the mask so absent
        // properties get their defaults.
        var localConstructor = this.constructorRef ?: Direction::class.java.getDeclaredConstructor(String::class.java, Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        return localConstructor.newInstance(english, degrees, localized, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Direction?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("English")
        this.stringAdapter.toJson(writer, value_.english)
        writer.name("Degrees")
        this.floatAdapter.toJson(writer, value_.degrees)
        writer.name("Localized")
        this.stringAdapter.toJson(writer, value_.localized)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "Direction" + ")"
    }
}
