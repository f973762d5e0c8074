/*
 * Converts DewPoint to and from JSON for Moshi. Reading matches each key against a fixed option
 * table and hands its value to a nested Int, Float or String adapter. It also records in a bit
 * mask which keys appeared, and that mask decides between the plain constructor and a cached
 * reflective one that applies defaults. Writing emits all three keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class DewPointJsonAdapter(moshi: Moshi) : JsonAdapter<DewPoint>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is UnitType, 1 is Value and
     * 2 is Unit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf<String>(
        "UnitType", "Value", "Unit"))

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")

    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * The default-argument constructor is found lazily and cached after first use; volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<DewPoint>? = null

    override fun fromJson(reader: JsonReader): DewPoint {
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // All bits start set, and each key read clears its own bit, so a bit still set means that
        // property keeps its default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    unitType = this.intAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    value = this.floatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    unit = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // If all three keys were seen, only bits 0 to 2 are cleared. With only Value present the
        // mask is 0xFFFFFFFD, so the reflective path runs with bits 0 and 2 marking defaults.
        if (mask0 == 0xFFFFFFF8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return DewPoint(unitType = unitType, value = value, unit = unit)
        }
        var localConstructor = this.constructorRef ?: DewPoint::class.java.getDeclaredConstructor(Int::class.javaObjectType, Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
        return localConstructor.newInstance(unitType, value, unit, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: DewPoint?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("UnitType")
        this.intAdapter.toJson(writer, value_.unitType)
        writer.name("Value")
        this.floatAdapter.toJson(writer, value_.value)
        writer.name("Unit")
        this.stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "DewPoint" + ")"
    }
}
