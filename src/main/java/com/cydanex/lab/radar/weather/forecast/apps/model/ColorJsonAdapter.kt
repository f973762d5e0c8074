/*
 * Maps a JSON object with a required Hex string to a Color and back, skipping any other keys.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Color>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Hex")

  /**
   * This adapter has a non-null type. The ?: throw in fromJson turns a JSON null into an
   * unexpectedNull error that names both hex and Hex.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "hex")

  override fun fromJson(reader: JsonReader): Color {
    var hex: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> hex = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hex", "Hex", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing Hex key fails here with missingProperty, because Color has no default for hex. If
    // Hex appears twice, the last value wins.
    return Color(
        hex = hex ?: throw Util.missingProperty("hex", "Hex", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Color?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Hex")
    stringAdapter.toJson(writer, value_.hex)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Color)"
}
