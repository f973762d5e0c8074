/*
 * Converts a CurrentWind to and from a JSON object with the keys "Speed" and "Direction", and
 * hands each value to its own adapter from the Moshi instance; other keys are skipped. While
 * reading, each key found clears one bit of a mask. If both keys appear, the constructor is called
 * directly; otherwise a cached default-argument constructor receives the mask, so missing fields
 * take their defaults.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CurrentWindJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CurrentWind>() {
  private val options: JsonReader.Options 

  private val speedAdapter: JsonAdapter<CurrentSpeed> 

  private val directionAdapter: JsonAdapter<CurrentDirection> 

  @Volatile
  private var constructorRef: Constructor<CurrentWind>? = null

  init {
    // The order sets the indices matched in fromJson: 0 for Speed, 1 for Direction.
    val options = JsonReader.Options.of("Speed", "Direction")
    this.options = options

    speedAdapter = moshi.adapter<CurrentSpeed>(CurrentSpeed::class.java, emptySet(), "speed")

    directionAdapter = moshi.adapter<CurrentDirection>(CurrentDirection::class.java, emptySet(), "direction")
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CurrentWind").append(')')
    }

  override fun fromJson(reader: JsonReader): CurrentWind {
    var speed: CurrentSpeed? = null
    var direction: CurrentDirection? = null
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
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          direction = directionAdapter.fromJson(reader)
          // Clears bit 1; once Speed has also been read, -1 becomes 0xfffffffc.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Only when both keys are present does the mask equal 0xfffffffc; e.g. Direction alone leaves
    // 0xfffffffd with bit 0 set, so speed goes through the default path.
    if (mask0 == 0xfffffffc.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CurrentWind(
        speed = speed,
        direction = direction
      )
    }
    val localConstructor: Constructor<CurrentWind> = this.constructorRef ?:
        CurrentWind::class.java.getDeclaredConstructor(CurrentSpeed::class.java,
        CurrentDirection::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments follow the declared constructor: the field values, then the mask, then null for
    // the marker parameter.
    return localConstructor.newInstance(
      speed,
      direction,
      mask0,
      null
    )
  }

  /**
   * Always writes both keys in a fixed order; a null top-level value throws rather than being
   * written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: CurrentWind?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Speed")
    speedAdapter.toJson(writer, value.speed)
    writer.name("Direction")
    directionAdapter.toJson(writer, value.direction)
    writer.endObject()
  }
}
