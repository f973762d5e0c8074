/*
 * Converts DataSummary objects to and from JSON objects with Moshi. fromJson matches each key
 * against the options table by index, reads its value with the shared String or Int adapter and
 * records which keys were seen in a bit mask. That mask decides whether the object is built with
 * the primary constructor or with a reflected defaults constructor that is looked up once and
 * cached.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class DataSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DataSummary>() {
  /**
   * Order matters: selectName returns the index into this list, so 0 is "Phrase" and 6 is
   * "IconCode", matching the when branches and the mask bits in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Phrase", "Phrase_60",
      "WidgetPhrase", "ShortPhrase", "BriefPhrase", "LongPhrase", "IconCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "Phrase")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "IconCode")

  @Volatile
  private var constructorRef: Constructor<DataSummary>? = null

  override fun fromJson(reader: JsonReader): DataSummary {
    var phrase: String? = null
    var phrase60: String? = null
    var widgetPhrase: String? = null
    var shortPhrase: String? = null
    var briefPhrase: String? = null
    var longPhrase: String? = null
    // Placeholder only: if IconCode is absent its mask bit stays set and the constructor
    // substitutes the declared default.
    var iconCode: Int? = 0
    reader.beginObject()
    // Starts with every bit set; reading the key at index n clears bit n, so a bit still set marks
    // a property that takes its default.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          phrase = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          phrase60 = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          widgetPhrase = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          shortPhrase = stringAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          briefPhrase = stringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          longPhrase = stringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          // String values may be null, but a JSON null for IconCode is rejected because the
          // property is a non-null Int.
          iconCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("IconCode",
              "IconCode", reader)
          mask = mask and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All seven properties were present, so the primary constructor can be used directly.
    return if (mask == 0xffffff80.toInt()) {
      // For example, if only LongPhrase is missing, bit 0x20 stays set, mask is 0xffffffa0, and
      // the else branch runs instead; a repeated key clears the same bit again and its last value
      // wins.
      DataSummary(
          phrase = phrase,
          phrase60 = phrase60,
          widgetPhrase = widgetPhrase,
          shortPhrase = shortPhrase,
          briefPhrase = briefPhrase,
          longPhrase = longPhrase,
          iconCode = iconCode!!
      )
    } else {
      // The parameters are the seven properties, then the Int mask and the marker type.
      val localConstructor = constructorRef ?:
          DataSummary::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it
      }
      localConstructor.newInstance(
          phrase,
          phrase60,
          widgetPhrase,
          shortPhrase,
          briefPhrase,
          longPhrase,
          iconCode,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DataSummary?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, in the same order as options.
    writer.beginObject()
    writer.name("Phrase")
    stringAdapter.toJson(writer, value_.phrase)
    writer.name("Phrase_60")
    stringAdapter.toJson(writer, value_.phrase60)
    writer.name("WidgetPhrase")
    stringAdapter.toJson(writer, value_.widgetPhrase)
    writer.name("ShortPhrase")
    stringAdapter.toJson(writer, value_.shortPhrase)
    writer.name("BriefPhrase")
    stringAdapter.toJson(writer, value_.briefPhrase)
    writer.name("LongPhrase")
    stringAdapter.toJson(writer, value_.longPhrase)
    writer.name("IconCode")
    intAdapter.toJson(writer, value_.iconCode)
    writer.endObject()
  }

  /**
   * The capacity 33 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DataSummary").append(')') }
}
