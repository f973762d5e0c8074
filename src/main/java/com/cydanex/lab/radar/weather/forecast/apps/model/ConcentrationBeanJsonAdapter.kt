/*
 * Converts ConcentrationBean to and from a JSON object keyed "unit", "unitType" and "value", using
 * field adapters fetched once from the given Moshi. fromJson records which keys appeared in a bit
 * mask and then uses either the plain constructor or Kotlin's default-argument constructor, which
 * is found by reflection on first need and cached.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ConcentrationBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConcentrationBean>() {
  /**
   * The position in this list gives the selectName result 0, 1 or 2, so its order must match the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "unitType", "value")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "unitType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "value")

  /**
   * Volatile so a constructor found on one thread is seen by others; a race only repeats an
   * equivalent lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ConcentrationBean>? = null

  override fun fromJson(reader: JsonReader): ConcentrationBean {
    var unit: String? = null
    // Placeholder for the primitive slot when the key is missing; the class default replaces it
    // because that key's mask bit stays set.
    var unitType: Int? = 0
    var value: Double? = 0.0
    // Starts with every bit set, and each key read clears its own bit: unit 0x1, unitType 0x2,
    // value 0x4.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // unit
          unit = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        // A JSON null for unitType or value throws, since both end up as primitives, while unit
        // accepts null.
        1 -> {
          // unitType
          unitType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitType",
              "unitType", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // value
          value = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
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
    // Equal only when all three low bits were cleared. For {"unit":"g","value":1.5} the mask ends
    // at 0xfffffffa, so the default-argument path fills in unitType.
    return if (mask0 == 0xfffffff8.toInt()) {
      // Non-default constructor call
      ConcentrationBean(unit, unitType!!, value!!)
    } else {
      // Constructor call with default arguments
      val localConstructor: Constructor<ConcentrationBean> = this.constructorRef ?:
          ConcentrationBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      localConstructor.newInstance(
          unit,
          unitType,
          value,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConcentrationBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("unitType")
    intAdapter.toJson(writer, value_.unitType)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ConcentrationBean").append(')') }
}
