/*
 * Reads and writes Ice as a JSON object with keys UnitType, Value and Unit, handing each key to a
 * Moshi adapter built once per instance. fromJson accepts the keys in any order and builds the Ice
 * only after the object closes, while toJson writes all three keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Ice>() {
    /**
     * The positions here must match the when branches in fromJson: UnitType is 0, Value is 1 and
     * Unit is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

    /**
     * Boxed Integer is requested so that a JSON null reads as null.
     */
    private val unitTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "unitType",
        )

    private val valueAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "value",
        )

    private val unitAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "unit",
        )

    override fun fromJson(reader: JsonReader): Ice {
        // Keys absent from the JSON leave these null, and a repeated key keeps its last value.
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> unitType = unitTypeAdapter.fromJson(reader)

                1 -> value = valueAdapter.fromJson(reader)

                2 -> unit = unitAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Ice(
            unitType = unitType,
            value = value,
            unit = unit,
        )
    }

    override fun toJson(writer: JsonWriter, value: Ice?) {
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
     * A capacity of 25 is exactly the text length: 21 for the prefix, 3 for Ice and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(25) {
        append("GeneratedJsonAdapter(").append("Ice").append(')')
    }
}
