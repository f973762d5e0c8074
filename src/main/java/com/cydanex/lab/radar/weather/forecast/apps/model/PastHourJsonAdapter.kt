/*
 * Converts PastHour to and from JSON through Moshi, using the same two keys as Past9Hours.
 * fromJson selects keys through options, skips unknown ones and reads values with the Metric and
 * Imperial adapters. It then builds the object with whichever constructor the presence bitmask
 * allows. toJson always emits both keys, Metric first.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PastHourJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PastHour>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Metric",
      "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  /**
   * Filled the first time an object arrives with a key missing, then reused for later objects.
   */
  @Volatile
  private var constructorRef: Constructor<PastHour>? = null

  override fun fromJson(reader: JsonReader): PastHour {
    var metric: Metric? = null
    var imperial: Imperial? = null

    // Bit 0 tracks "Metric" and bit 1 tracks "Imperial"; a key's arrival clears its bit, and any
    // bit left set tells the defaults constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metric = metricAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imperial = imperialAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when both bit 0 and bit 1 were cleared.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present.
      return PastHour(
          metric = metric,
          imperial = imperial
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: PastHour::class.java.getDeclaredConstructor(Metric::class.java,
          Imperial::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For an empty JSON object the mask stays -1, so both fields fall back to null.
      return localConstructor.newInstance(
          metric,
          imperial,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PastHour?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("Metric")
    metricAdapter.toJson(writer, value.metric)
    writer.name("Imperial")
    imperialAdapter.toJson(writer, value.imperial)
    writer.endObject()
  }

  /**
   * 30 = 21 + 8 + 1, the length of "GeneratedJsonAdapter(PollutantsBean)" minus the longer name,
   * i.e. of "GeneratedJsonAdapter(PastHour)".
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("PastHour").append(')') }
}
