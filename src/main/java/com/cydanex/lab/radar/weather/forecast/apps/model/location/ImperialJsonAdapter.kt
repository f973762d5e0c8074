/*
 * Converts Imperial to and from a JSON object with the keys UnitType, Value and Unit. fromJson
 * accepts the keys in any order and notes in a bit mask which ones appeared. When all three are
 * present it calls the constructor directly; otherwise it uses Kotlin's default-argument
 * constructor. toJson always writes all three names.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ImperialJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Imperial>() {
  /**
   * The order of the keys here sets the indexes 0, 1 and 2 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

  /**
   * This adapter also reads and writes Value, because both fields are Int?.
   */
  private val unitTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")

  private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

  /**
   * Looked up on first use and then cached; if two threads race, each finds the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Imperial>? = null

  override fun fromJson(reader: JsonReader): Imperial {
    return run {
      var unitType: Int? = null
      var value: Int? = null
      var unit: String? = null
      // All bits start set, and each key that is found clears its bit, so any of bits 0–2 still
      // set marks a field left at its default.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            unitType = unitTypeAdapter.fromJson(reader)
            mask = mask and 1.inv()
          }
          1 -> {
            value = unitTypeAdapter.fromJson(reader)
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
      // -8 means bits 0–2 are all cleared, so every key was seen. Example: if only Value is seen,
      // the mask is -1 and ~2 = -3, and the else branch runs.
      if (mask == -8) {
        Imperial(unitType, value, unit)
      } else {
        val localConstructor: Constructor<Imperial> = this.constructorRef ?:
            Imperial::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it }

        localConstructor.newInstance(unitType, value, unit, mask, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: Imperial?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("UnitType")
    unitTypeAdapter.toJson(writer, value_.unitType)
    writer.name("Value")
    unitTypeAdapter.toJson(writer, value_.value)
    writer.name("Unit")
    unitAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Imperial)"
}
