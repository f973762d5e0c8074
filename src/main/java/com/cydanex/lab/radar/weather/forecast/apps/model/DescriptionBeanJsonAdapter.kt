/*
 * Reads and writes DescriptionBean as a JSON object with the keys "Localized" and "English", using
 * one shared String adapter from the given Moshi for both. Keys outside these two are skipped. A
 * missing key leaves its field null. Neither field has a default value, so the constructor is
 * called directly and no presence mask is kept.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DescriptionBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DescriptionBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Localized", "English")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "localized")

  override fun fromJson(reader: JsonReader): DescriptionBean {
    var localized: String? = null
    var english: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        // If a key is repeated, each occurrence overwrites the earlier value, so the last one
        // wins.
        0 -> localized = stringAdapter.fromJson(reader)
        1 -> english = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DescriptionBean(
        localized = localized,
        english = english
    )
  }

  override fun toJson(writer: JsonWriter, value: DescriptionBean?) {
    // A null bean is refused here, and writing JSON null is left to a wrapping adapter.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Localized")
    stringAdapter.toJson(writer, value.localized)
    writer.name("English")
    stringAdapter.toJson(writer, value.english)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("DescriptionBean").append(')') }
}
