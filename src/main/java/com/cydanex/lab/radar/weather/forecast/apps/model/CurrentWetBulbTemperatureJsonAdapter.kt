/*
 * Maps CurrentWetBulbTemperature to and from a JSON object with "Metric" and "Imperial" keys, and
 * passes each value through a Moshi adapter for its type. fromJson tracks the keys it reads in a
 * mask. If both were read, it calls the constructor. Otherwise it uses a cached reflective
 * constructor that takes the mask and defaults the absent fields to null. toJson writes both keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentWetBulbTemperatureJsonAdapter(moshi: Moshi) :
    JsonAdapter<CurrentWetBulbTemperature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric> = moshi.adapter(Metric::class.java, emptySet(), "metric")

  private val imperialAdapter: JsonAdapter<Imperial> = moshi.adapter(Imperial::class.java,
      emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<CurrentWetBulbTemperature>? = null

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CurrentWetBulbTemperature").append(')') }

  public override fun fromJson(reader: JsonReader): CurrentWetBulbTemperature {
    var metric: Metric? = null
    var imperial: Imperial? = null
    // Starts with all bits set; a set bit tells the defaulting constructor to ignore the passed
    // argument and use the default.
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
      return CurrentWetBulbTemperature(
        metric = metric,
        imperial = imperial,
      )
    }

    val localConstructor: Constructor<CurrentWetBulbTemperature>? = constructorRef
    val constructor: Constructor<CurrentWetBulbTemperature> = if (localConstructor == null) {
      // The looked-up constructor takes the two fields, the mask as a primitive int and a marker
      // parameter; the marker argument is passed as null below.
      constructorRef = CurrentWetBulbTemperature::class.java.getDeclaredConstructor(Metric::class.java,
          Imperial::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorRef!!
    } else {
      localConstructor
    }

    // For an empty object the mask stays -1, so both fields come out as their defaults, null; with
    // only "Metric" present it is 0xfffffffe, so only imperial is defaulted.
    @Suppress("UNCHECKED_CAST")
    return constructor.newInstance(
      metric,
      imperial,
      mask0,
      null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CurrentWetBulbTemperature?) {
    // Throws instead of emitting JSON null, so null handling has to come from a wrapping adapter.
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
