/*
 * Reads and writes Maximum as a JSON object with UnitType, Value and Unit keys. fromJson records
 * in mask which keys appeared. When all three did, Maximum is built directly; otherwise a cached
 * reflective call to the Kotlin defaults constructor lets Maximum's declared defaults fill the
 * rest. Every property is nullable, so a JSON null is stored as null without error.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MaximumJsonAdapter(moshi: Moshi) : JsonAdapter<Maximum>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

  /**
   * Object types rather than primitives, so these adapters can return null for a JSON null.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "unitType")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  @Volatile
  private var constructorRef: Constructor<Maximum>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Maximum").append(')')
    }

  override fun fromJson(reader: JsonReader): Maximum {
    var localUnitType: Int? = null
    var localValue: Float? = null
    var localUnit: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          localUnitType = intAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          localValue = floatAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          localUnit = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 0 to 2 cleared. For example, {"Value": 3.5} clears only bit 1, giving -3,
    // so the reflective path runs and unitType and unit take their defaults.
    return if (mask == -8) {
      Maximum(
          localUnitType,
          localValue,
          localUnit
      )
    } else {
      val localConstructor: Constructor<Maximum> = this.constructorRef ?:
          Maximum::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask makes the constructor use defaults for every bit still set; null fills the
      // marker parameter.
      localConstructor.newInstance(
          localUnitType,
          localValue,
          localUnit,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value: Maximum?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UnitType")
    intAdapter.toJson(writer, value.unitType)
    writer.name("Value")
    floatAdapter.toJson(writer, value.value)
    writer.name("Unit")
    stringAdapter.toJson(writer, value.unit)
    writer.endObject()
  }
}
