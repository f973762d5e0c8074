/*
 * Reads and writes CurrentVisibility as a JSON object keyed "Metric" and "Imperial", and hands
 * each value to its own Moshi adapter. While reading, fromJson clears one bit of a mask for each
 * key it sees. When both bits are cleared it builds the object with its constructor; otherwise it
 * calls a reflectively found constructor that takes the mask and supplies defaults for absent
 * fields. toJson always writes both keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentVisibilityJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentVisibility>() {
  /**
   * selectName returns 0 for "Metric", 1 for "Imperial" and -1 for any other name, which matches
   * the cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric> = moshi.adapter(Metric::class.java, emptySet(), "metric")

  private val imperialAdapter: JsonAdapter<Imperial> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<CurrentVisibility>? = null

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CurrentVisibility").append(')') }

  public override fun fromJson(reader: JsonReader): CurrentVisibility {
    var metric: Metric? = null
    var imperial: Imperial? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, so extra fields in the
          // payload do not make parsing fail.
          reader.skipValue()
        }
        0 -> {
          metric = metricAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imperial = imperialAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults were set, we can invoke the primary
      // constructor directly.
      @Suppress("UNCHECKED_CAST")
      return CurrentVisibility(
        metric = metric,
        imperial = imperial,
      )
    }

    val localConstructor: Constructor<CurrentVisibility>? = constructorRef
    // The constructor lookup is cached in the volatile field; two threads reading at once may both
    // do the lookup, and either result is the same constructor.
    val constructor: Constructor<CurrentVisibility> = if (localConstructor == null) {
      constructorRef = CurrentVisibility::class.java.getDeclaredConstructor(Metric::class.java,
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

  public override fun toJson(writer: JsonWriter, value_: CurrentVisibility?) {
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
