/*
 * Reads and writes CurrentDirection as a JSON object keyed "English", "Degrees" and "Localized".
 * Both text fields share one String adapter, and Degrees uses a boxed Int adapter. fromJson clears
 * one bit of mask0 for each key it finds and skips unknown keys. It builds the object directly
 * when all three keys arrived, and otherwise through the cached reflective defaults constructor.
 * toJson always emits all three keys in that order.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentDirectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CurrentDirection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("English", "Degrees",
      "Localized")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "english")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "degrees")

  @Volatile
  private var constructorRef: Constructor<CurrentDirection>? = null

  override fun fromJson(reader: JsonReader): CurrentDirection {
    var result: CurrentDirection?
    var mask0 = -1
    var english: String? = null
    var degrees: Int? = null
    var localized: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          english = stringAdapter.fromJson(reader)
          // A repeated key overwrites the earlier value; clearing the same bit again changes
          // nothing.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          degrees = intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          localized = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0, 1 and 2 are cleared; a body holding only "Degrees" gives
    // 0xfffffffd, so bits 0 and 2 tell the defaults constructor to put null in english and
    // localized.
    if (mask0 == 0xfffffff8.toInt()) {
      result = CurrentDirection(english, degrees, localized)
    } else {
      result = constructorRef?.let { constructor ->
        return@let constructor.newInstance(english, degrees, localized, mask0, null)
      } ?:
          CurrentDirection::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }.newInstance(english,
              degrees, localized, mask0, null)
    }
    @Suppress("UNCHECKED_CAST")
    return result as CurrentDirection
  }

  override fun toJson(writer: JsonWriter, value: CurrentDirection?) {
    // A null CurrentDirection is refused here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("English")
    stringAdapter.toJson(writer, value.english)
    writer.name("Degrees")
    intAdapter.toJson(writer, value.degrees)
    writer.name("Localized")
    stringAdapter.toJson(writer, value.localized)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(CurrentDirection)", so the builder never has
   * to grow.
   */
  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("CurrentDirection").append(')') }
}
