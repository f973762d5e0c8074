/*
 * Converts between JSON objects keyed UnitType, Value and Unit and RealFeelTemperature, whose
 * three nullable properties default to null. A nested adapter from the supplied Moshi instance
 * reads and writes each value. fromJson records the keys it sees in a bitmask and uses that mask
 * to choose between the plain constructor and a cached reflective one. toJson rejects a null
 * instance and writes all three keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Сгенерированный JsonAdapter для [RealFeelTemperature].
 */
class RealFeelTemperatureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RealFeelTemperature>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "UnitType",
        "Value",
        "Unit",
    )

    /**
     * The boxed Int and Float classes are requested so that the nested adapters can return null
     * for these nullable properties.
     */
    private val unitTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")
    private val valueAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "value")
    private val unitAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    override fun toString(): String = "GeneratedJsonAdapter(RealFeelTemperature)"

    /**
     * This is filled lazily on the first object that lacks a key. If two first calls run at once,
     * each may look up the constructor, and the last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<RealFeelTemperature>? = null

    override fun fromJson(reader: JsonReader): RealFeelTemperature {
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key that is not in options. That key and its whole value
            // are skipped, so extra fields are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    unitType = unitTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    unit = unitAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask == -8) {
            return RealFeelTemperature(unitType, value, unit)
        }

        // Некоторые поля отсутствуют в JSON — нужно использовать конструктор
        // с DefaultConstructorMarker для подстановки значений по умолчанию.
        val localConstructor = constructorRef ?: RealFeelTemperature::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Float::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }

        // The mask goes into the synthetic int parameter and null goes into the marker slot. For
        // example, JSON with only Unit gives a mask of -1 and not 4 = -5, so bits 1 and 2 stay set
        // and unitType and value take their null defaults.
        return localConstructor.newInstance(unitType, value, unit, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RealFeelTemperature?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("UnitType")
        unitTypeAdapter.toJson(writer, value_.unitType)
        writer.name("Value")
        valueAdapter.toJson(writer, value_.value)
        writer.name("Unit")
        unitAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
