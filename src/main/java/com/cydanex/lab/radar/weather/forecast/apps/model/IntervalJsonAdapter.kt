/*
 * Converts between JSON objects and Interval values for Moshi. fromJson walks the object once,
 * matching each key against the options table, storing its value in a local and clearing that
 * field's bit in mask, and skipping unknown keys. When all ten keys appear, Interval is built
 * directly. Otherwise a cached reflective call to the constructor that takes a mask lets
 * Interval's declared defaults fill the fields whose bits stay set. toJson writes the ten keys
 * back in a fixed order through four shared value adapters.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntervalJsonAdapter(moshi: Moshi) : JsonAdapter<Interval>() {
  /**
   * selectName returns a matched key's position in this list, so this order fixes the indices the
   * when branches in fromJson test; a key not listed yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("PrecipitationType",
      "StartDateTime", "StartEpochDateTime", "Minute", "Dbz", "ShortPhrase", "Threshold",
      "IconCode", "CloudCover", "LightningRate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "PrecipitationType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "StartEpochDateTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "Minute")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "Dbz")

  @Volatile
  private var constructorRef: Constructor<Interval>? = null

  /**
   * Capacity 30 is the exact length of GeneratedJsonAdapter(Interval): 21 + 8 + 1 characters.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Interval").append(')')
    }

  override fun fromJson(reader: JsonReader): Interval {
    var localPrecipitationType: String? = null
    var localStartDateTime: String? = null
    // These zero starting values never reach the result: a field whose key was not read keeps its
    // mask bit set, and the defaults constructor uses Interval's declared default for that
    // argument instead.
    var localStartEpochDateTime: Long? = 0L
    var localMinute: Int? = 0
    var localDbz: Float? = 0f
    var localShortPhrase: String? = null
    var localThreshold: String? = null
    var localIconCode: Int? = 0
    var localCloudCover: Int? = 0
    var localLightningRate: Int? = 0
    // All bits start set, and each key read clears its own bit, from bit 0 for PrecipitationType
    // to bit 9 for LightningRate. A repeated key overwrites the local and clears the same bit
    // again.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          // A JSON null is accepted for string fields and still clears the bit, so it replaces any
          // default with null.
          localPrecipitationType = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          localStartDateTime = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          localStartEpochDateTime = longAdapter.fromJson(reader)
          // A JSON null for a non-nullable number is rejected by throwing the exception built from
          // the field name and reader; each numeric key repeats this check.
          if (localStartEpochDateTime == null) {
            val exception = Util.unexpectedNull("StartEpochDateTime", "StartEpochDateTime", reader)
            throw exception
          }
          mask = mask and 4.inv()
        }
        3 -> {
          localMinute = intAdapter.fromJson(reader)
          if (localMinute == null) {
            val exception = Util.unexpectedNull("Minute", "Minute", reader)
            throw exception
          }
          mask = mask and 8.inv()
        }
        4 -> {
          localDbz = floatAdapter.fromJson(reader)
          if (localDbz == null) {
            val exception = Util.unexpectedNull("Dbz", "Dbz", reader)
            throw exception
          }
          mask = mask and 16.inv()
        }
        5 -> {
          localShortPhrase = stringAdapter.fromJson(reader)
          mask = mask and 32.inv()
        }
        6 -> {
          localThreshold = stringAdapter.fromJson(reader)
          mask = mask and 64.inv()
        }
        7 -> {
          localIconCode = intAdapter.fromJson(reader)
          if (localIconCode == null) {
            val exception = Util.unexpectedNull("IconCode", "IconCode", reader)
            throw exception
          }
          mask = mask and 128.inv()
        }
        8 -> {
          localCloudCover = intAdapter.fromJson(reader)
          if (localCloudCover == null) {
            val exception = Util.unexpectedNull("CloudCover", "CloudCover", reader)
            throw exception
          }
          mask = mask and 256.inv()
        }
        9 -> {
          localLightningRate = intAdapter.fromJson(reader)
          if (localLightningRate == null) {
            val exception = Util.unexpectedNull("LightningRate", "LightningRate", reader)
            throw exception
          }
          mask = mask and 512.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1024 is -1 with bits 0 to 9 cleared, which happens only when all ten keys were read. For
    // example, JSON holding only Minute and Dbz gives -1 - 8 - 16 = -25, so the else branch runs.
    if (mask == -1024) {
      // All parameters with defaults are set, invoke the constructor directly
      return Interval(
          localPrecipitationType,
          localStartDateTime,
          localStartEpochDateTime!!,
          localMinute!!,
          localDbz!!,
          localShortPhrase,
          localThreshold,
          localIconCode!!,
          localCloudCover!!,
          localLightningRate!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily cached)
      val localConstructor: Constructor<Interval> = this.constructorRef ?:
          Interval::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing mask tells the constructor which arguments to replace with defaults, and null
      // fills the Util.DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
          localPrecipitationType,
          localStartDateTime,
          localStartEpochDateTime,
          localMinute,
          localDbz,
          localShortPhrase,
          localThreshold,
          localIconCode,
          localCloudCover,
          localLightningRate,
          mask,
          null
      )
    }
  }

  /**
   * Emits all ten names in this order, reading each field straight from value.
   */
  override fun toJson(writer: JsonWriter, value: Interval?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("PrecipitationType")
    stringAdapter.toJson(writer, value.PrecipitationType)
    writer.name("StartDateTime")
    stringAdapter.toJson(writer, value.StartDateTime)
    writer.name("StartEpochDateTime")
    longAdapter.toJson(writer, value.StartEpochDateTime)
    writer.name("Minute")
    intAdapter.toJson(writer, value.Minute)
    writer.name("Dbz")
    floatAdapter.toJson(writer, value.Dbz)
    writer.name("ShortPhrase")
    stringAdapter.toJson(writer, value.ShortPhrase)
    writer.name("Threshold")
    stringAdapter.toJson(writer, value.Threshold)
    writer.name("IconCode")
    intAdapter.toJson(writer, value.IconCode)
    writer.name("CloudCover")
    intAdapter.toJson(writer, value.CloudCover)
    writer.name("LightningRate")
    intAdapter.toJson(writer, value.LightningRate)
    writer.endObject()
  }
}
