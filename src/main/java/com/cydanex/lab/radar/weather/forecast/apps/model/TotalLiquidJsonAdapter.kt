/*
 * Reads and writes TotalLiquid as JSON through Moshi, delegating the three fields to adapters for
 * Int, Float and String. Parsing records which keys appeared in a bit mask. When all three appear
 * the class is built directly; otherwise the mask goes to Kotlin's defaults constructor.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TotalLiquidJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TotalLiquid>() {
    /**
     * Indices 0, 1 and 2 returned by selectName follow this order: UnitType, Value, Unit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

    /**
     * The boxed object types are requested so that the fields can hold null, matching the nullable
     * Int and Float properties.
     */
    private val unitTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "unitType")

    private val valueAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "value")

    private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "unit")

    @Volatile
    private var constructorRef: Constructor<TotalLiquid>? = null

    override fun fromJson(reader: JsonReader): TotalLiquid {
        reader.beginObject()
        var unitType: Int? = null
        var value: Float? = null
        var unit: String? = null
        // Starts as all ones; seeing UnitType clears bit 0, Value clears bit 1 and Unit clears bit
        // 2.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unitType = unitTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    value = valueAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    unit = unitAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Only a mask equal to -1 with its low three bits cleared means every key was read. For
        // example, JSON with only "Value" leaves mask 0xfffffffd and takes the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            return TotalLiquid(
                    unitType,
                    value,
                    unit
            )
        }
        // Some properties were absent: let the synthetic defaults constructor fill them in.
        val localConstructor: Constructor<TotalLiquid> = this.constructorRef ?:
                TotalLiquid::class.java.getDeclaredConstructor(Int::class.javaObjectType, Float::class.javaObjectType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // Set bits tell the defaults constructor to use each property's default; the final null
        // argument stands for the marker parameter.
        return localConstructor.newInstance(
                unitType,
                value,
                unit,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: TotalLiquid?) {
        // Writing requires a non-null object; all three keys are written in a fixed order whatever
        // their values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TotalLiquid"})"
    }
}
