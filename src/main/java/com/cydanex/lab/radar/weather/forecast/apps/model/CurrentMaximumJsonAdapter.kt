/*
 * Maps CurrentMaximum to a JSON object with "Metric" and "Imperial" keys, and passes nested values
 * to adapters taken from the supplied Moshi instance at construction. fromJson tracks the keys it
 * has seen as cleared bits in mask0. Unless both keys appear, it creates the result through
 * Kotlin's synthetic defaults constructor, which is looked up once and stored in constructorRef.
 * toJson emits Metric, then Imperial.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentMaximumJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentMaximum>() {
  /**
   * The option order fixes the indexes matched below: 0 for Metric, 1 for Imperial.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Metric", "Imperial")

  private val metricAdapter: JsonAdapter<Metric?> = moshi.adapter<Metric?>(Metric::class.java,
      emptySet(), "metric")

  private val imperialAdapter: JsonAdapter<Imperial?> =
      moshi.adapter<Imperial?>(Imperial::class.java, emptySet(), "imperial")

  @Volatile
  private var constructorRef: Constructor<CurrentMaximum>? = null

  override fun fromJson(reader: JsonReader): CurrentMaximum {
    var result: CurrentMaximum?
    var mask0 = -1
    var metric: Metric? = null
    var imperial: Imperial? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          metric = metricAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          imperial = imperialAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffc.toInt()) {
      result = CurrentMaximum(metric, imperial)
    } else {
      // The extra arguments are the mask, whose set bits pick the parameters that take defaults,
      // and a null marker that only sets this constructor's signature apart.
      result = constructorRef?.let { constructor ->
        return@let constructor.newInstance(metric, imperial, mask0, null)
      } ?:
          CurrentMaximum::class.java.getDeclaredConstructor(Metric::class.java, Imperial::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }.newInstance(metric, imperial, mask0, null)
    }
    @Suppress("UNCHECKED_CAST")
    return result as CurrentMaximum
  }

  override fun toJson(writer: JsonWriter, value: CurrentMaximum?) {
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

  /**
   * 36 is the length of "GeneratedJsonAdapter(CurrentMaximum)".
   */
  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("CurrentMaximum").append(')') }
}
