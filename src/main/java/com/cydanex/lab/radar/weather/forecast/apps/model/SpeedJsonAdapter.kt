/*
 * Converts Speed to and from a JSON object keyed "UnitType", "Value" and "Unit", using an adapter
 * for each field from the supplied Moshi. fromJson skips unknown keys and notes in a mask which of
 * the three keys appeared. It builds Speed directly when all three did, or through a cached
 * reflective defaults constructor when any is missing. toJson writes the three keys in a fixed
 * order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SpeedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Speed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

  private val unitTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unitType")

  private val valueAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  /**
   * Looked up only on the first read that has a missing key; volatile so that the stored reference
   * is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<Speed>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Speed").append(')') }

  override fun fromJson(reader: JsonReader): Speed {
    var unitType: Int? = null
    var value: Float? = null
    var unit: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // A key that is not in options is dropped together with its whole value, including any
          // nested object or array.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          unitType = unitTypeAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          value = valueAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          unit = unitAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Each key present clears bit 1, 2 or 4 of the starting -1, so -8 means no key is missing.
    if (mask0 == -8) {
      return Speed(
        unitType = unitType,
        value = value,
        unit = unit
      )
    } else {
      // Bits still set in the mask select the default value for that parameter.
      @Suppress("UNCHECKED_CAST") var localConstructorRef =
          this.constructorRef
      if (localConstructorRef == null) {
        localConstructorRef =
            Speed::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // If only "Unit" is missing, the mask is -5 with bit 4 set, so the constructor uses Speed's
      // default of null for unit.
      return localConstructorRef.newInstance(
          unitType,
          value,
          unit,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Speed?) {
    // A null Speed is rejected rather than written as a JSON null.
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
}
