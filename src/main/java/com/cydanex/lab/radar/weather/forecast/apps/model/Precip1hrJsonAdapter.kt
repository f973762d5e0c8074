/*
 * Reads and writes Precip1hr JSON for Moshi, passing each nested value to the Metric or Imperial
 * adapter fetched when this adapter is built. fromJson records the keys it saw as cleared bits in
 * an int mask. It then builds the object directly when both keys were seen, and otherwise through
 * a cached reflective default-argument constructor. toJson writes the two names in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

internal class Precip1hrJsonAdapter(moshi: Moshi) : JsonAdapter<Precip1hr>() {
  /**
   * selectName returns a name's index in this list, 0 for Metric and 1 for Imperial, or -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  /**
   * Volatile so that a constructor cached by one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Precip1hr>? = null

  override fun fromJson(reader: JsonReader): Precip1hr {
    val result0: Precip1hr
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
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
          // Clears bit 0 only, so -1 (all ones) becomes 0xfffffffe.
          mask0 = mask0 and (0xfffffffe).toInt()
        }
        1 -> {
          imperial = imperialAdapter.fromJson(reader)
          mask0 = mask0 and (0xfffffffd).toInt()
        }
      }
    }
    reader.endObject()
    // Both bits clear gives 0xfffffffc; a repeated key clears the same bit again and its later
    // value wins.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result0 = Precip1hr(
          metric = metric,
          imperial = imperial
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?:
          Precip1hr::class.java.getDeclaredConstructor(
          Metric::class.java,
          Imperial::class.java,
          Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java)
      this.constructorRef = localConstructor
      // A set mask bit makes that parameter take its default; with only Imperial present, bit 0
      // stays set and metric gets null.
      result0 = localConstructor.newInstance(
          metric,
          imperial,
          mask0,
          null
      )
    }
    return result0
  }

  override fun toJson(writer: JsonWriter, value: Precip1hr?) {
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

  override fun toString(): String = "GeneratedJsonAdapter(Precip1hr)"
}
