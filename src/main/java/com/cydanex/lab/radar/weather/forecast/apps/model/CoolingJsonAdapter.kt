/*
 * Reads and writes Cooling as a JSON object keyed "UnitType", "Value" and "Unit", handing each
 * field to a nullable Moshi adapter obtained once. fromJson records present keys in a bit mask;
 * when all three appear it calls the constructor directly, otherwise it passes the mask to
 * Kotlin's default-argument constructor, looked up reflectively once and cached in constructorRef.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CoolingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Cooling>() {
  private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

  /**
   * Boxed Int and Float types are used, so JSON null is accepted for every field and no
   * unexpectedNull check is made.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "unitType")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  @Volatile
  private var constructorRef: Constructor<Cooling>? = null

  override fun fromJson(reader: JsonReader): Cooling {
    var unitType: Int? = null
    var value: Float? = null
    var unit: String? = null
    // Bits 0x1, 0x2 and 0x4 are cleared as UnitType, Value and Unit are read; unknown keys leave
    // the mask unchanged.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // unitType
          unitType = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // value
          value = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // unit
          unit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"Value":21.5} the mask ends at 0xfffffffd rather than 0xfffffff8, so the reflective
    // path runs and the defaults fill unitType and unit.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Non-default constructor call
      Cooling(unitType, value, unit)
    } else {
      // Constructor call with default arguments
      val localConstructor: Constructor<Cooling> = this.constructorRef ?:
          Cooling::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Float::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          unitType,
          value,
          unit,
          mask0,
          null
      )
    }
  }

  /**
   * A null Cooling throws unless the adapter is wrapped with nullSafe(). Each key is then written,
   * and a null field is handed to its adapter unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: Cooling?) {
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

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Cooling").append(')') }
}
