/*
 * Reads and writes a Ceiling as a JSON object with the keys UnitType, Value and Unit. fromJson
 * records in a bit mask which keys appeared. It then either calls the plain constructor or
 * reflectively calls Kotlin's synthetic default-arguments constructor, so that absent keys take
 * the class defaults. That reflected constructor is looked up once and kept in constructorRef.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CeilingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Ceiling>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "unitType")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  /**
   * Volatile, so a constructor cached on one thread is visible to other threads that read it
   * later.
   */
  @Volatile
  private var constructorRef: Constructor<Ceiling>? = null

  override fun fromJson(reader: JsonReader): Ceiling {
    var unitType: Int? = null
    var value: Float? = null
    var unit: String? = null
    // The mask starts with all bits set, and each key found clears its own bit. A bit still set
    // tells the synthetic constructor to use that parameter's default. A key whose value is JSON
    // null still clears its bit, so the null is stored as given.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          unitType = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt() // UnitType (0x00000001)
        }
        1 -> {
          value = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt() // Value (0x00000002)
        }
        2 -> {
          unit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt() // Unit (0x00000004)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"UnitType":1,"Value":2.5,"Unit":"m"} clears bits 0x1, 0x2 and 0x4, leaving
    // 0xfffffff8, so no defaults are needed.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Ceiling(
          unitType = unitType,
          value = value,
          unit = unit
          )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<Ceiling> = this.constructorRef ?: Ceiling::class.java.getDeclaredConstructor(Int::class.javaObjectType, Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With only Value present, the mask is 0xfffffffd. Bits 0x1 and 0x4 stay set, so unitType and
    // unit take their defaults. The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        unitType,
        value,
        unit,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Ceiling?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(Ceiling)"
}
