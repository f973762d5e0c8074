/*
 * Reads a JSON object's Localized and English keys into a LastActionBean and writes both back.
 * Other keys are skipped. A missing key leaves its property null, so no mask or reflective
 * constructor is needed.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LastActionBeanJsonAdapter(moshi: Moshi) : JsonAdapter<LastActionBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("Localized", "English")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "localized")

  /**
   * Capacity 36 matches GeneratedJsonAdapter(LastActionBean): 21 + 14 + 1 characters.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LastActionBean").append(')')
    }

  override fun fromJson(reader: JsonReader): LastActionBean {
    var localLocalized: String? = null
    var localEnglish: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 and 1 follow the options order, and a repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> localLocalized = stringAdapter.fromJson(reader)
        1 -> localEnglish = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LastActionBean(
        localized = localLocalized,
        english = localEnglish
    )
  }

  override fun toJson(writer: JsonWriter, value: LastActionBean?) {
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
}
