/*
 * Reads and writes Snow as a JSON object with keys "UnitType", "Value" and "Unit", handing each
 * value to an adapter taken from the Moshi instance. Reading records absent keys in a bit mask. If
 * no key is absent, Snow's constructor is called directly; otherwise a constructor found by
 * reflection applies Snow's defaults to the absent ones.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SnowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Snow>() {
  /**
   * selectName gives the key's index in this order (0, 1, 2), or -1 for any other key, and the
   * when branches below rely on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

  private val unitTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "unitType")

  private val valueAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  @Volatile
  private var constructorRef: Constructor<Snow>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Snow").append(')') }

  override fun fromJson(reader: JsonReader): Snow {
    var unitType: Int? = null
    var value: Float? = null
    var unit: String? = null
    // The mask starts with all bits set and each key read clears its own bit, so a bit left set
    // marks an absent key. An explicit JSON null still counts as present and passes null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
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
    // -1 with bits 1, 2 and 4 cleared is -8, which means all three keys were read.
    if (mask0 == -8) {
      return Snow(
        unitType = unitType,
        value = value,
        unit = unit
      )
    } else {
      // Bits still set in the mask select the default value for that parameter.
      @Suppress("UNCHECKED_CAST") var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        localConstructorRef =
            Snow::class.java.getDeclaredConstructor(Int::class.javaObjectType,
            Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructorRef
      }
      // Kotlin's defaults constructor takes the mask and a null marker. For example, reading only
      // "Value" gives a mask of -3, so unitType and unit get their defaults.
      return localConstructorRef.newInstance(
          unitType,
          value,
          unit,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Snow?) {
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
