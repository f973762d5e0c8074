/*
 * Converts Temperature values to and from JSON for Moshi. A three-bit mask of the keys seen
 * decides between Temperature's plain constructor and its default-arguments constructor. Unknown
 * keys are skipped, and toJson writes UnitType, Value and Unit in that order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * {"Value":1.11,"Unit":"C","UnitType":17},
 */
class TemperatureJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Temperature>() {
    /**
     * The order here fixes the case number and bit for each key: UnitType 0, Value 1, Unit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unitType")
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "value")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "unit")
    @Volatile
    private var constructorRef: Constructor<Temperature>? = null
    override fun fromJson(reader: JsonReader): Temperature {
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // Example: {"Value":1.11,"Unit":"C"} clears bits 1 and 2, ending at 0xfffffff9; bit 0
        // stays set, so unitType takes its default through the reflective path.
        var flags = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unitType = intAdapter.fromJson(reader)
                    flags = flags and 0xfffffffe.toInt()
                }
                1 -> {
                    value = floatAdapter.fromJson(reader)
                    flags = flags and 0xfffffffd.toInt()
                }
                2 -> {
                    unit = stringAdapter.fromJson(reader)
                    flags = flags and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 has exactly the low three bits cleared, so all three keys were read, nulls
        // included.
        return if (flags == 0xfffffff8.toInt()) {
            Temperature(unitType, value, unit)
        } else {
            // The types match Temperature's parameters followed by the int mask and Kotlin's
            // marker type; the constructor is found once and then cached.
            val localConstructor = this.constructorRef ?: Temperature::class.java.getDeclaredConstructor(Int::class.javaObjectType, Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(unitType, value, unit, flags, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Temperature?) {
        // Null cannot be written directly; wrap the adapter with nullSafe to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UnitType")
        intAdapter.toJson(writer, value_.unitType)
        writer.name("Value")
        floatAdapter.toJson(writer, value_.value)
        writer.name("Unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Temperature)"
    }
}
