/*
 * Converts Metric objects to and from a JSON object with the keys UnitType, Value and Unit, and
 * passes each value to a Moshi adapter that init builds once. fromJson records which keys appeared
 * in a bit mask. When all three were read, it calls Metric's plain constructor. Otherwise it calls
 * Kotlin's default-argument constructor, so absent keys take Metric's declared defaults. toJson
 * writes all three names in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION_ERROR")
class MetricJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Metric>() {
    /**
     * selectName returns a name's position in this list, so this order must match the 0, 1 and 2
     * branches in fromJson; a name not in the list gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("UnitType", "Value", "Unit")
    private val unitTypeAdapter: JsonAdapter<Int?>
    private val valueAdapter: JsonAdapter<Float?>
    private val unitAdapter: JsonAdapter<String?>
    /**
     * This caches the default-argument constructor, looked up on first need. Two threads may both
     * do the lookup, and either one stores a usable reference.
     */
    @Volatile
    private var constructorRef: Constructor<Metric>? = null

    override fun fromJson(reader: JsonReader): Metric {
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // Bits 0 to 2 start set, and each is cleared when its key is read, even if the value is
        // JSON null. A repeated key overwrites the earlier value and clears the same bit again.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unitType = unitTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    unit = unitAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffff8 only when all three keys were present. For {"Value": 3.5} the
        // mask is 0xfffffffd, with bits 0 and 2 still set. The else branch passes that mask on,
        // and the constructor then supplies defaults for unitType and unit.
        if (mask0 == 0xfffffff8.toInt()) {
            return Metric(
                unitType = unitType,
                value = value,
                unit = unit
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                localConstructor = Metric::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Float::class.javaObjectType,
                    String::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).apply {
                    this@MetricJsonAdapter.constructorRef = this
                }
            }
            return localConstructor.newInstance(
                unitType,
                value,
                unit,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Metric?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("UnitType")
        unitTypeAdapter.toJson(writer, value.unitType)
        writer.name("Value")
        valueAdapter.toJson(writer, value.value)
        writer.name("Unit")
        unitAdapter.toJson(writer, value.unit)
        writer.endObject()
    }

    /**
     * Capacity 28 is the exact length: 21 for the prefix, 6 for the name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Metric").append(')')
    }

    init {
        val unitTypeAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unitType")
        this.unitTypeAdapter = unitTypeAdapter
        val valueAdapter = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "value")
        this.valueAdapter = valueAdapter
        val unitAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "unit")
        this.unitAdapter = unitAdapter
    }
}
