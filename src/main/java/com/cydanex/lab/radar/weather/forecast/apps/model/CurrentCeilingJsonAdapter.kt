/*
 * Reads and writes CurrentCeiling as a JSON object with "Metric" and "Imperial" keys, passing each
 * nested object to the Moshi adapter for Metric or Imperial. The keys seen are tracked in a
 * two-bit mask. A complete object goes through the direct constructor, and a partial one goes
 * through the cached reflective default-argument constructor.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentCeilingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentCeiling>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<CurrentCeiling>? = null

  override fun fromJson(reader: JsonReader): CurrentCeiling {
    var metric: Metric? = null
    var imperial: Imperial? = null
    // Bit 0x1 marks Metric and 0x2 marks Imperial as not yet read; clearing both gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // metric
          metric = metricAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // imperial
          imperial = imperialAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only "Metric" present the mask is 0xfffffffd, so imperial comes from its declared
    // default of null through the reflective constructor.
    return if (mask0 == 0xfffffffc.toInt()) {
      // Non-default constructor call
      CurrentCeiling(metric, imperial)
    } else {
      // Constructor call with default arguments
      val localConstructor: Constructor<CurrentCeiling> = this.constructorRef ?:
          CurrentCeiling::class.java.getDeclaredConstructor(Metric::class.java,
          Imperial::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Arguments follow the constructor's parameter order, then the mask, then null for the
      // marker slot.
      localConstructor.newInstance(
          metric,
          imperial,
          mask0,
          null
      )
    }
  }

  /**
   * A null CurrentCeiling throws; null nested readings are passed to the Metric and Imperial
   * adapters unchanged.
   */
  override fun toJson(writer: JsonWriter, value_: CurrentCeiling?) {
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

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CurrentCeiling").append(')') }
}
