/*
 * Converts CurrentTemperature to and from a JSON object with "Metric" and "Imperial" keys, and
 * hands each value to a Moshi adapter for Metric or Imperial. While reading, fromJson records in a
 * bit mask which keys appeared. When both appeared, it calls the constructor directly. Otherwise
 * it looks up a reflective constructor that takes the mask, caches it, and lets it fill defaults
 * for the missing fields. toJson writes both keys every time.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentTemperatureJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentTemperature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric> = moshi.adapter(Metric::class.java, emptySet(), "metric")

  private val imperialAdapter: JsonAdapter<Imperial> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<CurrentTemperature>? = null

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CurrentTemperature").append(')') }

  public override fun fromJson(reader: JsonReader): CurrentTemperature {
    var metric: Metric? = null
    var imperial: Imperial? = null
    // With every bit set, every parameter still takes its default; bit 0 belongs to metric and bit
    // 1 to imperial.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          metric = metricAdapter.fromJson(reader)
          // Clearing bit 0 marks metric as supplied even when the JSON value was null; a repeated
          // key just overwrites the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imperial = imperialAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so this holds only when both keys were read.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults were set, we can invoke the primary
      // constructor directly.
      @Suppress("UNCHECKED_CAST")
      return CurrentTemperature(
        metric = metric,
        imperial = imperial,
      )
    }

    val localConstructor: Constructor<CurrentTemperature>? = constructorRef
    val constructor: Constructor<CurrentTemperature> = if (localConstructor == null) {
      constructorRef = CurrentTemperature::class.java.getDeclaredConstructor(Metric::class.java,
          Imperial::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    } else {
      localConstructor
    }

    @Suppress("UNCHECKED_CAST")
    return constructor.newInstance(
      metric,
      imperial,
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CurrentTemperature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Metric")
    metricAdapter.toJson(writer, value_.metric)
    writer.name("Imperial")
    imperialAdapter.toJson(writer, value_.imperial)
    writer.endObject()
  }
}
