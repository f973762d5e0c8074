/*
 * Reads and writes HourlyResponse as a JSON object with the single key hourlyResponse, whose list
 * value goes through a Moshi adapter for HourlyResponseItem lists. fromJson keeps that key, skips
 * all others, and records in a bit mask whether it was seen. If it was seen, the primary
 * constructor builds the result; otherwise a reflected defaults constructor, cached after its
 * first lookup, supplies the default.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HourlyResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HourlyResponse>() {

  private val options: JsonReader.Options
  private val listAdapter: JsonAdapter<List<HourlyResponseItem>>

  /**
   * Volatile so that a constructor cached by one thread is visible to others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HourlyResponse>? = null

  init {
    options = JsonReader.Options.of("hourlyResponse")

    listAdapter = moshi.adapter<List<HourlyResponseItem>>(Types.newParameterizedType(
        List::class.java, HourlyResponseItem::class.java), kotlin.collections.emptySet(), "hourlyResponse")
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("HourlyResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): HourlyResponse {
    var hourlyResponse: List<HourlyResponseItem>? = null
    // Each bit that is cleared marks a property read from the json
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                hourlyResponse = listAdapter.fromJson(reader)
                mask0 = mask0 and 0x00000001.inv()
            }
            -1 -> {
                // Unknown names are dropped together with their values, so extra keys never fail
                // parsing.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()

    // -2 has every bit set except bit 0, meaning hourlyResponse was read and no default is needed.
    if (mask0 == -2) {
        return HourlyResponse(hourlyResponse)
    }
    // Missing properties fall back to their defaults through the synthetic constructor
    val localConstructor: Constructor<HourlyResponse> = this.constructorRef
        ?: HourlyResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With the key absent, mask0 stays -1, so bit 0 tells the constructor to default
    // hourlyResponse; null fills the marker slot.
    return localConstructor.newInstance(hourlyResponse, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: HourlyResponse?) {
      value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write " +
          "nullable values.")

      writer.beginObject()
      writer.name("hourlyResponse")
      listAdapter.toJson(writer, value.hourlyResponse)
      writer.endObject()
  }
}
