/*
 * Converts Visibility objects to and from JSON objects keyed UnitType, Value and Unit, passing
 * each value to a nullable Int, Float or String adapter obtained from the supplied Moshi. fromJson
 * accepts the keys in any order, skips unknown ones and records in a bitmask which known keys
 * appeared. When all three appeared it calls the primary constructor directly; otherwise it uses a
 * reflectively looked-up constructor that fills the absent fields with their defaults. toJson
 * always writes the three keys in one fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VisibilityJsonAdapter(moshi: Moshi) : JsonAdapter<Visibility>() {
    /**
     * Positions in this list are the indexes selectName returns, so any reordering must be matched
     * by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "value")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * Looked up on the first partial object and reused after that; volatile so a lookup made on
     * one thread is visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Visibility>? = null

    override fun fromJson(reader: JsonReader): Visibility {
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
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all three low bits of -1 leaves ...11111000, which is -8. With Unit absent, the
        // mask stays at -4 and the reflective path runs instead.
        if (mask0 == -8) {
            return Visibility(unitType = unitType, value = value, unit = unit)
        }
        // Missing fields take their defaults through the synthetic default-arguments constructor.
        val localConstructor = constructorRef ?: Visibility::class.java.getDeclaredConstructor(
            Int::class.javaObjectType, Float::class.javaObjectType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(unitType, value, unit, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Visibility?) {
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
        return "GeneratedJsonAdapter(Visibility)"
    }

}
