/*
 * Converts DegreeDaySummary to and from a JSON object keyed "Cooling" and "Heating", passing each
 * value to an adapter for its type taken from the given Moshi. While reading, it records in a bit
 * mask which keys appeared and uses that mask to choose a constructor. Writing emits both keys in
 * a fixed order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DegreeDaySummaryJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DegreeDaySummary>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Cooling", "Heating")

  private val coolingAdapter: JsonAdapter<Cooling?> = moshi.adapter<Cooling?>(Cooling::class.java, emptySet(),
      "cooling")

  private val heatingAdapter: JsonAdapter<Heating?> = moshi.adapter<Heating?>(Heating::class.java, emptySet(),
      "heating")

  @Volatile
  private var constructorRef: Constructor<DegreeDaySummary>? = null


  override fun fromJson(reader: JsonReader): DegreeDaySummary {
    var cooling: Cooling? = null
    var heating: Heating? = null

    // All bits start set. Bit 0 tracks cooling and bit 1 tracks heating, and each bit is cleared
    // once its key is read.
    var mask0 = 0xffffffff.toInt()

    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in the options, so its name and value are skipped and
      // unknown fields are ignored.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> {
            cooling = coolingAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            heating = heatingAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // When both bits are cleared, every field was present, so the plain constructor runs without
    // defaults.
    if (mask0 == 0xfffffffc.toInt()) {

      return DegreeDaySummary(
          cooling,
          heating
      )
    } else {
      // Otherwise the defaults-aware constructor is found by reflection once and cached. For
      // example, if only Cooling was read the mask is 0xfffffffe, and heating falls back to its
      // default of null.
      val localConstructor = this.constructorRef ?:
          DegreeDaySummary::class.java.getDeclaredConstructor(Cooling::class.java,
          Heating::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          cooling,
          heating,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: DegreeDaySummary?) {
    if (value == null) {
      // A null summary is refused here instead of being written as JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Cooling")
    coolingAdapter.toJson(writer, value.cooling)
    writer.name("Heating")
    heatingAdapter.toJson(writer, value.heating)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DegreeDaySummary").append(')') }
}
