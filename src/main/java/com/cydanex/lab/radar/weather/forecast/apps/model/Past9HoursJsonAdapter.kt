/*
 * Converts Past9Hours to and from JSON for Moshi. fromJson matches each key through options and
 * passes its value to the Metric or Imperial adapter. It also records which keys it saw in a
 * bitmask, and that mask decides between the plain constructor and the reflective defaults
 * constructor. toJson writes both keys in a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class Past9HoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Past9Hours>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Metric",
      "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter(Metric::class.java, emptySet(),
      "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  /**
   * Cached after the first lookup on the defaults path; if threads race, the lookup is only
   * repeated.
   */
  @Volatile
  private var constructorRef: Constructor<Past9Hours>? = null

  override fun fromJson(reader: JsonReader): Past9Hours {
    var metric: Metric? = null
    var imperial: Imperial? = null

    // All bits start set; finding "Metric" clears bit 0 and "Imperial" clears bit 1, so a bit
    // still set marks a parameter that must take its default.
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
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present.
      return Past9Hours(
          metric = metric,
          imperial = imperial
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Past9Hours::class.java.getDeclaredConstructor(
          Metric::class.java, Imperial::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only "Metric" is present, the mask is left at 0xfffffffe, so imperial takes
      // its default null; the final null fills the marker parameter.
      return localConstructor.newInstance(
          metric,
          imperial,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Past9Hours?) {
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("Metric")
    metricAdapter.toJson(writer, value.metric)
    writer.name("Imperial")
    imperialAdapter.toJson(writer, value.imperial)
    writer.endObject()
  }

  /**
   * Capacity 32 is the length of "GeneratedJsonAdapter(Past9Hours)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Past9Hours").append(')') }
}
