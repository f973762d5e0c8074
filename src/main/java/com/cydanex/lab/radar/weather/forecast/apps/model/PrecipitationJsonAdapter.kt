/*
 * Converts Precipitation to and from JSON through Moshi, delegating the nested values to Metric
 * and Imperial adapters looked up once when this adapter is created. fromJson tracks present keys
 * as cleared bits in an int mask. It uses the ordinary constructor when every key appeared, and
 * otherwise a reflectively found default-argument constructor that it caches for later calls.
 * toJson throws on a null Precipitation.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class PrecipitationJsonAdapter(moshi: Moshi) : JsonAdapter<Precipitation>() {
  /**
   * The when branches in fromJson match these indexes, with Metric at 0 and Imperial at 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<Precipitation>? = null

  override fun fromJson(reader: JsonReader): Precipitation {
    val result0: Precipitation
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    // These stay null unless their key appears; unknown keys are skipped and never change the
    // mask.
    var metric: Metric? = null
    var imperial: Imperial? = null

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
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          imperial = imperialAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1 alone, so reading both keys takes the mask from -1 to
          // 0xfffffffe to 0xfffffffc.
          mask0 = mask0 and (0xfffffffd).toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result0 = Precipitation(
          metric = metric,
          imperial = imperial
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          Precipitation::class.java.getDeclaredConstructor(
          Metric::class.java,
          Imperial::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
      // Storing the constructor lets later calls skip getDeclaredConstructor; the trailing int and
      // marker parameters are what the default-argument constructor expects.
      this.constructorRef = localConstructor
      // For an empty JSON object the mask is still -1, so every bit is set and both fields take
      // their default null.
      result0 = localConstructor.newInstance(
          metric,
          imperial,
          mask0,
          null
      )
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value: Precipitation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("Metric")
    metricAdapter.toJson(writer, value.metric)
    writer.name("Imperial")
    imperialAdapter.toJson(writer, value.imperial)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Precipitation)"
}
