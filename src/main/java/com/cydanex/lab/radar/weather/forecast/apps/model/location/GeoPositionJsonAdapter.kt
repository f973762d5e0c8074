/*
 * Converts GeoPosition to and from JSON objects with the keys Elevation, Latitude and Longitude.
 * Reading fills three locals and uses a bitmask to track which keys appeared. If all three
 * appeared it calls the plain constructor. Otherwise it uses the default-arguments constructor,
 * found once by reflection and cached for later calls.
 */
package com.cydanex.lab.radar.weather.forecast.apps.model.location

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeoPositionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeoPosition>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is Elevation, 1 is Latitude and 2
   * is Longitude, and any name not listed selects -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Elevation",
      "Latitude", "Longitude")

  private val elevationAdapter: JsonAdapter<Elevation?> =
      moshi.adapter(Elevation::class.java, emptySet(), "elevation")

  /**
   * One Double adapter serves both latitude and longitude.
   */
  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "latitude")

  /**
   * Cached across calls, so concurrent first reads may each look the constructor up, and each
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<GeoPosition>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GeoPosition").append(')')
  }

  override fun fromJson(reader: JsonReader): GeoPosition {
    var elevation: Elevation? = null
    var latitude: Double? = null
    var longitude: Double? = null
    // All bits start set, and reading a key clears its bit (bit 0 Elevation, bit 1 Latitude, bit 2
    // Longitude). A repeated key clears the same bit again, and its later value replaces the
    // earlier one.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Elevation
          elevation = elevationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Latitude
          latitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Longitude
          longitude = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three low bits were cleared, meaning every key
    // appeared.
    if (mask0 == 0xfffffff8.toInt()) {
      return GeoPosition(
        elevation = elevation,
        latitude = latitude,
        longitude = longitude
      )
    } else {
      // Set bits in mask0 mark the parameters the constructor fills from their Kotlin defaults.
      // For example, reading only Latitude gives 0xfffffffd, so elevation and longitude take their
      // defaults.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GeoPosition> = this.constructorRef ?:
          GeoPosition::class.java.getDeclaredConstructor(Elevation::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          elevation,
          latitude,
          longitude,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws. Otherwise all three names are written in a fixed order, whatever their
   * values.
   */
  override fun toJson(writer: JsonWriter, `value`: GeoPosition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Elevation")
    elevationAdapter.toJson(writer, value.elevation)
    writer.name("Latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("Longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
