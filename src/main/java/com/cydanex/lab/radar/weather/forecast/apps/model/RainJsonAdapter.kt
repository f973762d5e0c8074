/*
 * Reads and writes a Rain JSON object with the keys UnitType, Value and Unit, and hands each value
 * to a nested adapter taken from the Moshi instance. While reading, fromJson records in a bitmask
 * which keys it has seen. When all three keys appear, it calls the primary constructor directly.
 * Otherwise it looks up the synthetic defaults constructor once, caches it in constructorRef and
 * passes it the mask. toJson always writes the three keys in the same order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Сгенерированный JsonAdapter для [Rain].
 */
class RainJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rain>() {

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "UnitType",
        "Value",
        "Unit",
    )

    private val unitTypeAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")
    private val valueAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "value")
    private val unitAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    override fun toString(): String = "GeneratedJsonAdapter(Rain)"

    @Volatile
    private var constructorRef: Constructor<Rain>? = null

    override fun fromJson(reader: JsonReader): Rain {
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // Every bit starts set, and each key that is found clears its own bit (UnitType 1, Value
        // 2, Unit 4). A repeated key overwrites the earlier value but leaves the mask as it was.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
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

        // -1 with bits 1, 2 and 4 cleared is -8, so this holds only when all three keys were read.
        // For example, JSON with only Value gives -1 and not 2 = -3, which goes to the reflective
        // path below.
        if (mask == -8) {
            return Rain(unitType, value, unit)
        }

        val localConstructor = constructorRef ?: Rain::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Float::class.javaObjectType,
            String::class.java,
            Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java,
        ).also { constructorRef = it }

        return localConstructor.newInstance(unitType, value, unit, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Rain?) {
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
