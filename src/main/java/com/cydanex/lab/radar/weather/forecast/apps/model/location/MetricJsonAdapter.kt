/*
 * Converts Metric to and from a JSON object with the keys UnitType, Value and Unit. fromJson skips
 * unknown keys and tracks the keys it has seen in a bit mask. When all three are present it calls
 * the constructor directly; otherwise the default-argument constructor receives the mask so that
 * missing fields take their defaults.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class MetricJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Metric>() {
  /**
   * The order of the keys here sets the indexes 0, 1 and 2 that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("UnitType", "Value", "Unit")

  /**
   * This adapter is shared by UnitType and Value, because both are Int?.
   */
  private val unitTypeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "unitType")

  private val unitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "unit")

  /**
   * Resolved lazily and cached; concurrent first calls may each look it up, and they get the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Metric>? = null

  override fun fromJson(reader: JsonReader): Metric {
    return run {
      var unitType: Int? = null
      var lValue: Int? = null
      var unit: String? = null
      // All bits start set; reading key i clears bit i, even when its value is null. A repeated
      // key overwrites the earlier value.
      var mask = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
            unitType = unitTypeAdapter.fromJson(reader)
            mask = mask and 1.inv()
          }
          1 -> {
            lValue = unitTypeAdapter.fromJson(reader)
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
      // -8 has only bits 0–2 cleared. Example: if only Unit is seen, the mask is -1 and ~4 = -5,
      // so the else branch runs.
      if (mask == -8) {
        Metric(unitType, lValue, unit)
      } else {
        val localConstructor: Constructor<Metric> = this.constructorRef ?:
            Metric::class.java.getDeclaredConstructor(Int::class.javaObjectType, Int::class.javaObjectType,
            String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
            this.constructorRef = it }

        // The mask tells the constructor which arguments to replace with defaults, and the
        // trailing null fills the marker parameter.
        localConstructor.newInstance(unitType, lValue, unit, mask, null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: Metric?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(Metric)"
}
