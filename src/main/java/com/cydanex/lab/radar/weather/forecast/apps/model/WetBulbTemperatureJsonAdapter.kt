/*
 * Serializes WetBulbTemperature to and from a JSON object with the keys UnitType, Value and Unit,
 * passing each value to a nullable Int, Float or String adapter built from the given Moshi.
 * Reading clears one bit of a mask for each key found and ignores unrecognised names. A fully
 * populated object goes straight to the primary constructor, while a partial one is built through
 * a cached synthetic constructor that takes the mask and applies defaults. Writing emits the three
 * keys in the same fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WetBulbTemperatureJsonAdapter(moshi: Moshi) : JsonAdapter<WetBulbTemperature>() {
    private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    @Volatile
    private var constructorRef: Constructor<WetBulbTemperature>? = null

    override fun fromJson(reader: JsonReader): WetBulbTemperature {
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // Each cleared bit marks a field that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unitType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    value = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    // Both the unrecognised name and its whole value, including any nested object
                    // or array, must be consumed before hasNext can move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask0 == -8) {
            return WetBulbTemperature(unitType = unitType, value = value, unit = unit)
        }
        // Missing fields take their defaults through the synthetic default-arguments constructor.
        val localConstructor = constructorRef ?: WetBulbTemperature::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Float::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing arguments are the mask, whose set bits name the parameters to default, and
        // the null marker that selects the synthetic constructor. For example, when only Value is
        // present the mask is -3.
        return localConstructor.newInstance(unitType, value, unit, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: WetBulbTemperature?) {
        // A null object is rejected rather than written as JSON null, so callers that need null
        // output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UnitType")
        nullableIntAdapter.toJson(writer, value.unitType)
        writer.name("Value")
        nullableFloatAdapter.toJson(writer, value.value)
        writer.name("Unit")
        nullableStringAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WetBulbTemperature)"
    }

}
