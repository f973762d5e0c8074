/*
 * Converts a CurrentWindGust to and from a JSON object whose one recognized key is "Speed", and
 * hands the nested value to the CurrentSpeed adapter taken from the Moshi instance. While reading,
 * a bitmask records whether Speed appeared. If it did, the plain constructor is used; if not, a
 * default-argument constructor found by reflection is used.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentWindGustJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentWindGust>() {
  /**
   * Option index 0 matches "Speed"; selectName returns that index, or -1 for any other key.
   */
  private val options: JsonReader.Options 

  private val speedAdapter: JsonAdapter<CurrentSpeed> 

  @Volatile
  private var constructorRef: Constructor<CurrentWindGust>? = null

  init {
    val options = JsonReader.Options.of("Speed")
    this.options = options

    speedAdapter = moshi.adapter<CurrentSpeed>(CurrentSpeed::class.java, emptySet(), "speed")
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CurrentWindGust").append(')')
    }

  override fun fromJson(reader: JsonReader): CurrentWindGust {
    var speed: CurrentSpeed? = null
    // All bits start set; a set bit means that parameter was absent and should take its default.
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
          speed = speedAdapter.fromJson(reader)
          // Clears bit 0, e.g. -1 becomes 0xfffffffe, marking speed as supplied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CurrentWindGust(
        speed = speed
      )
    }
    val localConstructor: Constructor<CurrentWindGust> = this.constructorRef ?:
        CurrentWindGust::class.java.getDeclaredConstructor(CurrentSpeed::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      speed,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: CurrentWindGust?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Speed")
    speedAdapter.toJson(writer, value.speed)
    writer.endObject()
  }
}
